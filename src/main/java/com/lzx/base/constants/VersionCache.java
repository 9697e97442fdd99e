/*
 * Stores a VersionInfoBean as JSON under "data" in the "versionCache" preferences, reads it back,
 * and compares a version code against the installed app's code.
 */
package com.lzx.base.constants;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lzx.base.bean.VersionInfoBean;

public class VersionCache {
    /**
     * 版本信息的缓存
     */
    public static SPUtils versionCache = SPUtils.getInstance("versionCache");

    /**
     * 版本信息，保存到本地 VersionInfoBean json 数据
     *
     * @param versionInfoBean 返回数据
     */
    public static void setVersionData(VersionInfoBean versionInfoBean) {
        // Passing null wipes the whole versionCache store, not just the data key.
        if (versionInfoBean == null) {
            versionCache.clear();
        } else {
            versionCache.put("data", new Gson().toJson(versionInfoBean));
        }
    }

    /**
     * @return data
     */
    public static VersionInfoBean getVersionData() {
        if (!versionCache.contains("data")) {
            return null;
        }
        return new Gson().fromJson(versionCache.getString("data"), VersionInfoBean.class);
    }

    /**
     * 判断是否有新的版本
     *
     * @param newVersionInfoBean 新版本号
     * @return 是否是最新的版本
     */
    public static boolean isLatestVersion(VersionInfoBean newVersionInfoBean) {
        if (newVersionInfoBean == null) {
            return false;
        }

        // True only when the offered code is strictly greater than the installed one, e.g. 12
        // against 11; equal codes give false.
        return newVersionInfoBean.getAppCode() > AppUtils.getAppVersionCode();
    }
}
