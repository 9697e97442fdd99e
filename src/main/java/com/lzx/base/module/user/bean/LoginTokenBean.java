package com.lzx.base.module.user.bean;

/**
 * 登录认证信息，接口 /sys/login 与 /sys/refreshToken 返回，缓存于 LoginCache。
 * 字段名即接口 json 字段名。
 */
public class LoginTokenBean {

    private String access_token; // 访问令牌
    private String token_type; // 令牌类型，如 bearer
    private String refresh_token; // 刷新令牌
    private String sysCode; // 系统编码

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getSysCode() {
        return sysCode;
    }
}
