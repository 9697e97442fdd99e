/*
 * Two help-center styles, light and dark, each paired with its lowercase code string.
 */
package com.lzx.base.conifg;

/**
 * 帮助中心样式枚举类
 */
public enum HelpStyleEnum {
    LIGHT("light"),
    DARK("dark"),
    ;

    private String style;

    HelpStyleEnum(String style) {
        this.style = style;
    }

    public String getCode() {
        return style;
    }
}
