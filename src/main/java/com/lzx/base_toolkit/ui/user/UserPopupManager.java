/*
 * Process-wide singleton that shows the login, update-password and forget-password popups. It
 * keeps the last instance of each, so a request made while that popup is showing is ignored. Each
 * show builds a fresh popup with the caller's context. init stores the face activity class that is
 * passed to every new LoginPopup.
 */
package com.lzx.base_toolkit.ui.user;

import android.content.Context;

public class UserPopupManager {

    /**
     * These hold the most recently created popups. Each is replaced by a new instance on the next
     * show once it is no longer showing.
     */
    private LoginPopup loginPopup;
    private PasswordForgetPopup passwordForgetPopup;
    private PasswordUpdatePopup passwordUpdatePopup;

    private Class faceClass;

    private static volatile UserPopupManager singleton;

    public static UserPopupManager getInstance() {
        if (singleton == null) {
            synchronized (UserPopupManager.class) {
                if (singleton == null) {
                    singleton = new UserPopupManager();
                }
            }
        }
        return singleton;
    }

    /**
     * Call this before showLogin: faceClass is read when each LoginPopup is created, so a later
     * init affects only popups created afterwards.
     */
    public void init(Class faceClass) {
        this.faceClass = faceClass;
    }

    /**
     * 显示登录弹窗
     */
    public void showLogin(Context context) {
        // If a login popup is already visible, nothing happens. Otherwise a new one is built with
        // the given context, even when an old instance exists.
        if (loginPopup != null && loginPopup.isShowing()) {
            return;
        }
        loginPopup = new LoginPopup(context, faceClass);
        loginPopup.showPopupWindow();
    }

    /**
     * 显示修改密码弹窗
     */
    public void showPasswordUpdate(Context context) {
        // Same duplicate guard as showLogin, applied to the update-password popup.
        if (passwordUpdatePopup != null && passwordUpdatePopup.isShowing()) {
            return;
        }
        passwordUpdatePopup = new PasswordUpdatePopup(context);
        passwordUpdatePopup.showPopupWindow();
    }

    /**
     * 显示忘记密码弹窗
     */
    public void showPasswordForget(Context context) {
        // Same duplicate guard, applied to the forget-password popup.
        if (passwordForgetPopup != null && passwordForgetPopup.isShowing()) {
            return;
        }
        passwordForgetPopup = new PasswordForgetPopup(context);
        passwordForgetPopup.showPopupWindow();
    }

}
