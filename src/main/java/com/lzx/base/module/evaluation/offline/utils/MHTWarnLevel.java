/*
 * Defines three warning levels, codes 0, 1 and 4, each with a display name and the same one-entry
 * scale id list, plus lookups of a name by code and of all names.
 */
package com.lzx.base.module.evaluation.offline.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum MHTWarnLevel {

    NORMAL("0", "无预警(动态关注)", Arrays.asList("ZXSXLJKZDCY")),
    MILD("1", "轻度预警(积极关注)", Arrays.asList("ZXSXLJKZDCY")),
    SEVERE("4", "严重预警(高度关注)", Arrays.asList("ZXSXLJKZDCY"));

    private final String code;
    private final String info;
    private List<String> scaleIds;

    MHTWarnLevel(String code, String info, List<String> scaleIds) {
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
     * 获取名称
     */
    public static String getInfo(String code) {
        // Returns the name of the first level whose code matches, or an empty string when none
        // does.
        for (MHTWarnLevel warnLevel : MHTWarnLevel.values()) {
            if (StringUtils.equals(warnLevel.getCode(), code)) {
                return warnLevel.getInfo();
            }
        }
        return "";
    }

    public static List<String> getInfoList() {
        List<String> infoList = new ArrayList<>();
        // Names come out in declaration order, one per constant.
        for (MHTWarnLevel warnLevel : MHTWarnLevel.values()) {
            infoList.add(warnLevel.getInfo());
        }
        return infoList;
    }
}
