/*
 * Persists each business type's robot user and API key in the ROBOT_CACHE SharedPreferences file
 * through SPUtils, so all DifyManager requests read the same values.
 */
package com.lzx.base.module.assistant.net;

import com.blankj.utilcode.util.SPUtils;
import com.lzx.base.module.assistant.bean.RobotConfigBean;

public class RobotCache {

    private static final SPUtils spUtils;

    static {
        spUtils = SPUtils.getInstance("ROBOT_CACHE");
    }

    public static void setRobotCache(String businessType, RobotConfigBean configBean) {
        // Keys are the business type plus a suffix: type X uses X___user and X___api_key. Saving
        // again overwrites both.
        spUtils.put(String.format("%s___user", businessType), configBean.getUser());
        spUtils.put(String.format("%s___api_key", businessType), configBean.getApiKey());
    }

    public static String getRobotUserByBusinessType(String businessType) {
        return spUtils.getString(String.format("%s___user", businessType));
    }

    public static String getRobotApiKeyByBusinessType(String businessType) {
        return spUtils.getString(String.format("%s___api_key", businessType));
    }

    public static void clear() {
        // Removes the entries of every business type at once.
        spUtils.clear();
    }

}
