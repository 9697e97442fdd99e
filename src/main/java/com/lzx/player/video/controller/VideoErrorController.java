/*
 * Error overlay. It is hidden at start and shown when the player reports an error; playback state
 * changes do not hide it. Its retry text passes the retry to the factory's intercept listener when
 * there is one. Otherwise it hides the overlay and plays the current media again.
 */
package com.lzx.player.video.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.lzx.player.R;
import com.lzx.player.inter.PlayerDurationListener;
import com.lzx.player.video.component.IControlComponent;

public class VideoErrorController extends BaseVideoController {

    public VideoErrorController(Context context) {
        this(context, null);
    }

    public VideoErrorController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoErrorController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        // exoPlayerFactory is read when the click happens, after initController has set it.
        findViewById(R.id.tv_error_retry).setOnClickListener((view)->{
            // When an intercept listener exists, the overlay stays visible and the listener
            // decides what happens next.
            if(exoPlayerFactory.getInterceptListener()!=null) {
                exoPlayerFactory.getInterceptListener().onIntercept();
            } else {
                setVisibility(GONE);
                exoPlayerFactory.player(exoPlayerFactory.getCurPlayerMedia());
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.view_player_video_controller_error;
    }

    @Override
    public Float getControllerLevel() {
        // Level 19, just below the adjust controller's 20.
        return 19.0F;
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
                setVisibility(VISIBLE);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
            }

        };
    }

}
