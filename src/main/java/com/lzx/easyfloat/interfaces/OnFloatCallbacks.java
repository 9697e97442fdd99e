/*
 * Callback hooks for a floating window. Every method has a default body, so an implementer
 * overrides only the events it cares about. The show and hide defaults only log a message, and
 * every other default does nothing.
 */
package com.lzx.easyfloat.interfaces;

import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;

public interface OnFloatCallbacks {

    default void createdResult(Boolean isCreated, String msg, View view) {
    }

    default void dismiss() {
    }

    /**
     * 浮窗显示
     **/
    default void show(View view) {
        LogUtils.e("-------当前view设置为显示");
    }

    /**
     * 浮窗隐藏
     **/
    default void hide(View view) {
        LogUtils.e("-------当前view设置为隐藏");
    }

    /**
     * 返回拖动view
     *
     * @param view  拖动view
     * @param event 事件
     */
    default void drag(View view, MotionEvent event) {
    }

    default void dragEnd(View view) {
    }

    default void touchEvent(View view, MotionEvent event) {
    }

}
