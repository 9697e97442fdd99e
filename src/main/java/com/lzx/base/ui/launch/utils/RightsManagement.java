/*
 * Keeps one process-wide list of PermissionBean entries for the launch flow and checks whether
 * every entry is granted. init rebuilds the list with overlay, location, file-management and
 * install entries, and adds camera only when AppConfigManager reports the cloud flag. The public
 * add methods let callers append more entries before the check. addPermissions skips any bean
 * whose name matches one already in the list, so the label string acts as the key.
 * inspectAuthorize then walks the list through XXPermissions against the current top activity.
 */
package com.lzx.base.ui.launch.utils;

import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzx.base.R;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.ui.launch.bean.PermissionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：权限管理
 */
public class RightsManagement {

    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread can see a
     * half-built instance.
     */
    private static volatile RightsManagement singleton = null;
    /**
     * 权限的集合
     */
    private List<PermissionBean> permissionBeans = null;

    //获取实例
    public static RightsManagement getInstance() {
        // The outer check avoids taking the lock once the instance exists.
        if (singleton == null) {
            synchronized (RightsManagement.class) {
                // The inner check stops two threads that both saw null from each creating an
                // instance.
                if (singleton == null) {
                    singleton = new RightsManagement();
                }
            }
        }
        return singleton;
    }

    /**
     * 创建权限的集合
     */
    public void init() {
        // A new list replaces the old one, so entries added before init are dropped and calling
        // init twice resets instead of duplicating.
        permissionBeans = new ArrayList<>();
        addWindow();//悬浮窗
        addLocation();//位置信息
        addFile();//文件管理权限
        addInstallPackages();//APP安装权限
        // The camera entry is only part of the list in cloud mode.
        if (AppConfigManager.getInstance().getIsCloud()) {
            addCamera();//相机权限
        }
    }

    /**
     * 文件管理权限
     */
    private void addFile() {
        // Only Android 11 (R) and above get a file-management entry; older versions add nothing
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            addPermissions(new PermissionBean(
                    new String[]{Permission.MANAGE_EXTERNAL_STORAGE},
                    "文件管理权限",
                    "用于访问本地文件",
                    R.mipmap.ic_file));
        }
    }

    /**
     * 安装应用权限
     */
    private void addInstallPackages() {
        addPermissions(new PermissionBean(
                new String[]{Permission.REQUEST_INSTALL_PACKAGES},
                "安装应用权限",
                "用于应用更新安装",
                R.mipmap.ic_install));
    }

    /**
     * 相机权限
     */
    public void addCamera() {
        addPermissions(new PermissionBean(
                new String[]{Permission.CAMERA},
                "相机权限",
                "用于人脸识别登录",
                R.mipmap.ic_camera));
    }

    /**
     * 悬浮窗
     */
    public void addWindow() {
        addPermissions(new PermissionBean(
                new String[]{Permission.SYSTEM_ALERT_WINDOW},
                "悬浮窗",
                "用于显示悬浮通知和小工具",
                R.mipmap.ic_win));
    }

    /**
     * 位置信息
     */
    public void addLocation() {
        // From Android 12 fine and coarse location go in one entry; earlier only fine is asked.
        // Both branches use the same name, so a second call is ignored by addPermissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            addPermissions(new PermissionBean(
                    new String[]{Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION},
                    "位置权限",
                    "用于获取位置信息",
                    R.mipmap.ic_position));
        } else {
            addPermissions(new PermissionBean(
                    new String[]{Permission.ACCESS_FINE_LOCATION},
                    "位置权限",
                    "用于获取位置信息",
                    R.mipmap.ic_position));
        }

    }

    /**
     * 麦克风
     */
    public void addAudio() {
        addPermissions(new PermissionBean(
                new String[]{Permission.RECORD_AUDIO},
                "麦克风权限",
                "用于语音识别",
                R.mipmap.ic_mc_02));
    }

    /**
     * 蓝牙权限
     */
    public void addBlue() {
        // The Bluetooth group is added only on Android 12 and above, while the location entry
        // follows on every version. If init already ran, the location part is a no-op through the
        // name check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            addPermissions(new PermissionBean(
                    Permission.Group.BLUETOOTH,//android12以上适配，直接使用连接、扫描权限
                    "蓝牙权限",
                    "用于连接蓝牙设备",
                    R.mipmap.ic_blue));
        }
        addLocation();
    }

    /**
     * 读取音频权限
     */
    public void addMusic() {
        // Before Android 13 the music, video and image entries all fall back to
        // READ_EXTERNAL_STORAGE, but their names differ, so each adds its own entry with the same
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            addPermissions(new PermissionBean(
                    new String[]{Permission.READ_MEDIA_AUDIO},
                    "读取音频权限",
                    "用于读取设备音频文件",
                    R.mipmap.ic_qx_music));
        } else {
            addPermissions(new PermissionBean(
                    new String[]{Permission.READ_EXTERNAL_STORAGE},
                    "读取音频权限",
                    "用于读取设备音频文件",
                    R.mipmap.ic_qx_image));
        }
    }

    /**
     * 读取视频
     */
    public void addVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            addPermissions(new PermissionBean(
                    new String[]{Permission.READ_MEDIA_VIDEO},
                    "读取视频权限",
                    "用于读取设备视频文件",
                    R.mipmap.ic_qx_video));
        } else {
            addPermissions(new PermissionBean(
                    new String[]{Permission.READ_EXTERNAL_STORAGE},
                    "读取视频权限",
                    "用于读取设备视频文件",
                    R.mipmap.ic_qx_image));
        }
    }

    /**
     * 读取图片权限
     */
    public void addImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            addPermissions(new PermissionBean(
                    new String[]{Permission.READ_MEDIA_IMAGES},
                    "读取图片权限",
                    "用于读取设备图片",
                    R.mipmap.ic_qx_image));
        } else {
            addPermissions(new PermissionBean(
                    new String[]{Permission.READ_EXTERNAL_STORAGE},
                    "读取图片权限",
                    "用于读取设备图片",
                    R.mipmap.ic_qx_image));
        }
    }

    /**
     * 添加权限
     */
    public void addPermissions(PermissionBean permissionBean) {
        // Creating the list lazily lets the add methods work even before init.
        if (permissionBeans == null) {
            permissionBeans = new ArrayList<>();
        }
        // Linear scan by name. On a duplicate name the first entry stays and the new bean is
        // dropped.
        for (PermissionBean bean : permissionBeans) {
            if (bean.getName().equals(permissionBean.getName())){
                return;
            }
        }
        permissionBeans.add(permissionBean);
    }

    /**
     * Unlike addPermissions this does no name check, and it needs the list to exist already
     * through init or addPermissions.
     */
    public void setPermissions(List<PermissionBean> permissionBeans) {
        this.permissionBeans.addAll(permissionBeans);
    }

    /**
     * Also skips the name check and needs an existing list.
     */
    public void setPermission(PermissionBean permission) {
        permissionBeans.add(permission);
    }

    /**
     * Returns the live list, so changes made by callers act on the singleton's state.
     */
    public List<PermissionBean> getPermissions() {
        return permissionBeans;
    }

    /**
     * 权限检测器
     *
     * @return true：已授权 false：未授权
     */
    public Boolean inspectAuthorize() {
        // Stops at the first entry whose ids are not granted. An empty list returns true.
        for (PermissionBean permissionBean : getInstance().getPermissions()) {
            if (!XXPermissions.isGranted(ActivityUtils.getTopActivity(), permissionBean.getIds())) {
                return false;
            }
        }
        return true;
    }

}
