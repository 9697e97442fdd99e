/*
 * Sets app-wide configuration at startup. The edition and the public-cloud flag come from manifest
 * meta-data and go into AppConfigManager. The RxHttpManager base URLs come from a saved server
 * address or, failing that, from built-in defaults chosen by whether the build is debuggable.
 * initDefaultUrl is the shared fallback for both an empty saved address and one that cannot be
 * parsed.
 */
package com.lzx.base.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.conifg.EduVersionEnum;
import com.lzx.network.RxHttpManager;
import com.lzx.utils.address.AddressSettingManager;
import com.lzx.utils.toast.ToastManager;

import java.net.URL;

public class ConfigureInitUtils {
    /**
     * 初始化版本，默认是LZX版本、公有云
     */
    public static void initChannelVersion(Application application) {
        // LZX stays the edition whenever the channel meta-data is missing, empty or matches no
        // other enum code.
        EduVersionEnum eduVersionEnum = EduVersionEnum.LZX;
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = application.getPackageManager().getApplicationInfo(AppUtils.getAppPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("获取渠道版本失败");
        }
        //读取当前版本
        String channel = applicationInfo != null ? applicationInfo.metaData.getString("meta_channel_number") : null;
        LogUtils.d("当前读取配置文件渠道：" + channel);
        if (!TextUtils.isEmpty(channel)) {
            for (EduVersionEnum item : EduVersionEnum.values()) {
                // LZX is excluded from matching, so a channel equal to LZX's own code also leaves
                // the default, and the first other matching entry wins.
                if (EduVersionEnum.LZX != item && item.getCode().equals(channel)) {
                    //找到对应的版本类型
                    eduVersionEnum = item;
                    break;
                }
            }
        }
        LogUtils.d("当前读取配置文件渠道2：" + eduVersionEnum);
        AppConfigManager.getInstance().setEduVersion(eduVersionEnum);

        //是否是公有云
        Boolean isCloud = applicationInfo != null ? applicationInfo.metaData.getBoolean("meta_channel_cloud", true) : true;
        AppConfigManager.getInstance().setIsCloud(isCloud);
    }

    public static void initServiceAddress() {
        String beforeUrl = AddressSettingManager.getInstance().read();
        if (TextUtils.isEmpty(beforeUrl)) {
            initDefaultUrl();
            return;
        }
        RxHttpManager.baseUrl = beforeUrl + "/system/";
        RxHttpManager.baseServiceManagementUrl = beforeUrl + "/system/";
        RxHttpManager.baseAppManagementUrl = beforeUrl + "/android/";
        try {
            // A malformed saved address makes this throw after the three URLs above were already
            // assigned.
            URL url = new URL(beforeUrl);
            RxHttpManager.baseAppH5Url = url.getProtocol() + "://" + url.getHost();
        } catch (Exception e) {
            //地址解析失败，提示并改用默认地址
            ThreadUtils.runOnUiThreadDelayed(() -> ToastManager.showError("访问地址配置异常，请检查设置的服务器地址。"), 3000);
            // The defaults overwrite the URLs taken from the bad address. The error toast shows on
            // the UI thread three seconds later.
            initDefaultUrl();
        }
    }

    /**
     * Debug builds point every base URL at one local-network server with separate ports and no
     * /system/ or /android/ suffix. Release builds use a cloud host with those path suffixes.
     */
    private static void initDefaultUrl() {
        //初始化请求地址,判断是否是debug模式
        if (AppUtils.isAppDebug()) {
            RxHttpManager.baseUrl = "http://192.168.1.208:9201";
            RxHttpManager.baseServiceManagementUrl = "http://192.168.1.208:9201";
            RxHttpManager.baseAppManagementUrl = "http://192.168.1.208:9204";
            RxHttpManager.baseAppH5Url = "http://192.168.1.208";
        } else {
            RxHttpManager.baseUrl = "https://cloud.example/api/system/";
            RxHttpManager.baseServiceManagementUrl = "https://cloud.example/api/system/";
            RxHttpManager.baseAppManagementUrl = "https://cloud.example/api/android/";
            RxHttpManager.baseAppH5Url = "https://cloud.example";
        }
    }

}
