/*
 * A ConstraintLayout audio control that inflates its own layout, wires play, previous and next
 * buttons and a seek bar, and drives an ExoPlayerFactory it creates in the constructor. Player
 * callbacks flow back into the view: duration ticks update the time labels and seek bar, playing
 * changes toggle the play button, and errors or playback end ask the registered operate listener
 * to switch to the next item. The isDraggingIn flag is shared between the seek bar callbacks and
 * the duration callback, so user drags are not overwritten by incoming ticks.
 */
package com.lzx.player.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.player.R;
import com.lzx.player.inter.PlayerDurationListener;
import com.lzx.player.inter.PlayerInterceptListener;
import com.lzx.player.inter.PlayerOperateListener;
import com.lzx.player.utils.ExoPlayerFactory;
import com.lzx.player.utils.PlayerUtils;

public class PlayerAudioView extends ConstraintLayout {

  private ExoPlayerFactory exoPlayerFactory;
  private PlayerOperateListener operateListener;
  private PlayerDurationListener durationListener;

  private TextView tvAudioCurTime;
  private TextView tvAudioTolTime;
  private AppCompatSeekBar sbAudioSpeedProgress;

  private ImageView ivAudioUpward;
  private ImageView ivAudioPlayer;
  private ImageView ivAudioDown;

  /**
   * Set on any user-driven progress change and cleared when the touch ends; while true, position
   * ticks leave the seek bar, the current-time label and the outer duration listener untouched.
   */
  private Boolean isDraggingIn = false;
  /**
   * When true the current-time label shows the playback position; when false it shows the full
   * duration instead.
   */
  private Boolean isDisplayCountdown = true;

  public PlayerAudioView(@NonNull Context context) {
    this(context, null);
  }

  public PlayerAudioView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlayerAudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflated with attachToRoot true, so the ids looked up in initView resolve against this view;
    // this must run before initView or findViewById returns null.
    LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    // The click lambdas read exoPlayerFactory only when clicked, so creating it afterwards in
    // initPlayer is fine.
    initView();
    initClick();
    initPlayer();
  }

  public Integer getLayoutId() {
    return R.layout.view_player_audio;
  }

  private void initView() {
    tvAudioCurTime = findViewById(R.id.tv_audio_cur_time);
    tvAudioTolTime = findViewById(R.id.tv_audio_tol_time);
    sbAudioSpeedProgress = findViewById(R.id.sb_audio_speed_progress);
    // The max of 100 is only a starting value; onMaximumDuration later sets the max to the media
    // duration so progress and seek positions share one unit.
    sbAudioSpeedProgress.setProgress(0);
    sbAudioSpeedProgress.setMax(100);
    ivAudioUpward = findViewById(R.id.iv_audio_upward);
    // Both switch buttons start selected, and the selected state gates their clicks until
    // updateSwitchButtonStatus changes it.
    ivAudioUpward.setSelected(true);
    ivAudioPlayer = findViewById(R.id.iv_audio_player);
    ivAudioDown = findViewById(R.id.iv_audio_down);
    ivAudioDown.setSelected(true);
  }

  private void initClick() {
    ivAudioPlayer.setOnClickListener(v -> {
      // A registered intercept listener takes precedence over every button: the click goes to
      // onIntercept and the normal action is skipped.
      if (exoPlayerFactory.getInterceptListener() != null) {
        exoPlayerFactory.getInterceptListener().onIntercept();
      } else {
        exoPlayerFactory.updatePlayerStatus(true);
      }
    });

    ivAudioDown.setOnClickListener(v -> {
      if (exoPlayerFactory.getInterceptListener() != null) {
        exoPlayerFactory.getInterceptListener().onIntercept();
      } else {
        if (operateListener != null && ivAudioDown.isSelected()) {
          operateListener.onSwitchDown();
        }
      }
    });

    ivAudioUpward.setOnClickListener(v -> {
      if (exoPlayerFactory.getInterceptListener() != null) {
        exoPlayerFactory.getInterceptListener().onIntercept();
      } else {
        if (operateListener != null && ivAudioUpward.isSelected()) {
          operateListener.onSwitchUpward();
        }
      }
    });

    sbAudioSpeedProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
          isDraggingIn = true;
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        isDraggingIn = false;
        // Progress is in duration units because the max was set to the duration, so it can be
        // passed straight to seekTo.
        exoPlayerFactory.seekTo(seekBar.getProgress());
      }
    });

    setDragStatus(true);
  }

  public void setDisplayCountdown(Boolean isDisplay) {
    this.isDisplayCountdown = isDisplay;
  }

  public void updateSwitchButtonStatus(int currentIndex, int totalSize) {
    // For example, index 0 of 3 selects down (0 != 2) and deselects upward; index 2 of 3 deselects
    // down; with a single item both are deselected.
    ivAudioDown.setSelected(currentIndex != totalSize - 1);
    ivAudioUpward.setSelected(currentIndex != 0);
  }

  private void initPlayer() {
    exoPlayerFactory = new ExoPlayerFactory(getContext());

    exoPlayerFactory.addDurationListener(new PlayerDurationListener() {
      @Override
      public void onMaximumDuration(@NonNull Long maxDuration) {
        PlayerDurationListener.super.onMaximumDuration(maxDuration);
        // Math.toIntExact throws ArithmeticException if the duration does not fit in an int.
        tvAudioTolTime.setText(PlayerUtils.stringForTime(Math.toIntExact(maxDuration)));
        sbAudioSpeedProgress.setMax(Math.toIntExact(maxDuration));
        if (durationListener != null) {
          durationListener.onMaximumDuration(maxDuration);
        }
      }

      @Override
      public void onPlayerDuration(@NonNull Long position, @NonNull Long maxDuration) {
        PlayerDurationListener.super.onPlayerDuration(position, maxDuration);
        if (!isDraggingIn) {
          tvAudioCurTime.setText(PlayerUtils.stringForTime(Math.toIntExact(isDisplayCountdown ? position : maxDuration)));
          sbAudioSpeedProgress.setProgress(Math.toIntExact(position));
          if (durationListener != null) {
            durationListener.onPlayerDuration(position, maxDuration);
          }
        }
      }
    });

    exoPlayerFactory.addListener(new Player.Listener() {
      @Override
      public void onIsPlayingChanged(boolean isPlaying) {
        Player.Listener.super.onIsPlayingChanged(isPlaying);
        ivAudioPlayer.setSelected(isPlaying);
      }

      @Override
      public void onPlayerError(@NonNull PlaybackException error) {
        // A playback error is handled like the end of a track, by asking the listener to move to
        // the next item.
        Player.Listener.super.onPlayerError(error);
        if (operateListener != null) {
          operateListener.onSwitchDown();
        }
      }

      @Override
      public void onPlaybackStateChanged(int playbackState) {
        Player.Listener.super.onPlaybackStateChanged(playbackState);
        LogUtils.e("当前播放的状态：------" + playbackState);
        // The whole switch runs only with an operate listener registered, so without one an idle
        // state does not reset the labels and seek bar.
        if (operateListener != null) {
          switch (playbackState) {
            case Player.STATE_IDLE:
              sbAudioSpeedProgress.setProgress(0);
              tvAudioCurTime.setText("00:00");
              tvAudioTolTime.setText("00:00");
              break;
            case Player.STATE_ENDED:
              operateListener.onSwitchDown();
              break;
          }
        }
      }
    });
  }

  public void addLifecycleOwner(LifecycleOwner lifecycleOwner) {
    exoPlayerFactory.addLifecycleOwner(lifecycleOwner);
  }

  /**
   * Extra listeners are added alongside the internal one from initPlayer, not in place of it.
   */
  public void addListener(Player.Listener listener) {
    exoPlayerFactory.addListener(listener);
  }

  public void player() {
    exoPlayerFactory.player();
  }

  public void player(String mediaUrl) {
    exoPlayerFactory.player(mediaUrl);
  }

  public void player(String mediaUrl, Boolean loopPlay) {
    exoPlayerFactory.player(mediaUrl, loopPlay);
  }

  public void resume() {
    exoPlayerFactory.resume();
  }

  public void pause() {
    exoPlayerFactory.pause();
  }

  public void pause(Boolean manualControl) {
    exoPlayerFactory.pause(manualControl);
  }

  public void setDragStatus(Boolean isDrag) {
    // Returning true when dragging is off consumes every touch, so the seek bar cannot be moved by
    // hand.
    sbAudioSpeedProgress.setOnTouchListener((v, event) -> !isDrag);
    View clAudioSpeedProgress = findViewById(R.id.cl_audio_speed_progress);
    // When dragging is on, touches anywhere on the container are forwarded to the seek bar,
    // enlarging its touch area; passing null removes that forwarding.
    clAudioSpeedProgress.setOnTouchListener(!isDrag ? null : (v, event) -> {
      sbAudioSpeedProgress.onTouchEvent(event);
      return true;
    });
  }

  public ExoPlayer getExoPlayer() {
    return exoPlayerFactory.getExoPlayer();
  }

  /**
   * Only one operate listener is kept; a later registration replaces the earlier one, and null
   * turns switch callbacks off.
   */
  public void registerOperateListener(PlayerOperateListener operateListener) {
    this.operateListener = operateListener;
  }

  /**
   * Single slot as well, notified after the view has updated its own labels.
   */
  public void registerDurationListener(PlayerDurationListener durationListener) {
    this.durationListener = durationListener;
  }

  public void registerPlayerInterceptListener(PlayerInterceptListener playerInterceptListener) {
    exoPlayerFactory.setInterceptListener(playerInterceptListener);
  }

  public void release() {
    exoPlayerFactory.release();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Detaching the view releases the player through the same factory call that release() uses.
    exoPlayerFactory.release();
  }

  public ExoPlayerFactory getExoPlayerFactory() {
    return exoPlayerFactory;
  }
}
