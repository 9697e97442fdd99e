/*
 * Maps each constant to a fixed string key, set once by the constructor and returned unchanged by
 * getKey().
 */
package com.lzx.base.utils.config.constants;

public enum SystemEnum {
    HELP_URL("helpUrl"), // 帮助页面
    USER_AGREEMENT_URL("userAgreementUrl"), // 用户协议
    PRIVACY_POLICY_URL("privacyPolicyUrl"), // 隐私政策URL
    FACE("face"), // 人脸识别场景开关
    SMS("sms"), // 系统短信服务配置
    AI("ai"), // 人工智能配置
    REGISTER("register"); // 注册配置

    SystemEnum(String key) {
        this.key = key;
    }

    private String key;

    public String getKey() {
        return key;
    }
}
