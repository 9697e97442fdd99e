/*
 * Stores a JSON object of encrypted values in the "CACHE_KEY" preferences, one entry per key. Each
 * value is read back decrypted with SECRET_KEY_2023.
 */
package com.lzx.utils.key;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lzx.utils.aes.AESSecretKeyEnum;
import com.lzx.utils.aes.AESUtils;

import java.util.Map;

/**
 * 功能描述：密钥工具类。
 */
public class KeyUtils {

    private static final SPUtils spUtils = SPUtils.getInstance("CACHE_KEY");

    /**
     * 设置本地密钥数据。
     */
    public static void setKeyData(String data) {
        // Clearing first means each call replaces every stored key; empty data leaves the store
        // empty.
        spUtils.clear();
        if (TextUtils.isEmpty(data)) return;
        // Gson parses the object into a Map, and each entry is saved as a string preference.
        Map<String, String> dataMap = GsonUtils.fromJson(data, Map.class);
        for (Map.Entry<String, String> dataEntry : dataMap.entrySet()) {
            spUtils.put(dataEntry.getKey(), dataEntry.getValue());
        }
    }

    /**
     * 获取本地密钥数据。
     */
    public static String getKeyData(String name) {
        String data = spUtils.getString(name);
        // A missing key gives "", but a failed decryption gives null from AESDecrypt, so callers
        // can see either.
        if (TextUtils.isEmpty(data)) return "";
        return AESUtils.AESDecrypt(AESSecretKeyEnum.SECRET_KEY_2023, data);
    }

    /**
     * 获取全局播放Key。
     */
    public static String getGlobalPlayKeyData() {
        return getKeyData("globalPlayKey");
    }

    /**
     * 获取替身播放Key。
     */
    public static String getReplacePlayKey() {
        return getKeyData("replacePlayKey");
    }

}
