package com.lzx.easyfloat.enums;

/**
 * 浮窗显示范围
 */
public enum ShowPattern {
    /**
     * 一直显示：浮窗作为系统悬浮窗（TYPE_APPLICATION_OVERLAY）添加，切换界面和退到后台都不消失，
     * 需要悬浮窗权限。
     */
    ALL_TIME
}
