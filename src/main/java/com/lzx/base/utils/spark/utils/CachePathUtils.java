/*
 * Builds a file path and an id for speech synthesis using the utilcode PathUtils and EncryptUtils.
 */
package com.lzx.base.utils.spark.utils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PathUtils;

/**
 * 讯飞语音缓存路径
 */
public class CachePathUtils {

    /**
     * 在线合成音频的缓存文件，位于 SparkChainManager 创建的 files/spark 目录下，每次合成前重建。
     */
    public static String getOnlineTtsCachePath() {
        return PathUtils.getInternalAppFilesPath() + "/spark/online_tts.pcm";
    }

    /**
     * 本次合成的标识：文本加当前时间取 MD5，同一文本多次合成得到不同的值。
     */
    public static String generateUniqueId(String text) {
        // For example, "hi" at nanoTime 123456789 hashes "hi123456789" into a 32-character hex
        // string. Null text hashes the time alone.
        return EncryptUtils.encryptMD5ToString((text == null ? "" : text) + System.nanoTime());
    }
}
