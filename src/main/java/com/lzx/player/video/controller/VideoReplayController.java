/*
 * Replay overlay. It is shown when playback reaches the ended state. It is hidden on a player
 * error or when playback starts again. The replay icon and the replay text share one click
 * handler. That handler defers to the intercept listener when there is one. Otherwise it plays the
 * current media again and hides the overlay.
 */
package com.lzx.player.video.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.lzx.player.R;
import com.lzx.player.inter.PlayerDurationListener;
import com.lzx.player.video.component.IControlComponent;

public class VideoReplayController extends BaseVideoController {
    public VideoReplayController(Context context) {
        this(context, null);
    }

    public VideoReplayController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoReplayController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        // One handler for both the icon and the text; when interception is in place the overlay
        // stays visible.
        OnClickListener onClickListener = view -> {
            if (exoPlayerFactory.getInterceptListener() != null) {
                exoPlayerFactory.getInterceptListener().onIntercept();
            } else {
                // Playback starts before the overlay hides; onIsPlayingChanged(true) would also
                // hide it once playback begins.
                exoPlayerFactory.player(exoPlayerFactory.getCurPlayerMedia());
                setVisibility(GONE);
            }
        };
        findViewById(R.id.iv_btn_replay).setOnClickListener(onClickListener);
        findViewById(R.id.tv_btn_replay).setOnClickListener(onClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_player_video_controller_replay;
    }

    @Override
    public Float getControllerLevel() {
        // Level 15, between buffer 12 and error 19.
        return 15.0F;
    }

    @Override
    protected IControlComponent getControlComponent() {
        return null;
    }

    @Override
    protected PlayerDurationListener getDurationListener() {
        return null;
    }

    @Override
    protected Player.Listener getPlayerListener() {
        return new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
                setVisibility(GONE);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                // Only true hides the overlay; pausing does not show it, since only the ended
                // state does.
                if(isPlaying) setVisibility(GONE);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                // Every state other than ENDED leaves visibility unchanged.
                if (playbackState != Player.STATE_ENDED) {
                    return;
                }
                setVisibility(VISIBLE);
            }

        };
    }
}
