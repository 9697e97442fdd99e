/*
 * Defines five warning levels, each with a string code, a Chinese display name and the list of
 * scale IDs it applies to, and offers static lookups that scan values() in declaration order.
 * Lookups by code return the display name, or "" when nothing matches. Lookups by scale ID collect
 * the codes, names or both of every level whose list contains that ID, so an unknown ID gives an
 * empty list or map. Membership differs per level: for "HMDJLLB" the levels found are NORMAL,
 * MEDIUM, HEAVIER and SEVERE, giving codes ["0", "2", "3", "4"].
 */
package com.lzx.base.module.evaluation.offline.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum WarnLevel {

    NORMAL("0", "正常", Arrays.asList("XLJKLCZZZPLB(SCL-90)", "ZXSXLJKZDCY", "ZXSXLJK", "YYZPLB", "JLZPLB", "XSXLJKPDLB", "BeckYYWJ", "SarasonKSJL", "HMDJLLB", "ZSTDCPLB", "BKZKLB", "etgdzpdlb", "JSZYJDLB(MBI-ES)", "JSGZYLLB")),
    MILD("1", "轻度预警", Arrays.asList("XLJKLCZZZPLB(SCL-90)", "ZXSXLJKZDCY", "ZXSXLJK", "YYZPLB", "JLZPLB", "XSXLJKPDLB", "BeckYYWJ", "SarasonKSJL", "ZSTDCPLB", "BKZKLB", "etgdzpdlb", "JSZYJDLB(MBI-ES)", "JSGZYLLB")),
    MEDIUM("2", "中等预警", Arrays.asList("XLJKLCZZZPLB(SCL-90)", "ZXSXLJK", "YYZPLB", "JLZPLB", "BeckYYWJ", "SarasonKSJL", "HMDJLLB")),
    HEAVIER("3", "较重预警", Arrays.asList("ZXSXLJK", "HMDJLLB", "JSZYJDLB(MBI-ES)", "JSGZYLLB")),
    SEVERE("4", "严重预警", Arrays.asList("XLJKLCZZZPLB(SCL-90)", "ZXSXLJKZDCY", "ZXSXLJK", "YYZPLB", "JLZPLB", "BeckYYWJ", "SarasonKSJL", "HMDJLLB", "ZSTDCPLB", "BKZKLB", "etgdzpdlb", "JSZYJDLB(MBI-ES)", "JSGZYLLB"));

    private final String code;
    private final String info;
    /**
     * Holds the fixed-size list from Arrays.asList, and the getter hands out this same list. A
     * set() by any caller changes it for every other caller, and add or remove throws
     * UnsupportedOperationException.
     */
    private List<String> scaleIds;

    WarnLevel(String code, String info, List<String> scaleIds) {
        this.code = code;
        this.info = info;
        this.scaleIds = scaleIds;
    }

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<String> getScaleIds() {
        return scaleIds;
    }

    /**
     * 根据code获取名称
     */
    public static String getInfo(String code) {
        for (WarnLevel warnLevel : WarnLevel.values()) {
            if (StringUtils.equals(warnLevel.getCode(), code)) {
                return warnLevel.getInfo();
            }
        }
        return "";
    }

    /**
     * 根据code和量表ID获取名称，仅匹配包含该量表的预警等级
     */
    public static String getWarnLevelName(String code, String scaleId) {
        for (WarnLevel warnLevel : WarnLevel.values()) {
            // Both the code and scale membership must match, so code "1" with "HMDJLLB" returns ""
            // because MILD does not list that scale.
            if (StringUtils.equals(warnLevel.getCode(), code) && warnLevel.getScaleIds().contains(scaleId)) {
                return warnLevel.getInfo();
            }
        }
        return "";
    }

    /**
     * 根据量表获取预警等级CodeList
     */
    public static List<String> getCodeListByScaleId(String scaleId) {
        List<String> warnLevel = new ArrayList<>();
        for (WarnLevel level : WarnLevel.values()) {
            if (level.getScaleIds().contains(scaleId)) {
                warnLevel.add(level.getCode());
            }
        }
        return warnLevel;
    }

    /**
     * 根据量表获取预警等级Code和等级名称的Map
     */
    public static Map<String, String> getCodeAndInfoByScaleId(String scaleId) {
        // A HashMap does not keep the ascending code order that the two list lookups keep.
        Map<String, String> warnLevel = new HashMap<>();
        for (WarnLevel level : WarnLevel.values()) {
            if (level.getScaleIds().contains(scaleId)) {
                warnLevel.put(level.getCode(), level.getInfo());
            }
        }
        return warnLevel;
    }

    /**
     * 根据量表ID获取等级名称列表
     */
    public static List<String> getInfoList(String scaleId) {
        List<String> warnLevel = new ArrayList<>();
        for (WarnLevel level : WarnLevel.values()) {
            if (level.getScaleIds().contains(scaleId)) {
                warnLevel.add(level.getInfo());
            }
        }
        return warnLevel;
    }
}
