/*
 * Holds one row of the app's configuration table as a Room entity, persisted through AppConfigDao.
 * Each field marked @ColumnInfo maps to a column with the same name, and AppConfigDao_Impl writes
 * and reads those columns only through the getters and setters below. The two FileBean fields are
 * not stored; only their id strings reach the table, so a bean loaded from the database has both
 * FileBean fields null until other code fills them.
 */
package com.lzx.base.utils.config.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.lzx.base.utils.file.bean.FileBean;

/**
 * The table name is repeated as literal text in AppConfigDao and in every SQL string of
 * AppConfigDao_Impl, so all of them must change together.
 */
@Entity(tableName = "lzx_app_config")
public class AppConfigBean {

    /**
     * Delete and update in AppConfigDao_Impl match rows only by this value, and an insert with an
     * existing configId replaces that row.
     */
    @PrimaryKey
    @ColumnInfo
    private Integer configId; // 配置id
    @ColumnInfo
    private Integer deptId; // 学校部门id
    @ColumnInfo
    private Integer tenantId; // 学校id
    @ColumnInfo
    private String tenantName; // 学校名称
    @ColumnInfo
    private String systemName; // 系统名称
    @ColumnInfo
    private String systemDescribe; // 系统描述
    /**
     * Excluded from the table, so query() never sets it; pair it with logoFileId yourself.
     */
    @Ignore
    private FileBean logoFile; // 学校的校标图片文件
    @ColumnInfo
    private String logoFileId; // 学校的校标图片文件id
    /**
     * Like logoFile, never stored or loaded; only splashFileId survives a save and reload.
     */
    @Ignore
    private FileBean splashFile; // 启动页面文件
    @ColumnInfo
    private String splashFileId; // 启动页面文件id
    /**
     * Stored as one opaque string; nothing here parses or checks its contents.
     */
    @ColumnInfo
    private String webUrls; // 系统的一些URL
    @ColumnInfo
    private String functionSetting; // 各功能模块开启和关闭信息
    @ColumnInfo
    private String keys; // eduId 推送
    @ColumnInfo
    private String eduVersion; // 教育性质版本（普教、高教等）
    @ColumnInfo
    private String ttsInfo; // TTS语音信息

    /**
     * AppConfigDao_Impl binds and reads columns through these accessors, so renaming or removing
     * one breaks that mapping.
     */
    public Integer getConfigId() {
        return configId;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSystemDescribe() {
        return systemDescribe;
    }

    public void setSystemDescribe(String systemDescribe) {
        this.systemDescribe = systemDescribe;
    }

    public FileBean getLogoFile() {
        return logoFile;
    }

    public void setLogoFile(FileBean logoFile) {
        this.logoFile = logoFile;
    }

    public String getLogoFileId() {
        return logoFileId;
    }

    public void setLogoFileId(String logoFileId) {
        this.logoFileId = logoFileId;
    }

    public FileBean getSplashFile() {
        return splashFile;
    }

    public void setSplashFile(FileBean splashFile) {
        this.splashFile = splashFile;
    }

    public String getSplashFileId() {
        return splashFileId;
    }

    public void setSplashFileId(String splashFileId) {
        this.splashFileId = splashFileId;
    }

    public String getWebUrls() {
        return webUrls;
    }

    public void setWebUrls(String webUrls) {
        this.webUrls = webUrls;
    }

    public String getFunctionSetting() {
        return functionSetting;
    }

    public void setFunctionSetting(String functionSetting) {
        this.functionSetting = functionSetting;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }

    public String getEduVersion() {
        return eduVersion;
    }

    public void setEduVersion(String eduVersion) {
        this.eduVersion = eduVersion;
    }

    public String getTtsInfo() {
        return ttsInfo;
    }

    public void setTtsInfo(String ttsInfo) {
        this.ttsInfo = ttsInfo;
    }
}
