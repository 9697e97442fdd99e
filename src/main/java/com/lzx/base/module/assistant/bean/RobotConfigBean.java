/*
 * Read-only holder of the two values the chat calls need. Neither is initialised here.
 */
package com.lzx.base.module.assistant.bean;

/**
 * 机器人配置（/ai/getRobotConfig）：调用对话接口用的 apiKey 和 user。
 */
public class RobotConfigBean {

    private String apiKey;
    private String user;

    public String getApiKey() {
        return apiKey;
    }

    public String getUser() {
        return user;
    }
}
