/*
 * Builds the Paho connection options for signature login to the MQTT broker. The user name is
 * "Signature|" plus the access key and instance id. The password is the Base64 HMAC-SHA1 of the
 * client id, keyed with the secret key. The options also enable automatic reconnect and persistent
 * sessions, and set MQTT 3.1.1 with keep-alive and connection timeouts.
 */
package com.lzx.base_toolkit.mqtt;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

public class ConnectionOptionWrapper {
    public static MqttConnectOptions getMqttConnectOptions() {
        MqttConnectOptions mqttConnectOptions = new MqttConnectOptions();
        mqttConnectOptions.setAutomaticReconnect(true);
        // false asks the broker to keep this client id's subscriptions and queued messages across
        // reconnects.
        mqttConnectOptions.setCleanSession(false);
        // Keep-alive in seconds: a ping goes out if nothing else is sent within 60 seconds.
        mqttConnectOptions.setKeepAliveInterval(60);
        mqttConnectOptions.setUserName(String.format("Signature|%s|%s", WrapperConfig.ACCESS_KEY, WrapperConfig.INSTANCE_ID));
        try {
            mqttConnectOptions.setPassword(macSignature(WrapperConfig.CLIENT_ID, WrapperConfig.SECRET_KEY).toCharArray());
        } catch (NoSuchAlgorithmException e) {
            // Both checked crypto exceptions are rethrown unchecked, so callers of this method see
            // a RuntimeException.
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
        // 4 is Paho's value for MQTT 3.1.1.
        mqttConnectOptions.setMqttVersion(4);
        // In seconds; a connect attempt fails after 30 seconds without a reply.
        mqttConnectOptions.setConnectionTimeout(30);
        return mqttConnectOptions;
    }

    public static String macSignature(String text, String secretKey) throws NoSuchAlgorithmException, InvalidKeyException {
        Charset charset = Charset.forName("UTF-8");
        Mac mac = Mac.getInstance("HmacSHA1");
        // The key bytes are the UTF-8 encoding of secretKey, and the message bytes below use the
        // same charset.
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes(charset), "HmacSHA1");
        mac.init(secretKeySpec);
        byte[] rawHmac = mac.doFinal(text.getBytes(charset));
        // The 20-byte HMAC-SHA1 digest encodes to a 28-character Base64 string.
        String macResult = new String(Base64.getEncoder().encode(rawHmac), charset);
        return macResult;
    }
}
