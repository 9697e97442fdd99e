/*
 * Wraps relay calls to the SmdtManagerNew supplied by SmdtFactory inside a lazily created
 * singleton, and turns status codes into booleans by comparing them with ErrorCode.RET_API_OK.
 * init sets a fixed relay IO mode, and openTheDoor just switches the relay on through
 * setRelayIoEnable.
 */
package com.lzx.core_control.relay;

import android.app.smdt.SmdtManagerNew;
import android.app.smdt.util.ErrorCode;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.core_control.SmdtFactory;

/**
 * 继电器
 */
public class SmdtRelayManager {

    /**
     * The volatile field lets the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private volatile static SmdtRelayManager singleton;

    public static SmdtRelayManager getInstance() {
        if (singleton == null) {
            synchronized (SmdtRelayManager.class) {
                if (singleton == null) {
                    singleton = new SmdtRelayManager();
                }
            }
        }
        return singleton;
    }

    //获取SmdtManager
    public SmdtManagerNew getSmdtManager() {
        // The manager is fetched from the factory on every call rather than cached here.
        return SmdtFactory.getInstance().getSmdtManager();
    }

    // 继电器模式初始化
    public void init(Context context) {
        //初始化继电器模式
        int relayModeResult = getSmdtManager().custom_setRelayIoMode(1, 1);

        // The result is only logged; the caller is not told whether the mode was set.
        LogUtils.e("设置继电器模式：" + (relayModeResult == ErrorCode.RET_API_OK));
    }


    //开门
    public boolean openTheDoor() {

        return setRelayIoEnable(true);
    }

    //继电器控制
    public boolean setRelayIoEnable(boolean enable) {
        int result = getSmdtManager().custom_setRelayIoEnable(enable);
        LogUtils.e("当前继电器控制：" + enable + "/" + result);

        // Any code other than RET_API_OK counts as failure.
        return result == ErrorCode.RET_API_OK;
    }

    //获取继电器控制状态：
    public Integer getRelayIoEnable() {
        // Returns the manager's value unchanged.
        return getSmdtManager().custom_getRelayIoEnable();
    }


    /**
     * 设置继电器io工作模式
     *
     * @return 是否设置成功
     */
    public Boolean setRelayIoMode(Integer ioMode, Integer relayEvent) {

        int result = getSmdtManager().custom_setRelayIoMode(ioMode, relayEvent);

        return result == ErrorCode.RET_API_OK;
    }


    /**
     * 获取继电器io工作模式
     */
    public Integer getRelayIoMode() {
        return getSmdtManager().custom_getRelayIoMode();
    }
}
