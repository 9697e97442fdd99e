/*
 * Cover image overlay. It is visible from construction and hides when the player reports an error
 * or reaches the ready state. It is shown again in the idle or ended state. While buffering it
 * keeps its current visibility and only logs. setCoverData loads the picture with Glide and falls
 * back to a default URL.
 */
package com.lzx.player.video.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lzx.player.R;
import com.lzx.player.inter.PlayerDurationListener;
import com.lzx.player.video.component.IControlComponent;

/**
 * 封面
 */
public class VideoCoverController extends BaseVideoController {



    @Override
    protected PlayerDurationListener getDurationListener() {
        return null;
    }

    @Override
    protected Player.Listener getPlayerListener() {
        return  new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
                setVisibility(GONE);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                // Cases: IDLE or ENDED shows the cover, READY hides it, and BUFFERING leaves it as
                // it is, so the cover stays over the video until frames are ready.
                if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
                    if (playbackState != Player.STATE_BUFFERING) {
                        setVisibility(GONE);
                        return;
                    }
                    // exoPlayerFactory is set in initController, which is also where this listener
                    // is registered.
                    LogUtils.e("当前缓冲状态：" + exoPlayerFactory.getExoPlayer().isLoading() + "-->" + exoPlayerFactory.getExoPlayer().isPlaying());
                } else {
                    setVisibility(VISIBLE);
                }
            }
        };

    }






    public VideoCoverController(Context context) {
        this(context, null);
    }

    public VideoCoverController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCoverController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(VISIBLE);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.view_player_video_controller_cover;
    }

    @Override
    public Float getControllerLevel() {
        // The lowest level among these controllers.
        return 11.0F;
    }

    @Override
    protected IControlComponent getControlComponent() {
        return null;
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so either one loads defaultImgUrl
     * instead.
     */
    public void setCoverData(String imgUrl, String defaultImgUrl) {
        Glide.with(getContext()).load(
                TextUtils.isEmpty(imgUrl) ? defaultImgUrl : imgUrl
        ).into((ImageView) findViewById(R.id.iv_cover_image));
    }


}
