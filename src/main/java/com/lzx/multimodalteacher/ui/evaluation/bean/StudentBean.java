/*
 * Read-only entry with three text fields; nothing in the class sets them, so each is null until
 * filled from data.
 */
package com.lzx.multimodalteacher.ui.evaluation.bean;

/**
 * 学生列表中的一项：姓名、所属部门与身份。
 */
public class StudentBean {

    private String name; // 姓名
    private String department; // 部门
    private String identity; // 身份

    public String getName() {
        return name;
    }

    public String getDepartment() {
        return department;
    }

    public String getIdentity() {
        return identity;
    }
}
