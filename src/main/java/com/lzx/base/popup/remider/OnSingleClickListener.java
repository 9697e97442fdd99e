/*
 * A base click listener that drops any click arriving within one second of the last accepted click
 * and forwards the others to onSingleClick.
 */
package com.lzx.base.popup.remider;

import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {

    // 设置两次点击的时间间隔（毫秒）
    private static final long MIN_CLICK_INTERVAL = 1000;
    private long mLastClickTime;

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // mLastClickTime starts at 0, so the first click passes. Only accepted clicks reset it, so
        // clicks 500 ms apart pass every third time, because a gap of exactly 1000 ms is rejected.
        if (currentTime - mLastClickTime > MIN_CLICK_INTERVAL) {
            mLastClickTime = currentTime;
            onSingleClick(v);
        }
    }

    /**
     * 处理点击事件的方法
     * @param v View
     */
    public abstract void onSingleClick(View v);
}
