/*
 * Fixed set of five report kinds, each pairing a Chinese display name with a short lowercase code
 * returned by its getters.
 */
package com.lzx.base_toolkit.utils;

public enum ReportTypeEnum {
    CPFX("测评分析", "cpfx"),
    CPBG("测评报告", "cpbg"),
    SLBG("生理报告", "slbg"),
    BGTP("报告图谱", "bgtp"),
    FDJY("辅导建议", "fdjy");

    private String name;
    private String code;

    ReportTypeEnum(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
