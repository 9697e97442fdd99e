/*
 * Treats the cached employee's gender as complete only when sex equals 0 or 1, and classifies
 * dictionary entries by their value.
 */
package com.lzx.base.module.user.utils;

import com.lzx.base.module.user.bean.LoginUserInfoBean;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.utils.dictionary.bean.DictDataBean;

public class GenderUtils {

    public boolean isGenderComplete() {
        LoginUserInfoBean.EmployeesBean employeesBean = LoginCache.getCurrentEmployeesBeanCache();
        return employeesBean != null &&
                employeesBean.getSex() != null
                && (employeesBean.getSex().equals(0) || employeesBean.getSex().equals(1));
    }

    /**
     * Value "0" means male and "1" means female, the same two codes isGenderComplete accepts.
     */
    public boolean isMale(DictDataBean dictDataBean) {
        return dictDataBean.getDictValue().equals("0");
    }

    public boolean isFemale(DictDataBean dictDataBean) {
        return dictDataBean.getDictValue().equals("1");
    }


}
