/*
 * Persists one AppConfigBean as JSON under the key "data" in the "AppConfig" SharedPreferences
 * store, reads it back with Gson, and derives the logo file URL from it; the getters return null
 * until something has been saved.
 */
package com.lzx.base.constants;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lzx.base.utils.config.bean.AppConfigBean;

public class AppConfigCache {
    private static SPUtils configCache = SPUtils.getInstance("AppConfig");

    /**
     * 数据，保存到本地 AppConfigBean json 数据
     *
     * @param appConfigBean 返回数据
     */
    public static void setAppConfigData(AppConfigBean appConfigBean) {
        configCache.put("data", new Gson().toJson(appConfigBean));
    }

    /**
     * @return data
     */
    public static AppConfigBean getAppConfigData() {
        if (!configCache.contains("data")) {
            return null;
        }
        return new Gson().fromJson(configCache.getString("data"), AppConfigBean.class);
    }

    /**
     * 获取应用Logo
     */
    public static String getAppLogo() {
        AppConfigBean appConfigBean = getAppConfigData();
        if (appConfigBean == null) {
            return null;
        }
        // Null when no config is stored or the stored config has no logo file.
        return appConfigBean.getLogoFile() != null ? appConfigBean.getLogoFile().getFileUrl() : null;
    }
}
