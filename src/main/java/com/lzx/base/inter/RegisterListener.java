/*
 * Callbacks for registration and user management: a register click, success notices, and requests
 * to add or edit a user.
 */
package com.lzx.base.inter;

import com.lzx.base.module.user.bean.LoginUserInfoBean;

/**
 * 注册时接口回调
 **/
public interface RegisterListener {

    /**
     * 点击注册
     */
    void onToRegister();

    /**
     * 注册成功
     */
    void onSuccess();

    /**
     * 跟新相关用户信息
     */
    void onUpdateSuccess();

    void onUserAdd();

    void onUserEdt(LoginUserInfoBean.EmployeesBean userInfoBean);
}
