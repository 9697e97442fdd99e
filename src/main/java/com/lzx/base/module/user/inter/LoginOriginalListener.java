package com.lzx.base.module.user.inter;

/**
 * Passes the credentials as entered, the same pair LoginManager.loginRequest(name, password)
 * takes.
 */
public interface LoginOriginalListener {
    /**
     * 获取原始的用户名和密码
     *
     * @param userName 用户名
     * @param password 密码
     */
    void onLoginData(String userName, String password);
}
