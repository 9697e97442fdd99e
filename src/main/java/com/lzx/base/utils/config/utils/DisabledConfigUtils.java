package com.lzx.base.utils.config.utils;

import com.lzx.base.utils.config.constants.SystemEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * description- 基础配置
 */
public class DisabledConfigUtils {

    /**
     * Shared static list with no de-duplication. Membership uses the enum's equals, so adding a
     * system once is enough.
     */
    private static List<SystemEnum> disabledList = new ArrayList<>();

    /**
     * 添加一个不需要检测的系统
     *
     * @param system 系统
     */
    public static void addDisabledList(SystemEnum system) {
        disabledList.add(system);
    }

    /**
     * 判断该系统是否不需要检测
     *
     * @param system 系统
     * @return 是否不需要检测
     */
    public static boolean isDisabled(SystemEnum system) {
        return disabledList.contains(system);
    }

}
