/*
 * Video-on-demand overlay that shows play/pause, full-screen, time labels, a draggable seek bar
 * and a playback-speed picker over the player. Progress from the duration listener is copied into
 * two seek bars: the full one inside the control bar, and a thin one that only displays progress
 * and is shown while the bar is hidden. Any user interaction calls openDelayDevice, which shows
 * the bar and starts a 5-second RxJava timer that hides it again through closeDelayDevice. While
 * the user drags, the isDraggingIn flag blocks both progress updates and hiding, so the thumb is
 * not overwritten mid-drag.
 */
package com.lzx.player.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.player.R;
import com.lzx.player.inter.PlayerDurationListener;
import com.lzx.player.utils.PlayerUtils;
import com.lzx.player.video.component.IControlComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VideoVodController extends BaseVideoController {
    private ConstraintLayout clController;
    private ImageView ivController;
    private TextView tvCurTime;
    private TextView tvTolTime;
    private SeekBar speedProgress;
    private SeekBar speedProgressAffiliated;
    private ImageView ivFullscreen;
    private Disposable disposable;
    private VideoVodMultipleController videoVodMultipleController;
    /**
     * Only a user-originated progress change sets this, and only onStopTrackingTouch clears it.
     */
    private Boolean isDraggingIn = false;// 判断是否是拖拽进度条中

    public VideoVodController(@NonNull Context context) {
        this(context, null);
    }

    public VideoVodController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoVodController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // 初始化控制器
    private void init() {
        initView();      // 初始化UI
        initClick();     // 初始化点击事件
    }

    // 初始化布局Id
    @Override
    protected int getLayoutId() {
        // The layout must contain every id looked up in initView, including the
        // videoVodMultipleController child.
        return R.layout.view_player_video_controller_vod;
    }

    @Override
    protected IControlComponent getControlComponent() {
        // Reacts to events shared through the control component: it syncs the full-screen icon,
        // shows the bar on a tap, and applies changes to drag permission.
        return new IControlComponent() {
            @Override
            public void onFullScreenSwitchComplete(Boolean isFullScreen) {
                IControlComponent.super.onFullScreenSwitchComplete(isFullScreen);
                ivFullscreen.setSelected(isFullScreen);
                // Closes the speed popup so it does not stay open across the screen switch.
                videoVodMultipleController.closeMultiplePopup();
            }

            @Override
            public void onSingleTapUp(MotionEvent event) {
                IControlComponent.super.onSingleTapUp(event);
                openDelayDevice();
            }

            @Override
            public void onDragStatus(Boolean dragEnabled) {
                IControlComponent.super.onDragStatus(dragEnabled);
                setDragStatus(dragEnabled);
            }
        };
    }

    // 播放进度监听
    @Override
    protected PlayerDurationListener getDurationListener() {
        return new PlayerDurationListener() {
            @Override
            public void onMaximumDuration(Long maximum) {
                PlayerDurationListener.super.onMaximumDuration(maximum);

                updateSpeedProgressMax(maximum);
            }

            @Override
            public void onPlayerDuration(Long curProgress, Long totalDuration) {
                PlayerDurationListener.super.onPlayerDuration(curProgress, totalDuration);

                updateSpeedProgress(curProgress, totalDuration);
            }
        };
    }

    // 当前UI层级
    @Override
    public Float getControllerLevel() {
        return 10f;
    }

    // 初始化UI
    private void initView() {
        tvCurTime = findViewById(R.id.tv_pvp_cur_time);
        tvTolTime = findViewById(R.id.tv_pvp_tol_time);
        ivController = findViewById(R.id.iv_pvp_controller);
        clController = findViewById(R.id.cl_pvp_controller);
        speedProgress = findViewById(R.id.sb_pvp_speed_progress);
        speedProgressAffiliated = findViewById(R.id.sb_pvp_speed_progress_affiliated);
        // The thin bar consumes every touch, so it can never be dragged.
        speedProgressAffiliated.setOnTouchListener((view, motionEvent) -> true);
        ivFullscreen = findViewById(R.id.iv_pvp_fullscreen);
        // The view starts with the control bar gone and the thin bar visible.
        closeDelayDevice();
        // Sets a placeholder range of 0..100 until onMaximumDuration supplies the real maximum.
        updateSpeedProgress(0L,100L);
        updateSpeedProgressMax(100L);
        videoVodMultipleController = findViewById(R.id.videoVodMultipleController);
        videoVodMultipleController.setCallback(new VideoVodMultipleController.VideoVodMultipleControllerCallback() {
            @Override
            public void onData(Float multiple) {
                // Reached only for rates picked by a click, because VideoVodMultipleController
                // drops the popup's initial report.
                exoPlayerFactory.setPlaybackSpeed(multiple);
            }

            @Override
            public void onClick() {
                // Opening or closing the speed popup restarts the 5-second hide timer.
                openDelayDevice();
            }
        });
        setDragStatus(true);
    }

    // 初始化点击事件
    private void initClick() {
        // 开始暂停事件
        ivController.setOnClickListener(view -> {
            // A registered intercept listener takes the tap instead of updatePlayerStatus(true).
            // In both cases the bar stays visible for another 5 seconds.
            if (exoPlayerFactory.getInterceptListener() != null) {
                exoPlayerFactory.getInterceptListener().onIntercept();
            } else
                exoPlayerFactory.updatePlayerStatus(true);
            openDelayDevice();
        });
        // 全屏事件
        ivFullscreen.setOnClickListener(view -> {
            // Requests the opposite of the icon's current state. The icon itself changes only when
            // onFullScreenSwitchComplete arrives.
            controlComponent.postComponentOnFullScreenSwitch(!ivFullscreen.isSelected());
            openDelayDevice();
        });
        // 拖动播放进度条
        speedProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls from updateSpeedProgress pass fromUser false, so they never
                // set the flag.
                if (fromUser) isDraggingIn = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is cleared before openDelayDevice, so its inner closeDelayDevice can
                // cancel the old timer before a new one is stored.
                isDraggingIn = false;
                // Seeks to the thumb position, which uses the same units as the values from the
                // duration listener.
                exoPlayerFactory.seekTo(seekBar.getProgress());
                openDelayDevice();
            }
        });
    }

    // 当前是否展示当前倒计时
    private Boolean isDisplayCountdown = true;

    /**
     * When false, the current-time label shows the total duration instead of the current position.
     */
    public void setDisplayCountdown(Boolean displayCountdown) {
        isDisplayCountdown = displayCountdown;
    }

    // 设置播放进度条是否能拖动
    public void setDragStatus(Boolean dragEnabled) {
        LogUtils.e("当前设置是否可以拖动：" + dragEnabled);
        // A touch listener that returns true swallows touches, so a disabled bar ignores drags.
        // When drag is enabled, the listener returns false and SeekBar handles the touch.
        speedProgress.setOnTouchListener((view, event) -> !dragEnabled);
        // The magnify view is a larger touch area that forwards its events to the seek bar. When
        // drag is disabled, its listener is removed.
        findViewById(R.id.view_pvp_speed_progress_magnify).setOnTouchListener(
                !dragEnabled ? null : (view, event) -> {
                    speedProgress.onTouchEvent(event);
                    return true;
                });
    }

    // 开始延迟器，5秒后自动隐藏控制栏
    private void openDelayDevice() {
        // Cancels any earlier timer, so only one hide timer runs and each interaction restarts the
        // full 5 seconds.
        closeDelayDevice();
        clController.setVisibility(VISIBLE);
        speedProgressAffiliated.setVisibility(GONE);
        // The timer waits on an io thread, and the callback runs on the main thread because it
        // changes views.
        disposable = Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()) // 子线程处理任务
                .observeOn(AndroidSchedulers.mainThread()) // 主线程回调
                .subscribe(tick -> {
                    videoVodMultipleController.closeMultiplePopup();
                    closeDelayDevice();
                    LogUtils.e("延迟器完成：" + tick);
                }, throwable -> LogUtils.e("延迟器异常：" + throwable.getMessage()));
    }

    // 关闭延迟器
    private void closeDelayDevice() {
        // During a drag nothing happens: the bar stays up and any pending timer keeps running.
        if (!isDraggingIn) {
            clController.setVisibility(GONE);
            speedProgressAffiliated.setVisibility(VISIBLE);
            if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        }
    }

    @Override
    protected Player.Listener getPlayerListener() {
        return new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                closeDelayDevice();
            }

            @Override
            public void onPlaybackStateChanged(int i) {
                Player.Listener.super.onPlaybackStateChanged(i);
                if (i == Player.STATE_ENDED) {
                    closeDelayDevice();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                // The button's selected state follows whether the player is playing.
                ivController.setSelected(isPlaying);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int i) {
                Player.Listener.super.onTimelineChanged(timeline, i);
                // Loading a new playlist shows the controls for 5 seconds.
                if (i == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED) {
                    openDelayDevice();
                }
            }
        };
    }

    // 更新播放进度
    public void updateSpeedProgress(Long curProgress, Long totalDuration) {
        if (!isDraggingIn) {
            // Math.toIntExact throws ArithmeticException for values above 2147483647. For example,
            // with isDisplayCountdown false and a total of 60000, the label shows the formatted
            // 60000, the same value as the total label.
            speedProgress.setProgress(Math.toIntExact(curProgress));
            speedProgressAffiliated.setProgress(Math.toIntExact(curProgress));
            tvCurTime.setText(PlayerUtils.stringForTime(Math.toIntExact(
                    isDisplayCountdown ? curProgress : totalDuration)));
        }
    }

    // 更新播放进度条最大值
    public void updateSpeedProgressMax(Long maximum) {
        // Unlike progress updates, the maximum is applied even during a drag.
        tvTolTime.setText(PlayerUtils.stringForTime(Math.toIntExact(maximum)));
        speedProgress.setMax(Math.toIntExact(maximum));
        speedProgressAffiliated.setMax(Math.toIntExact(maximum));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes the pending hide timer so its callback does not run after detach. This is
        // skipped if a drag is in progress.
        closeDelayDevice();
        LogUtils.e("当前调用销毁操作----------");
    }

    // 隐藏指定Id的视图
    public void viewInvisible(Integer... resIds) {
        for (Integer resId : resIds) {
            // Each id must exist in this view's hierarchy, or findViewById returns null.
            findViewById(resId).setVisibility(GONE);
        }
    }
}
