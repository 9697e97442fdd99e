/*
 * Configures RxHttp globally with an OkHttp client carrying RxInterceptor. A hook runs on every
 * request to add device, app and edition headers. It adds an Authorization header from the cached
 * login token when none was set, and strips Authorization from URLs containing "/auth". Debug
 * logging is always enabled.
 */
package com.lzx.base.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.interceptor.RxInterceptor;
import com.lzx.base.module.user.bean.LoginTokenBean;
import com.lzx.base.module.user.constants.LoginCache;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import rxhttp.RxHttpPlugins;

public class RxHttpPluginsUtils {

    public static void initRxHttpPlugins() {
        //配置rxHttp
        RxHttpPlugins
                .init(RxHttpPlugins
                        .newOkClientBuilder()
                        .addInterceptor(new RxInterceptor())
                        .build())
                .setOnParamAssembly(param -> {
                    //添加全局请求头
                    param.addHeader("model", DeviceUtils.getModel());
                    param.addHeader("versionCode", DeviceUtils.getSDKVersionCode() + "");
                    param.addHeader("packageName", AppUtils.getAppPackageName());
                    param.addHeader("version", AppUtils.getAppVersionCode() + "");
                    param.addHeader("eqCode", DeviceUtils.getUniqueDeviceId());
                    param.addHeader("companyType", 1 + "");
                    param.addHeader("deviceType", "android");
                    // Read at assembly time, so each request carries its own timestamp.
                    param.addHeader("request_time", System.currentTimeMillis() + "");
                    param.addHeader("eqmType", AppConfigManager.getInstance().getSysCode());
                    param.addHeader("edu-version", AppConfigManager.getInstance().getEduVersion());
                    try {
                        // The app name is URL-encoded so non-ASCII names stay valid header values.
                        // UTF-8 is a standard charset, so the catch is not expected to run.
                        param.addHeader("systemName", URLEncoder.encode(AppUtils.getAppName(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        throw new RuntimeException(e);
                    }
                    //判断是否有定制请求头，如果有的话不添加默认的请求头,这里只处理Authorization默认的请求头
                    if (TextUtils.isEmpty(param.getHeader("Authorization"))) {
                        // A caller-supplied Authorization header is kept. The cached token is used
                        // only when the header is empty and the token has a non-empty access
                        // token.
                        LoginTokenBean loginTokenBean = LoginCache.getLoginTokenCache();
                        if (loginTokenBean != null && !TextUtils.isEmpty(loginTokenBean.getAccess_token())) {
                            param.addHeader("Authorization", AuthorizationUtils.getHeaderAuthorization(loginTokenBean));
                        }
                    }
                    //如果是登录或者是刷新令牌，不需要请求头
                    if (param.getUrl().contains("/auth")) {
                        // Runs after the token step, so any Authorization header, caller-set ones
                        // included, is removed for URLs containing "/auth".
                        param.removeAllHeader("Authorization");
                    }
                }).setDebug(true);
    }

}
