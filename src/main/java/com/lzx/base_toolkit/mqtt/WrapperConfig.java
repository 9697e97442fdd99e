/*
 * Holds the settings for the Aliyun MQTT link: credentials, topic, address templates and client
 * ids. Interface fields are implicitly public static final. The two client ids add the device's
 * unique id to a group prefix, and it is read once when the interface is initialized.
 */
package com.lzx.base_toolkit.mqtt;

import com.blankj.utilcode.util.DeviceUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 阿里云相关配置
 */
public interface WrapperConfig {
    /**
     * AccessKey ID，阿里云身份验证，在阿里云用户信息管理控制台获取。
     */
    String ACCESS_KEY = "YOUR_ACCESS_KEY_ID";

    /**
     * AccessKey Secret，阿里云身份验证，在阿里云用户信息管理控制台获取。。
     */
    String SECRET_KEY = "YOUR_ACCESS_KEY_SECRET";

    /**
     * 控制台Topic
     */
    String TOPIC = "multimodaleva";

    /**
     * 点对点消息发送地址
     */
    String SEND_MESSAGE_ADDRESS = "multimodaleva/p2p/GID_LZX_MULTIMODALEVA@@@%s";

    /**
     * 阿里云MQTT接入地址
     */
    String CONNECTION_ADDRESS = "tcp://%s.mqtt.aliyuncs.com:1883";

    /**
     * 控制台实例ID
     */
    String INSTANCE_ID = "YOUR_INSTANCE_ID";

    /**
     * 客户端ID，由Group ID和设备唯一标识码组成
     */
    String CLIENT_ID = String.format("GID_LZX_MULTIMODALEVA@@@%s", DeviceUtils.getUniqueDeviceId());

    /**
     * Same device suffix as CLIENT_ID but under a different group prefix.
     */
    String CLIENT_ID_TEST = String.format("GID_LZX_MULTIMODALEVA_TEST@@@%s", DeviceUtils.getUniqueDeviceId());

    /**
     * The reference is fixed, but the contents can change; ConcurrentHashMap permits reads and
     * writes from several threads.
     */
    Map<String, String> tokenData = new ConcurrentHashMap<>();
}
