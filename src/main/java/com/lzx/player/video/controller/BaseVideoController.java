/*
 * Base for player control overlays that inflate their own layout and hook into a shared player.
 * After construction, a caller passes an ExoPlayerFactory and a ControlComponent to
 * initController. That method registers the subclass's gesture component and its player and
 * duration listeners. When the view leaves the window, the gesture component and player listener
 * it registered are removed again.
 */
package com.lzx.player.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.Player;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.player.inter.PlayerDurationListener;
import com.lzx.player.utils.ExoPlayerFactory;
import com.lzx.player.video.component.ControlComponent;
import com.lzx.player.video.component.IControlComponent;

/**
 * 控制器基础类
 */
public abstract class BaseVideoController extends ConstraintLayout {

    //用于控制器调用播放器接口
    public ExoPlayerFactory exoPlayerFactory;
    public ControlComponent controlComponent;
    //initController中注册的手势组件和播放监听
    private IControlComponent registeredControlComponent;
    /**
     * Holds the exact listener instance that was added, so that detaching removes the same object.
     */
    private Player.Listener registeredPlayerListener;
    //控制器的纵深等级
    public abstract Float getControllerLevel();

    protected abstract int getLayoutId();

    //控制器自带的手势控制组件，没有则返回null
    protected abstract IControlComponent getControlComponent();

    /**
     * Returning null from this or from getDurationListener means nothing is registered for it.
     */
    protected abstract Player.Listener getPlayerListener();
    protected abstract PlayerDurationListener getDurationListener();

    public BaseVideoController(Context context) {
        this(context,null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs inside the superclass constructor, so subclass getLayoutId implementations run
        // before their own fields are initialised and must not depend on them.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    }

    //获取播放器基础参数，初始化控制器组件和播放监听
    public void initController(ExoPlayerFactory exoPlayerFactory, ControlComponent controlComponent) {
        this.controlComponent = controlComponent;
        if (getControlComponent() != null) {
            // The stored instance is the one that gets added, so removal matches it even if
            // getControlComponent returns a new object on each call.
            registeredControlComponent = getControlComponent();
            controlComponent.addControlComponent(registeredControlComponent);
        }

        this.exoPlayerFactory = exoPlayerFactory;
        if (getPlayerListener() != null) {
            registeredPlayerListener = getPlayerListener();
            this.exoPlayerFactory.addListener(registeredPlayerListener);
        }
        if(getDurationListener() != null) {
            this.exoPlayerFactory.addDurationListener(getDurationListener());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.e("播放器调用移除监听");
        // The null checks cover a detach that happens before initController was ever called.
        if (registeredControlComponent != null && controlComponent != null) {
            controlComponent.removeControlComponent(registeredControlComponent);
        }
        // Removal goes through getExoPlayer, so it is skipped when the factory currently holds no
        // player.
        if (registeredPlayerListener != null && exoPlayerFactory != null && exoPlayerFactory.getExoPlayer() != null) {
            exoPlayerFactory.getExoPlayer().removeListener(registeredPlayerListener);
        }
    }
}
