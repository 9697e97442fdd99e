/*
 * Keeps one shared MQTT client for the whole process. The calls must come in order: init builds
 * the client and sets its callbacks, then connect opens the session, subscribe listens on one
 * topic, and disconnect closes the session. The callbacks only log connection events and incoming
 * messages. The broker address is a static field built from WrapperConfig once, so a new value
 * only affects clients made by later init calls.
 */
package com.lzx.base_toolkit.mqtt;

import com.blankj.utilcode.util.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MQTTManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile MQTTManager singleton = null;
    private MqttClient mqttClient;
    /**
     * 接入地址，默认由控制台实例ID拼出；需要连接其他 broker 时可改
     */
    public static String connectionAddress = String.format(WrapperConfig.CONNECTION_ADDRESS, WrapperConfig.INSTANCE_ID);

    //双重检验锁
    public static MQTTManager getInstance() {
        if (singleton == null) {
            synchronized (MQTTManager.class) {
                if (singleton == null) {
                    singleton = new MQTTManager();
                }
            }
        }
        return singleton;
    }

    public void init() {
        try {
            LogUtils.e("当前CLIENT_ID：" + WrapperConfig.CLIENT_ID);
            // MemoryPersistence keeps in-flight message state only in memory, so it is lost when
            // the process ends.
            mqttClient = new MqttClient(connectionAddress, WrapperConfig.CLIENT_ID, new MemoryPersistence());
            // Blocking client calls such as connect and subscribe wait at most 10 000 ms.
            mqttClient.setTimeToWait(10 * 1000);
        } catch (MqttException e) {
            // On failure no callback is set and mqttClient keeps its earlier value, which is null
            // on the first call.
            return;
        }

        // With zero core threads, a maximum of one and an unbounded queue, submitted tasks run one
        // at a time, in order, on a single worker thread.
        ExecutorService executorService = new ThreadPoolExecutor(
                0, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue()
        );
        mqttClient.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String s) {
                LogUtils.e("MQTT通知消息连接成功：" + "/" + reconnect + "/" + s);
                executorService.submit(() -> {
                });
            }

            @Override
            public void connectionLost(Throwable throwable) {
                // The cause can be null, so it is checked before its message is read.
                Throwable cause = throwable.getCause();
                LogUtils.e("MQTT通知消息连接断开：" + "/" + throwable.getMessage() + "/" + (cause != null ? cause.getMessage() : null));
            }

            @Override
            public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
                // The payload bytes are decoded with the platform default charset.
                LogUtils.e("MQTT当前收到消息：" + s + "/" + new String(mqttMessage.getPayload()));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
                LogUtils.i("mqtt 通知 deliveryComplete：");
            }

        });
    }

    public void connect() {
        try {
            LogUtils.e("MQTT连接次数：" + "---------------------------------");
            mqttClient.connect(ConnectionOptionWrapper.getMqttConnectOptions());
        } catch (MqttException e) {
            LogUtils.e("MQTT通知消息连接异常：" + e.getMessage());
        }
    }

    public void subscribe() {
        String[] topic = {WrapperConfig.TOPIC};
        // QoS 0 means at-most-once delivery: messages sent while the client is offline are not
        // redelivered.
        int[] qos = {0};
        try {
            mqttClient.subscribe(topic, qos);
        } catch (MqttException e) {
            LogUtils.e("MQTT通知消息订阅异常：" + e.getMessage());
        }
    }

    /**
     * Null-safe, so it can be called before init or after init failed.
     */
    public boolean isConnect(){
        return (mqttClient != null && mqttClient.isConnected()) ? true : false;
    }

    public void disconnect() {
        LogUtils.e("MQTT连接断开中......");
        // Only acts while connected; the client object is kept, so connect can be called again
        // later.
        if (isConnect()) {
            try {
                mqttClient.disconnectForcibly();
            } catch (MqttException e) {
                LogUtils.e("强制断开MQTT连接异常......." + e.getMessage());
            }
        }
    }

}
