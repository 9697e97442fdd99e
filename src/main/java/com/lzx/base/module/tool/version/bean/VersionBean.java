/*
 * Row type for the latest app version. Room maps each @ColumnInfo field to a column of the same
 * name and fills the private fields through the public setters, and the same class also receives
 * the version response. Every field is boxed, so any column may be null.
 */
package com.lzx.base.module.tool.version.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 应用版本信息：接口 /front/sys/appVersion/getLast 返回，并存入表 lzx_version。
 * 列名即字段名，须与 VersionDao_Impl 的 SQL 一致。
 */
@Entity(tableName = "lzx_version")
public class VersionBean {

    /**
     * A numeric code, which can be compared with the installed version code, unlike the appVersion
     * text.
     */
    @ColumnInfo
    private Integer appCode; // 版本号
    @ColumnInfo
    private String appDesc; // 更新说明
    @ColumnInfo
    private String appUrl; // 安装包地址
    @ColumnInfo
    private String appVersion; // 版本名称
    @ColumnInfo
    private Integer companyType;
    /**
     * Kept as text exactly as received, unlike the Long timestamps used elsewhere.
     */
    @ColumnInfo
    private String createTime;
    /**
     * A boxed Boolean that is null when absent, so unboxing it directly can throw. Its accessors
     * drop the is prefix.
     */
    @ColumnInfo
    private Boolean isForceUpdate; // 是否强制更新
    @ColumnInfo
    private String packageName;
    /**
     * versionId is the key, so storing a version whose id is already in the table conflicts with
     * that row, and the DAO's conflict strategy decides the outcome.
     */
    @PrimaryKey
    @ColumnInfo
    private Integer versionId;

    public Integer getAppCode() {
        return appCode;
    }

    public void setAppCode(Integer appCode) {
        this.appCode = appCode;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Integer getCompanyType() {
        return companyType;
    }

    public void setCompanyType(Integer companyType) {
        this.companyType = companyType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Boolean getForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(Boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }
}
