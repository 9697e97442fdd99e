package com.lzx.easyfloat.interfaces;

import android.content.Context;

/**
 * 全面屏适配顶层
 */
public interface OnDisplayHeight {

    /**
     * 用于获取刘海屏、水滴屏等不同屏幕类型的真实显示高度
     */
    int getDisplayRealHeight(Context context);
}
