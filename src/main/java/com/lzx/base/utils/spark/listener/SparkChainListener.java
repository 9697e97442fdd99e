/*
 * Defines callbacks for an ability run; every method has an empty default, so implementers
 * override only the start, progress, data, error or end events they need.
 */
package com.lzx.base.utils.spark.listener;

import com.lzx.base.utils.spark.constants.AbilityEnum;
import com.lzx.base.utils.spark.constants.ProgressEnum;

public interface SparkChainListener {
    // 进度反馈
    default void onProgress(AbilityEnum ability, ProgressEnum progress) {
    }

    // 开始
    default void onStart(AbilityEnum ability) {
    }

    // 结束
    default void onEnd(AbilityEnum ability) {
    }

    // 接收数据
    default void onData(AbilityEnum ability, String data) {
    }

    // 异常返回
    default void onError(AbilityEnum ability, String error) {
    }
}
