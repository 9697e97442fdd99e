/*
 * Each constant carries a fixed string code returned by getCode; for example, EDT yields "edit"
 * and REGISTER yields "register".
 */
package com.lzx.base.conifg;

/**
 * 用户信息界面操作类型枚举类
 */
public enum OperateEnum {
    /**
     * REGISTER 为离线注册，ADD 为管理员添加新用户，EDT 为编辑已有用户，INSPECT 为查看用户信息。
     */
    REGISTER("register"),
    ADD("add"),
    EDT("edit"),
    INSPECT("inspect"),
    ;

    private String code;

    OperateEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
