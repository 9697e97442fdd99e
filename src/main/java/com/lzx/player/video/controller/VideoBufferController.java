/*
 * Buffering indicator. Its player listener shows the view while the playback state is buffering
 * and hides it for any other state. A spinning image runs for as long as the view is attached to a
 * window. It provides no gesture component and no duration listener.
 */
package com.lzx.player.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.media3.common.Player;

import com.lzx.player.R;
import com.lzx.player.inter.PlayerDurationListener;
import com.lzx.player.video.component.IControlComponent;

public class VideoBufferController extends BaseVideoController {

    @Override
    protected PlayerDurationListener getDurationListener() {
        return null;
    }

    @Override
    protected Player.Listener getPlayerListener() {
        // The constructor does not set visibility, so the view keeps its default visibility until
        // the first state change.
        return new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                if (playbackState != Player.STATE_BUFFERING) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                }
            }
        };
    }


    public VideoBufferController(Context context) {
        this(context, null);
    }

    public VideoBufferController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoBufferController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_player_video_controller_buffer;
    }


    @Override
    public Float getControllerLevel() {
        return 12.0F;
    }

    @Override
    protected IControlComponent getControlComponent() {
        return null;
    }

    private void startRotateAnimation() {
        // One full turn about the image's own center, with both pivots at 0.5 of its size.
        RotateAnimation rotate = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // 1.5 seconds per turn, restarting forever, with a linear interpolator, so the speed stays
        // the same with no easing at each restart.
        rotate.setDuration(1500L);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setInterpolator(new LinearInterpolator());
        findViewById(R.id.iv_btn_buffer).startAnimation(rotate);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRotateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // super runs first so the base class unregisters its listeners, then the endless rotation
        // is stopped.
        findViewById(R.id.iv_btn_buffer).clearAnimation();
    }
}
