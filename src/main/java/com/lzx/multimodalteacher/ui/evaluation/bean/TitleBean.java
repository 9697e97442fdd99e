/*
 * Each constructor sets the name plus one of the two extras, and the other keeps its default: new
 * TitleBean("a", "b").getCode() is 0, and new TitleBean("a", 1).getValue() is null.
 */
package com.lzx.multimodalteacher.ui.evaluation.bean;

/**
 * 分类标签：显示名称，加一个整数编码 code（如测评结果id、占比）或一个字典值 value。
 */
public class TitleBean {

    private final String name;
    private int code;
    private String value;

    public TitleBean(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public TitleBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
