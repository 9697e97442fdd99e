/*
 * Handles logout by clearing the login cache and by asking for confirmation in a reminder popup
 * with exit and cancel buttons. On confirm, either a caller callback runs, or the cache is cleared
 * and the app returns to the given activity class.
 */
package com.lzx.base.module.user.utils;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzx.base.module.tool.remider.RemiderPopup;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.popup.remider.OnSingleClickListener;

public class OutLoginManager {

    /**
     * 退出登录请求
     */
    public void outloginRequest() {
        LoginCache.clearLoginCache();
    }

    /**
     * Passes no callback, so confirming takes the default path of clearing the cache and
     * navigating.
     */
    public void finishLogin(Context context, Class activityClass) {
        finishLogin(context, activityClass, null);
    }

    /**
     * 退出并finish 应用界面
     */
    public void finishLogin(Context context,
                            Class activityClass,
                            OutLoginCallback outLoginCallback) {
        RemiderPopup remiderPopup = new RemiderPopup(context);
        remiderPopup.setConfirmButtonTxt("退出");
        remiderPopup.setConfirmCallback(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A supplied callback replaces the default path entirely, so the cache is not
                // cleared here and no navigation happens.
                if (outLoginCallback != null) {
                    outLoginCallback.onOutLogin();
                } else {
                    outloginRequest();
                    // The target is started only when it is not already in the stack.
                    // finishToActivity with false then closes the activities above it and keeps
                    // the target itself open.
                    if (!ActivityUtils.isActivityExistsInStack(activityClass)) {
                        ActivityUtils.startActivity(activityClass);
                    } else {
                        LogUtils.e("当前页面存在...");
                    }
                    ActivityUtils.finishToActivity(activityClass, false);
                }
            }
        });
        remiderPopup.setCancelButtonTxt("取消");
        remiderPopup.setContent("是否退出当前登录？");
        remiderPopup.showPopupWindow();
    }

    public interface OutLoginCallback {
        void onOutLogin();
    }
}
