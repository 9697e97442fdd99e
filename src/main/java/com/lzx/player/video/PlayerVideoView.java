/*
 * A view that hosts a SurfaceView for the ExoPlayer of its own ExoPlayerFactory, a layer of
 * stacked controller views, and a touch layer that feeds gestures to a ControlComponent.
 * Construction inflates the layout, attaches the player to the surface and keeps the surface's
 * aspect ratio equal to the video's, then wires touch handling. Controllers passed to
 * addController receive the same factory and control component, so they drive the player and
 * receive component events. Full screen moves the player container between this view and the
 * Activity decor view, and the component is told when each switch completes.
 */
package com.lzx.player.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.player.R;
import com.lzx.player.databinding.ViewPlayerVideoBinding;
import com.lzx.player.inter.PlayerInterceptListener;
import com.lzx.player.utils.ExoPlayerFactory;
import com.lzx.player.utils.PlayerCacheManager;
import com.lzx.player.video.component.ControlComponent;
import com.lzx.player.video.component.IControlComponent;
import com.lzx.player.video.controller.BaseVideoController;

public class PlayerVideoView extends ConstraintLayout {
    private ViewPlayerVideoBinding binding;
    private GestureDetector mGestureDetector;
    private ExoPlayerFactory exoPlayerFactory;
    private ControlComponent controlComponent;

    public PlayerVideoView(Context context) {
        this(context, null);
    }

    public PlayerVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ViewPlayerVideoBinding getBinding() {
        return binding;
    }


    /**
     * The binding must exist first, because both the player and the touch listener attach to its
     * views.
     */
    private void init() {
        binding = ViewPlayerVideoBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initExoPlayer();
        initGestureDetector();
    }

    /**
     * The listener sets a dimensionRatio such as 1920:1080 on the surface, so ConstraintLayout
     * sizes it to the video's shape instead of stretching it. The cast needs the surface's parent
     * in the layout to be a ConstraintLayout.
     */
    private void initExoPlayer() {
        exoPlayerFactory = new ExoPlayerFactory(getContext());
        exoPlayerFactory.getExoPlayer().setVideoSurfaceView(binding.surfaceView);
        exoPlayerFactory.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                Player.Listener.super.onVideoSizeChanged(videoSize);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.surfaceView.getLayoutParams();
                params.dimensionRatio = videoSize.width + ":" + videoSize.height;
                binding.surfaceView.setLayoutParams(params);
            }
        });
    }

    /**
     * Long-press is turned off, so the component's listener never gets onLongPress.
     */
    private void initGestureDetector() {
        controlComponent = new ControlComponent();
        mGestureDetector = new GestureDetector(getContext(), controlComponent.getGestureListener());
        mGestureDetector.setIsLongpressEnabled(false);
        // Up and cancel events are forwarded separately because GestureDetector's listener has no
        // callback for the end of a scroll. The detector's result decides consumption: if it is
        // false on ACTION_DOWN, the rest of that gesture is not delivered here.
        binding.controller.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    controlComponent.postComponentOnUp(event);
                    break;
                }
            }
            return mGestureDetector.onTouchEvent(event);
        });
        // Turns full-screen requests from any controller into startFullScreen or stopFullScreen on
        // this view.
        controlComponent.addControlComponent(new IControlComponent() {
            @Override
            public void onFullScreenSwitch(Boolean isFullScreen) {
                IControlComponent.super.onFullScreenSwitch(isFullScreen);
                if (isFullScreen) {
                    startFullScreen();
                } else {
                    stopFullScreen();
                }
            }
        });
    }

    /**
     * Each call replaces all controllers. Each controller gets a 0x0 size constrained to all four
     * parent edges (0 is ConstraintLayout's parent id), so it fills the controller layer. Its
     * elevation from getControllerLevel decides which controller draws on top.
     */
    public void addController(BaseVideoController... baseVideoController) {
        binding.controller.removeAllViews();
        for (BaseVideoController controller : baseVideoController) {
            controller.initController(exoPlayerFactory, controlComponent);
            controller.setElevation(controller.getControllerLevel());
            ConstraintLayout.LayoutParams params = new Constraints.LayoutParams(0, 0);
            params.leftToLeft = 0;
            params.topToTop = 0;
            params.bottomToBottom = 0;
            params.rightToRight = 0;
            binding.controller.addView(controller, params);
        }
    }

    /**
     * Requires the context to be an Activity. The container is removed from this view first,
     * because a view can have only one parent.
     */
    public void startFullScreen() {
        ViewGroup activityRoot = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        if (activityRoot == null) {
            return;
        }
        ConstraintLayout playerContainer = binding.playerContainer;
        binding.getRoot().removeView(playerContainer);
        activityRoot.addView(playerContainer);
        controlComponent.postComponentOnFullScreenSwitchComplete(true);
    }

    /**
     * Reverses startFullScreen by adding the container back to this view's root and then telling
     * the components that the switch is complete.
     */
    public void stopFullScreen() {
        ViewGroup activityRoot = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        if (activityRoot == null) {
            return;
        }
        // Only this view's own container is moved back, and only if startFullScreen put it under the decor view.
        ConstraintLayout playerContainer = binding.playerContainer;
        if (playerContainer.getParent() != activityRoot) {
            return;
        }
        activityRoot.removeView(playerContainer);
        binding.getRoot().addView(playerContainer);
        controlComponent.postComponentOnFullScreenSwitchComplete(false);
    }

    /**
     * Sets the token on the process-wide HTTP factory, so it applies to every user of that shared
     * factory, not just this view.
     */
    public void setPlayerAuthorization(String BearerToken) {
        PlayerCacheManager.getInstance().setDefaultHttpDataSourceHeaders(BearerToken);
    }

    public void setRepeatMode(@Player.RepeatMode int repeatMode) {
        exoPlayerFactory.setRepeatMode(repeatMode);
    }

    public void player() {
        exoPlayerFactory.player();
    }

    public void player(String url) {
        player(url, true);
    }

    /**
     * Playback is deferred through the root's message queue, and the screen stays on from then
     * until pause or release. isResume is passed to the factory unchanged.
     */
    public void player(String url, Boolean isResume) {
        binding.getRoot().post(() -> {
            binding.getRoot().setKeepScreenOn(true);
            exoPlayerFactory.player(url, isResume);
        });
    }

    public void setDragStatus(Boolean isDragStatus) {
        controlComponent.postComponentOnDragStatus(isDragStatus);
    }

    public void resume() {
        binding.getRoot().setKeepScreenOn(true);
        exoPlayerFactory.resume();
    }

    public void pause() {
        binding.getRoot().setKeepScreenOn(false);
        exoPlayerFactory.pause();
    }

    /**
     * Unlike onDetachedFromWindow, this also clears the control component and turns keep-screen-on
     * off.
     */
    public void release() {
        binding.getRoot().setKeepScreenOn(false);
        exoPlayerFactory.release();
        controlComponent.clearControlComponent();
        LogUtils.e("当前音频资源释放....");
    }

    public void setVolume(float volume) {
        exoPlayerFactory.setVolume(volume);
    }

    public void setPlaybackSpeed(float speed) {
        exoPlayerFactory.setPlaybackSpeed(speed);
    }

    public void seekTo(long positionMs) {
        exoPlayerFactory.seekTo(positionMs);
    }

    /**
     * Full screen moves only the player container, so this view stays attached and the switch does
     * not release the player.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        exoPlayerFactory.release();
    }

    /**
     * Clips the root and its children to a rectangle with corners rounded by radius pixels. The
     * outline is computed from the view's current width and height.
     */
    public void setOutlineProvider(float radius) {
        binding.getRoot().setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        binding.getRoot().setClipToOutline(true);
    }

    public void registerPlayerInterceptListener(PlayerInterceptListener playerInterceptListener) {
        exoPlayerFactory.setInterceptListener(playerInterceptListener);
    }

    /**
     * This is the same player that is attached to the surface, so listeners added to it see this
     * view's playback.
     */
    public ExoPlayer getExoPlayer() {
        return exoPlayerFactory.getExoPlayer();
    }

    public void addLifecycleOwner(LifecycleOwner lifecycleOwner) {
        exoPlayerFactory.addLifecycleOwner(lifecycleOwner);
    }

    public ExoPlayerFactory getExoPlayerFactory() {
        return exoPlayerFactory;
    }
}
