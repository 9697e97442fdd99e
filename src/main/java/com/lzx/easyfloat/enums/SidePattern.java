package com.lzx.easyfloat.enums;

/**
 * 浮窗贴边方式
 */
public enum SidePattern {
    /**
     * 贴在屏幕顶部：初始位置在顶部，拖动松手后回到顶部
     */
    TOP,
    /**
     * 拖动松手后贴到离得近的左边或右边
     */
    RESULT_HORIZONTAL
}
