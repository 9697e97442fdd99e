/*
 * Persists login state as JSON strings in the "login_cache" SharedPreferences file under three
 * keys: the token, the full user info, and the current employee picked from that info. Gson
 * serializes on each set and deserializes on each get, so every getter reads from storage rather
 * than from memory. The login check and all profile getters derive from the current-employee
 * entry, which setloginUserCache fills, so they depend on that call. clearLoginCache wipes every
 * key and then notifies UI listeners.
 */
package com.lzx.base.module.user.constants;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.google.gson.Gson;
import com.lzx.base.module.user.bean.LoginTokenBean;
import com.lzx.base.module.user.bean.LoginUserInfoBean;
import com.lzx.base.utils.AgeUtils;
import com.lzx.base.utils.dictionary.DictionaryManager;
import com.lzx.base.utils.dictionary.bean.DictDataBean;

import io.reactivex.Observable;

public class LoginCache {

    /**
     * Shared by every method; all three keys live in this one file, so clear() drops them
     * together.
     */
    public static SPUtils cacheLogin = SPUtils.getInstance("login_cache");

    // 设置登录认证对象
    public static void setLoginTokenCache(LoginTokenBean loginTokenBean) {
        Gson gson = new Gson();
        String json = gson.toJson(loginTokenBean);
        cacheLogin.put("token", json);
    }

    // 获取登录认证对象
    public static LoginTokenBean getLoginTokenCache() {
        Gson gson = new Gson();
        // A missing token key yields null JSON, which Gson turns into a null result.
        return gson.fromJson(cacheLogin.getString("token", null), LoginTokenBean.class);
    }

    // 清空登录认证对象
    public static void clearLoginTokenCache() {
        // The true flag commits the removal immediately instead of applying it later.
        cacheLogin.remove("token", true);
    }


    //设置用户信息
    public static void setloginUserCache(LoginUserInfoBean employees) {

        // Stores the entry whose empId equals curEmpId as the current employee; if none matches,
        // the earlier "employees" value stays as it was.
        for (LoginUserInfoBean.EmployeesBean bean : employees.getEmployees()) {
            if (bean.getEmpId().equals(employees.getCurEmpId())) {
                setCurrentEmployeesBeanCache(bean);
                break;
            }
        }

        Gson gson = new Gson();
        String json = gson.toJson(employees);
        cacheLogin.put("userInfo", json);
    }

    //获取用户信息
    public static LoginUserInfoBean getloginUserCache() {
        Gson gson = new Gson();
        return gson.fromJson(cacheLogin.getString("userInfo", null), LoginUserInfoBean.class);
    }

    //设置当前用户信息
    public static void setCurrentEmployeesBeanCache(LoginUserInfoBean.EmployeesBean employees) {
        Gson gson = new Gson();
        String json = gson.toJson(employees);
        cacheLogin.put("employees", json);
    }

    //获取当前用户信息
    public static LoginUserInfoBean.EmployeesBean getCurrentEmployeesBeanCache() {
        // Returns null when the key is absent, so callers can treat null as logged out.
        if (cacheLogin.contains("employees")) {
            Gson gson = new Gson();
            return gson.fromJson(cacheLogin.getString("employees"), LoginUserInfoBean.EmployeesBean.class);
        }
        return null;
    }

    //判断是否有登录
    public static boolean isLoginUser() {
        // Login state rests only on the current-employee entry, not on the token.
        return getCurrentEmployeesBeanCache() != null;
    }

    // 获取当前用户登录账号
    public static String getUserAccount() {
        LoginUserInfoBean.EmployeesBean employeesBean = getCurrentEmployeesBeanCache();
        // Returns the employee name, like getUserName, but gives null instead of an empty string
        // when logged out.
        if (employeesBean != null)
            return employeesBean.getEmpName();
        return null;
    }

    // 获取当前用户名称
    public static String getUserName() {
        LoginUserInfoBean.EmployeesBean employeesBean = getCurrentEmployeesBeanCache();
        if (employeesBean == null)
            return "";
        return employeesBean.getEmpName();
    }

    // 获取当前部门信息
    public static String getUserInstitutionalInformation() {
        LoginUserInfoBean.EmployeesBean employeesBean = getCurrentEmployeesBeanCache();
        if (employeesBean == null)
            return "";
        return employeesBean.getDeptName();
    }

    // 获取当前用户年龄
    public static String getUserAge() {
        LoginUserInfoBean.EmployeesBean employeesBean = getCurrentEmployeesBeanCache();
        if (employeesBean == null || employeesBean.getBirthday() == null)
            return "0";
        // The birthday millis are formatted with TimeUtils' default pattern before AgeUtils turns
        // them into an age string; "0" covers a missing employee or birthday.
        return AgeUtils.getBirth2Age(TimeUtils.millis2String(getCurrentEmployeesBeanCache().getBirthday()));
    }

    // 获取出生日期
    public static String getDateOfBirth(String format) {
        LoginUserInfoBean.EmployeesBean employeesBean = getCurrentEmployeesBeanCache();
        if (employeesBean == null || employeesBean.getBirthday() == null)
            return "";
        // A null or empty format falls back to the default pattern.
        if (TextUtils.isEmpty(format)) {
            return TimeUtils.millis2String(getCurrentEmployeesBeanCache().getBirthday());
        }
        return TimeUtils.millis2String(getCurrentEmployeesBeanCache().getBirthday(), format);
    }


    // 当前用户性别
    public static Observable<DictDataBean> getGenderDictionary() {
        LoginUserInfoBean.EmployeesBean employeesBean = getCurrentEmployeesBeanCache();
        // Looks up the stored sex value in the user-sex dictionary; the result arrives as an
        // Observable.
        return DictionaryManager.getInstance().querySysUserSexByDictValue(employeesBean.getSex());
    }

    // 当前用户头像
    public static Observable<String> getEqImage() {
        LoginUserInfoBean.EmployeesBean employeesBean = getCurrentEmployeesBeanCache();
        // Hands both the stored image and the sex value to the dictionary manager, which produces
        // the image string as an Observable.
        return DictionaryManager.getInstance().querySysUserSexByDictValue(employeesBean.getEmpImage(), employeesBean.getSex());
    }


    // 退出登录清空用户缓存
    public static void clearLoginCache() {
        cacheLogin.clear();

        // Sent after the clear, so listeners on refreshLoginUser read the emptied cache.
        UiMessageUtils.getInstance().send(UserConfig.refreshLoginUser, "退出登录");
    }
}
