package com.lzx.base.database.constants;

/**
 * Reordering these constants changes their ordinal() values.
 */
public enum ThrowableEnum {
    // 异常
    T_ERROR,
    // 失败异常
    T_FAIL,
    // 网络异常
    T_NETWORK_ERROR,

}
