/*
 * Starts a local mosquitto broker that accepts only one user name and password, both derived from
 * WrapperConfig, then drives MQTTManager through init, connect and subscribe against it. A second
 * plain Paho client logs in with the same credentials and publishes to WrapperConfig.TOPIC, and
 * the test waits for the manager's receive line in ShadowLog. The broker's verbose log is then
 * checked for the connect and subscribe details. The finally block disconnects the publisher if it
 * is connected, stops the broker and empties and deletes the temporary directory, whether or not
 * the asserts passed.
 */
package com.lzx.base_toolkit.mqtt;

import com.lzx.app.AppTestSupport;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * MQTT 推送：MQTTManager 以签名登录连上本机的 mosquitto，订阅主题并收到消息。
 */
@RunWith(RobolectricTestRunner.class)
public class MqttJobsTest {

    /**
     * Binding port 0 lets the OS choose a free port; the socket is closed on return so the broker
     * can bind that port next.
     */
    private static int freePort() throws Exception {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * A successful TCP connect means the broker is accepting; any failure, refused or otherwise,
     * reads as not yet listening.
     */
    private static boolean listening(int port) {
        try (Socket ignored = new Socket("127.0.0.1", port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void managerLogsInWithItsSignatureSubscribesAndReceives() throws Exception {
        AppTestSupport.startProviders();
        // The user name has the form Signature|accessKey|instanceId, and the password file below
        // holds only this one user.
        String userName = String.format("Signature|%s|%s", WrapperConfig.ACCESS_KEY, WrapperConfig.INSTANCE_ID);
        // broker 只接受 HMAC-SHA1(客户端ID, SecretKey) 的 Base64 作为口令
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(WrapperConfig.SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signature = Base64.getEncoder().encodeToString(mac.doFinal(WrapperConfig.CLIENT_ID.getBytes(StandardCharsets.UTF_8)));

        // Password file, config and log all live in one fresh temporary directory, which the
        // finally block empties and deletes.
        Path dir = Files.createTempDirectory("mosquitto");
        File passwd = dir.resolve("passwd").toFile();
        File log = dir.resolve("broker.log").toFile();
        // -c creates the password file and -b takes the password from the command line; a non-zero
        // exit fails the test before any broker starts.
        assertEquals(0, new ProcessBuilder("mosquitto_passwd", "-c", "-b", passwd.getPath(), userName, signature)
                .redirectErrorStream(true).start().waitFor());
        int port = freePort();
        // 以 root 运行时 mosquitto 默认切换到 mosquitto 用户，读不到临时目录，故保留当前用户
        Files.writeString(dir.resolve("mosquitto.conf"), "listener " + port + " 127.0.0.1\nallow_anonymous false\n"
                + "password_file " + passwd.getPath() + "\nuser root\n");
        // -v makes mosquitto log each connect and subscribe into the log file, which the
        // assertions further down read.
        Process broker = new ProcessBuilder("/usr/sbin/mosquitto", "-v", "-c", dir.resolve("mosquitto.conf").toString())
                .redirectErrorStream(true).redirectOutput(log).start();
        MqttClient publisher = null;
        try {
            assertTrue(AppTestSupport.waitFor(() -> listening(port), 10000));
            // The static address must point at this broker before the singleton is fetched and
            // initialised.
            MQTTManager.connectionAddress = "tcp://127.0.0.1:" + port;
            MQTTManager manager = MQTTManager.getInstance();
            manager.init();
            manager.connect();
            manager.subscribe();
            assertTrue(manager.isConnect());

            // A different client id with the same user name and signature is accepted, since the
            // broker checks only the user name and password.
            publisher = new MqttClient(MQTTManager.connectionAddress, "publisher", new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName(userName);
            options.setPassword(signature.toCharArray());
            publisher.connect(options);
            // QoS 0 and not retained, so the message reaches the manager only because its
            // subscription is already active.
            publisher.publish(WrapperConfig.TOPIC, "家长会通知".getBytes(StandardCharsets.UTF_8), 0, false);
            // The received message shows up only as a log line holding the topic, a slash and the
            // payload.
            assertTrue(AppTestSupport.waitFor(() -> ShadowLog.getLogs().stream()
                    .anyMatch(l -> l.msg.contains("MQTT当前收到消息：" + WrapperConfig.TOPIC + "/家长会通知")), 10000));

            String brokerLog = Files.readString(log.toPath());
            // In mosquitto's connect line, p2, c0 and k60 mean MQTT 3.1.1, no clean session and a
            // 60-second keep-alive, which pins the manager's connect options.
            assertTrue(brokerLog, brokerLog.contains("as " + WrapperConfig.CLIENT_ID + " (p2, c0, k60, u'" + userName + "')"));
            assertTrue(brokerLog, brokerLog.contains(WrapperConfig.TOPIC + " (QoS 0)"));
            manager.disconnect();
            assertFalse(manager.isConnect());
        } finally {
            if (publisher != null && publisher.isConnected()) {
                publisher.disconnect();
            }
            // Waiting for the broker to exit lets it release its log file before deletion; the
            // directory can only be deleted once its files are gone.
            broker.destroy();
            broker.waitFor();
            for (File f : dir.toFile().listFiles()) {
                f.delete();
            }
            dir.toFile().delete();
        }
    }
}
