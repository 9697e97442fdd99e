/*
 * Callback contract for control components. Every method has an empty default body, so an
 * implementation overrides only the events it needs, and ControlComponent delivers each event to
 * all registered implementations.
 */
package com.lzx.player.video.component;

import android.view.MotionEvent;

/**
 * 最基础的控制组件函数定义
 */
public interface IControlComponent {

    /**
     * 基础的手势
     */
    default void onDown(MotionEvent event){}

    /**
     * Arrives only through ControlComponent.postComponentOnUp, not from the gesture listener.
     */
    default void onUp(MotionEvent event){}

    default void  onSingleTapUp(MotionEvent event){}

    default void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY){}

    default void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){}

    /**
     * 进入和退出全屏时响应调用
     * @param isFullScreen
     */
    default void onFullScreenSwitch(Boolean isFullScreen){}

    /**
     * 全屏切换之后调用
     * @param isFullScreen
     */
    default void onFullScreenSwitchComplete(Boolean isFullScreen) {}

    default void onDragStatus(Boolean isDrag){}

}
