/*
 * Builds unsent RxHttp requests for account work: login, token refresh, user switching, face
 * binding, passwords, SMS codes, registration and profile data, each handed out by one lazily
 * created shared instance. Login and token refresh share a pattern. The public methods fill a
 * parameter map with a grant type or refresh type, then pass it to a private helper that adds the
 * configured sysCode and posts it as JSON. The other methods post or get fixed relative paths
 * directly. The caller must still execute the returned request.
 */
package com.lzx.base.net;

import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.module.user.constants.LoginCache;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class UserInfoNet {

    private static volatile UserInfoNet singleton = null;

    public static UserInfoNet getInstance() {
        // Double-checked locking; the volatile field keeps a half-built instance from being seen
        // by another thread.
        if (singleton == null) {
            synchronized (UserInfoNet.class) {
                if (singleton == null) {
                    singleton = new UserInfoNet();
                }
            }
        }
        return singleton;
    }

    /** 登录：账号密码 */
    public RxHttpJsonParam accountLogin(String userName, String pwd) {
        Map<String, Object> map = new HashMap<>();
        // The grantType value tells the shared login endpoint which credentials the map carries,
        // here username and password.
        map.put("grantType", "password"); // 授权类型
        map.put("username", userName);
        map.put("password", pwd);
        return login(map);
    }

    /** 登录：人脸识别 */
    public RxHttpJsonParam faceLogin(String compareFaceBase64) {
        Map<String, Object> map = new HashMap<>();
        // With the "face" grant type, the Base64 face image replaces username and password as the
        // credential.
        map.put("grantType", "face"); // 授权类型
        map.put("faceData", compareFaceBase64);
        return login(map);
    }

    private RxHttpJsonParam login(Map<String, Object> map) {
        // The caller's map is changed in place; adding sysCode here means both login paths send it
        // without repeating the call.
        map.put("sysCode", AppConfigManager.getInstance().getSysCode());
        return RxHttp.postJson("/sys/login").addAll(map);
    }

    /**
     * 刷新token（使用正常的Token刷新Token）
     */
    public RxHttpJsonParam refreshToken() {
        Map map = new HashMap();
        // Reads the refresh token from the cached login, so a prior successful login must have
        // stored one.
        map.put("refreshToken", LoginCache.getLoginTokenCache().getRefresh_token());
        /** 刷新类型 1正常续签 2切换人员 */
        map.put("refreshType", 1);

        return refreshToken(map);
    }

    /** 切换用户 */
    public RxHttpJsonParam switchUsers(String refreshToken, Integer empId) {
        // Sends the same refresh request as a normal renewal, but refreshType 2 and empId direct
        // the server to issue a token for another employee.
        Map map = new HashMap();
        map.put("empId", empId);
        /** refreshToken如果Token没过期，就使用Token, Token过期就使用refresh_token */
        map.put("refreshToken", refreshToken);
        /** 刷新类型 1正常续签 2切换人员 */
        map.put("refreshType", 2);
        return refreshToken(map);
    }

    /** 刷新token */
    private RxHttpJsonParam refreshToken(Map map) {
        // As with login, sysCode is added last so every refresh variant carries it.
        map.put("sysCode", AppConfigManager.getInstance().getSysCode());
        return RxHttp.postJson("/sys/refreshToken").addAll(map);
    }

    /**
     * 根据token获取个人信息
     */
    public RxHttpNoBodyParam getUserInfo() {
        // sysCode goes as a query parameter here, since GET has no body.
        return RxHttp.get("/sys/sysUser/getUserInfo").add("sysCode", AppConfigManager.getInstance().getSysCode());
    }

    /** 查询用户是否绑定人脸 */
    public RxHttpNoBodyParam checkUserFaceByUserName() {
        return RxHttp.get("/sysFace/checkUserFaceByUserName");
    }

    /** 删除人脸信息 */
    public RxHttpNoBodyParam deleteUserFaceByUserName() {
        return RxHttp.get("/sysFace/deleteUserFaceByUserName");
    }

    /** 更新人脸 */
    public RxHttpJsonParam updateUserFace(String base64_string) {
        Map map = new HashMap();
        map.put("faceData", base64_string);
        // Same faceData key as face login, sent to the update endpoint instead.
        return RxHttp.postJson("/sysFace/updateUserFace").addAll(map);
    }

    /** 绑定用户到人脸账户 */
    public RxHttpJsonParam bindUserByFace(String base64_string) {
        Map map = new HashMap();
        map.put("faceData", base64_string);
        return RxHttp.postJson("/sysFace/bindUserByFace").addAll(map);
    }

    /** 忘记密码 */
    public RxHttpJsonParam forgetPwd(String userName, String pwd, String code) {
        // The SMS code sent here comes from sendSMS called with smsType "forgetPwd".
        Map map = new HashMap();
        map.put("userName", userName); // 用户名
        map.put("password", pwd); // 用户密码
        map.put("smsCode", code); // 验证码
        return RxHttp.postJson("/front/forgetPwd").addAll(map);
    }

    /** 发送短信验证码 */
    public RxHttpJsonParam sendSMS(String phone, String smsType) {
        Map map = new HashMap();
        map.put("smsType", smsType); // 短信类型(register注册；forgetPwd忘记密码)
        map.put("phone", phone); // 手机号
        return RxHttp.postJson("/front/sendSMS").addAll(map);
    }

    /** 注册 */
    public RxHttpJsonParam register(String phone, String code, String pwd) {
        // The SMS code comes from sendSMS called with smsType "register".
        Map map = new HashMap();
        map.put("phone", phone); // 手机号
        map.put("smsCode", code); // 验证码
        map.put("password", pwd); // 用户密码
        return RxHttp.postJson("/front/register").addAll(map);
    }

    /** 修改密码 */
    public RxHttpJsonParam updatePwd(String oldPwd, String newPwd) {
        Map map = new HashMap();
        map.put("oldPassword", oldPwd); // 旧密码
        map.put("password", newPwd); // 新密码
        return RxHttp.postJson("/sys/sysUser/updatePwd").addAll(map);
    }

    /** 修改个人信息 */
    public RxHttpJsonParam updateEmp(Map<String, Object> map) {
        // The caller's map is posted as the JSON body as it stands, with no sysCode added.
        return RxHttp.postJson("/sys/sysEmployee/updateEmp").addAll(map);
    }

    /** 获取个人信息 */
    public RxHttpNoBodyParam getMyInfo() {
        return RxHttp.get("/sys/sysEmployee/getMyInfo");
    }

}
