/*
 * Holds a device department ID; getEquipmentDepId returns a fixed value and reads no stored data.
 */
package com.lzx.base.constants;

import com.blankj.utilcode.util.SPUtils;

public class EquipmentInfoCache {

    private static SPUtils spUtils = SPUtils.getInstance("EQUIPMENT_INFO_CACHE");

    public static void setEquipmentInfo() {
    }

    /**
     * 获取设备所属部门ID（固定值）
     */
    public static Integer getEquipmentDepId() {
        return 33;
    }
}
