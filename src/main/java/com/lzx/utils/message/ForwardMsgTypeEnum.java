package com.lzx.utils.message;

/**
 * 功能描述：转发消息类型枚举。
 */
public enum ForwardMsgTypeEnum {

    // 解锁
    UNLOCK,

}
