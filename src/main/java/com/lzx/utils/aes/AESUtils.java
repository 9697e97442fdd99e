/*
 * Turns Base64 text into plain text with AES in ECB mode with PKCS5 padding, using key bytes taken
 * from an AESSecretKeyEnum constant.
 */
package com.lzx.utils.aes;

import com.blankj.utilcode.util.LogUtils;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 功能描述：AES加解密工具类。
 */
public class AESUtils {

    /**
     * AES解密。
     */
    public static String AESDecrypt(AESSecretKeyEnum passwordKey, String encryptedContent) {
        // Any failure, such as bad Base64, a wrong key length or a padding mismatch, is logged and
        // gives null.
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(passwordKey.getSecretKey(), "AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedContent));
            // Decodes the bytes with the platform default charset.
            return new String(decryptedBytes);
        } catch (Exception e) {
            LogUtils.e("信息解密失败：" + e.getMessage());
        }
        return null;
    }

}
