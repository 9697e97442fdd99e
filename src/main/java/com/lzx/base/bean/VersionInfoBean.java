/*
 * Holds the latest release: its numeric code, display name, notes, package location and force
 * flag. It is read only through getters, so the fields are set by reflection.
 */
package com.lzx.base.bean;

/**
 * 最新版本信息，接口 /front/sys/appVersion/getLast 返回，缓存于 VersionCache。
 */
public class VersionInfoBean {

    private int appCode; // 版本号
    private String appVersion; // 版本名称
    private String appDesc; // 更新说明
    private String appUrl; // 安装包地址
    private boolean isForceUpdate; // 是否强制更新

    public int getAppCode() {
        return appCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getAppUrl() {
        return appUrl;
    }

    /**
     * The getter keeps the is prefix inside its name and returns false when the value was never
     * set.
     */
    public boolean getIsForceUpdate() {
        return isForceUpdate;
    }
}
