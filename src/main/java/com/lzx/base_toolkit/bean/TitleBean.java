/*
 * Immutable pair of a display name and an integer code, both fixed by the constructor and only
 * read back.
 */
package com.lzx.base_toolkit.bean;

/**
 * 分类标签：显示名称与对应编码（如量表名称与测评结果id）。
 */
public class TitleBean {

    private final String name;
    private final int code;

    public TitleBean(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
