/*
 * Persists the panel lock flag under the key "look" in a named SPUtils store; when nothing has
 * been saved it reads as locked (true).
 */
package com.lzx.core_control.permission;

import com.blankj.utilcode.util.SPUtils;

/**
 * SmdtControl设置缓存类
 */
public class SmdtControlCache {

    private static final SPUtils spUtils = SPUtils.getInstance("SMDT_CONTROL_CACHE");

    public static void setLockStatus(Boolean lockStatus) {
        spUtils.put("look", lockStatus);
    }

    public static boolean getLockStatus() {
        return spUtils.getBoolean("look", true);
    }
}
