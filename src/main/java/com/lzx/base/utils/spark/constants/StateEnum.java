/*
 * Run states: a helper is either idle or has a session in progress.
 */
package com.lzx.base.utils.spark.constants;

/**
 * 运行状态
 */
public enum  StateEnum {
    IDLE,
    PROGRESS,
}
