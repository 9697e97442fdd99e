/*
 * Lists the editions with the code string each one stores. LZX and PM_SCHOOL share the code
 * pmSchool, so a code does not map back to a single constant.
 */
package com.lzx.base.conifg;

/**
 * 项目版本枚举类
 */
public enum EduVersionEnum {
    LZX("pmSchool"),
    PRIMARY_SCHOOL("primarySchool"),
    MIDDLE_SCHOOL("middleSchool"),
    PM_SCHOOL("pmSchool"),
    VOCATIONAL_SCHOOL("vocationalSchool"),
    UNIVERSITIES("universities"),
    EDUCATION("education"),
    UNIVERSAL("universal"),
    ENTERPRISE("enterprise"), // 企业
    NEUTRAL("neutral"),
    RY("ry"),
    YJ("yj"),
    ZX("zx")
    ;

    private String eduVersion;

    EduVersionEnum(String eduVersion) {
        this.eduVersion = eduVersion;
    }

    public String getCode() {
        return eduVersion;
    }
}
