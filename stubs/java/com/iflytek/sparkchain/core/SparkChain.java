// Stand-in for the iFlytek SparkChain SDK (not served here): SDK initialisation state.
package com.iflytek.sparkchain.core;

import android.content.Context;

public final class SparkChain {

    /** 参数错误（appID/apiKey/apiSecret 为空） */
    public static final int ERR_INVALID_PARAM = 18001;
    /** 未初始化 */
    public static final int ERR_NOT_INIT = 18002;

    private static final SparkChain INSTANCE = new SparkChain();

    private volatile boolean initialized;

    private SparkChain() {
    }

    public static SparkChain getInst() {
        return INSTANCE;
    }

    /** 成功返回 0 */
    public int init(Context context, SparkChainConfig config) {
        if (context == null || config == null || !config.isComplete()) {
            return ERR_INVALID_PARAM;
        }
        initialized = true;
        return 0;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
