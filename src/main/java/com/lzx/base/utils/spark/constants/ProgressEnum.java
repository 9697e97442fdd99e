/*
 * Progress styles that speech helpers report to listeners through onProgress.
 */
package com.lzx.base.utils.spark.constants;

/**
 * 进度条样式
 */
public enum ProgressEnum {
    SPARK_CHAIN,
    FOLLOW_PROCESSING,
}
