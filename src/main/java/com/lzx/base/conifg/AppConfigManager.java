/*
 * Process-wide configuration singleton: callers set the system code, edition, cloud flag, feature
 * switches and help-center style, and other code reads them back. Several setters return this so
 * calls can be chained. It also derives storage paths under an lzx folder in the app's internal
 * files directory. The database path includes the edition, so setEduVersion must run before
 * databases are opened.
 */
package com.lzx.base.conifg;

import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.google.gson.Gson;
import com.lzx.base.utils.config.constants.SystemEnum;
import com.lzx.base.utils.file.bean.FileBean;

import java.util.Map;

/**
 * 应用配置管理类
 */
public class AppConfigManager {
    public static AppConfigManager getInstance() {
        if (singleton == null) {
            synchronized (AppConfigManager.class) {
                if (singleton == null) {
                    singleton = new AppConfigManager();
                }
            }
        }
        return singleton;
    }

    private static volatile AppConfigManager singleton = null;
    private String sysCode;
    private String storagePath = PathUtils.getInternalAppFilesPath() + "/lzx";
    private String eduVersion;
    private Boolean isCloud = true;
    private Class<?> afterStartupClass = null;
    /**
     * Stays null until setFunctionSwitch receives non-empty JSON; while it is null, every switch
     * reads as on.
     */
    private Map<String, Boolean> functionSwitch = null;
    private HelpStyleEnum helpStyle = HelpStyleEnum.LIGHT;
    private Integer helpCenterBackground;
    private String tagVersion;

    public String getStoragePath() {
        return storagePath;
    }

    /**
     * 根据fileBean获取文件路径
     */
    public String getFileBeanPath(FileBean fileBean) {
        if (fileBean == null || TextUtils.isEmpty(fileBean.getFileUrl())) {
            return null;
        }
        // Example: a FileBean with fileId 7 gives <storagePath>/file/<MD5 hex of its URL>_7.
        return storagePath + "/file/" + getFileBeanName(fileBean);
    }

    /**
     * Does no null check, so callers must pass a bean whose URL is set; two beans with the same
     * URL but different ids still get distinct names.
     */
    public String getFileBeanName(FileBean fileBean) {
        return String.format("%s_%s", EncryptUtils.encryptMD5ToString(fileBean.getFileUrl()), fileBean.getFileId());
    }

    /**
     * 根据数据项目获取数据库路径
     */
    public String getDatabasePath(String databaseName) {
        // Example: databaseName user with edition pmSchool gives
        // <storagePath>/database/user_pmSchool.db. With no edition set, the name ends in _null.db.
        // The file and its folders are created if missing.
        String filePath = storagePath + "/database/" + databaseName + "_" + eduVersion + ".db";
        LogUtils.d("数据文件创建：" + FileUtils.createOrExistsFile(filePath) + "/" + filePath);
        return filePath;
    }

    public AppConfigManager setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public String getSysCode() {
        return sysCode;
    }

    /**
     * 模板类型配置
     */
    public AppConfigManager setEduVersion(EduVersionEnum eduVersion) {
        // Stores only the enum's code, so LZX and PM_SCHOOL end up as the same value.
        this.eduVersion = eduVersion.getCode();
        return this;
    }

    /**
     * 模板类型配置
     */
    public AppConfigManager setEduVersion(String eduVersion) {
        this.eduVersion = eduVersion;
        return this;
    }

    public String getEduVersion() {
        return eduVersion;
    }

    public AppConfigManager setIsCloud(boolean isCloud) {
        this.isCloud = isCloud;
        return this;
    }

    public Boolean getIsCloud() {
        return isCloud;
    }

    /**
     * 设置功能开关
     */
    public void setFunctionSwitch(String config) {
        if (!TextUtils.isEmpty(config)) {
            // Gson parses into a raw Map, turning JSON true and false into Boolean; a null or
            // empty config leaves the previous map in place.
            functionSwitch = new Gson().fromJson(config, Map.class);
        }
    }

    /**
     * 获取功能开关
     */
    public Boolean getFunctionSwitch(SystemEnum system) {
        // A missing map, an empty map or an absent key all default to true, so features stay on
        // unless switched off explicitly.
        if (functionSwitch == null || functionSwitch.size() == 0 || !functionSwitch.containsKey(system.getKey())) {
            return true;
        }
        return functionSwitch.get(system.getKey());
    }

    public Class getAfterStartupClass() {
        return afterStartupClass;
    }

    /**
     * 设置启动程序后跳转的类 默认情况下是空（程序启动页面是实现类）
     */
    public void setAfterStartupClass(Class<?> afterStartupClass) {
        this.afterStartupClass = afterStartupClass;
    }


    public void setHelpStyle(HelpStyleEnum helpStyle) {
        this.helpStyle = helpStyle;
    }

    public HelpStyleEnum getHelpStyle() {
        return helpStyle;
    }

    public Integer getHelpCenterBackground() {
        if (helpCenterBackground == null) {
            // Falls back to opaque white when no color was set.
            return Color.parseColor("#ffffff");
        }
        return helpCenterBackground;
    }

    public AppConfigManager setHelpCenterBackground(Integer helpCenterBackground) {
        this.helpCenterBackground = helpCenterBackground;
        return this;
    }

    public String getTagVersion() {
        return tagVersion;
    }

    public void setTagVersion(String tagVersion) {
        this.tagVersion = tagVersion;
    }
}
