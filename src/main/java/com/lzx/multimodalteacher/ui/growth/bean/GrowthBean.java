/*
 * Read-only record of one classification a person has completed. The primitive fields read 0 when
 * the response omits them, so a 0 cannot be told apart from a missing value.
 */
package com.lzx.multimodalteacher.ui.growth.bean;

/**
 * 某人的一个成长空间记录，接口 queryEmpClassifyByEmpId 返回。
 */
public class GrowthBean {

    private int empId; // 人员id
    private int classifyId; // 分类id
    private String classifyName; // 分类名称
    private long updateTime; // 完成时间（毫秒）

    public int getEmpId() {
        return empId;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
