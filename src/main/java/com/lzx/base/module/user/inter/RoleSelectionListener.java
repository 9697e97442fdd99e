/*
 * Receives the employee entry that the user picks in role selection.
 */
package com.lzx.base.module.user.inter;

import com.lzx.base.module.user.bean.LoginUserInfoBean;

public interface RoleSelectionListener {
    void onSelection(LoginUserInfoBean.EmployeesBean employeesBean);
}
