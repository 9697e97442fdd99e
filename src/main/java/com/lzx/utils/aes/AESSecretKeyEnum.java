/*
 * Named AES keys whose text becomes the raw key bytes for AESUtils.
 */
package com.lzx.utils.aes;

/**
 * 功能描述：AES解密密钥枚举类。
 */
public enum AESSecretKeyEnum {

    SECRET_KEY_2023("YOUR_AES_KEY_16B"),



    SECRET_KEY_888888("YOUR_AES_KEY_16B");

    private String secretKey;

    AESSecretKeyEnum(String secretKey) {
        this.secretKey = secretKey;
    }

    public byte[] getSecretKey() {
        // Encodes with the platform default charset.
        return secretKey.getBytes();
    }

}
