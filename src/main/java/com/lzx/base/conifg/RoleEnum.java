/*
 * Three user roles, each with a Chinese display title and an integer type of 0, 1 or 2 in
 * declaration order.
 */
package com.lzx.base.conifg;

/**
 * 角色枚举类
 */
public enum RoleEnum {
    ADMINISTRATORS("超级管理员", 0),
    ADMIN("管理员", 1),
    ORDINARY_USERS("普通用户", 2)
    ;

    private String title;
    private Integer type;

    RoleEnum(String title, Integer type) {
        this.title = title;
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
