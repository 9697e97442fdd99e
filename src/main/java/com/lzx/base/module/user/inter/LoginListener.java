/*
 * Callbacks for login screen actions: login, face, password recovery, registration, success.
 */
package com.lzx.base.module.user.inter;

public interface LoginListener {
    void onLogin();

    void onToFace();

    void onSuccess();

    void onToForgotPassword();

    /**
     * 跳转到用户注册页
     */
    void onRegister();
}
