package com.lzx.base.module.keystore.inter;

/**
 * <p>
 * Keystore管理器状态回调接口。
 * </p>
 * 
 * 回调方法说明：
 * 1. onSuccess: 操作成功时调用
 * 2. onError: 操作失败时调用
 * 
 */
public interface KeystoreManagerListener {

    /**
     * 操作成功回调。
     */
    void onSuccess();

    /**
     * 操作失败回调。
     */
    void onError();
}
