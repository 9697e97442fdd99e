/*
 * Keeps one process-wide SmdtManagerNew taken from a Context and reports whether it gives a model
 * and API version. Call init first, because the manager stays null until then.
 */
package com.lzx.core_control;

import android.app.smdt.SmdtManagerNew;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

public class SmdtFactory {

    /**
     * volatile makes threads that skip the lock see a fully built instance.
     */
    private static volatile SmdtFactory singleton;

    private SmdtManagerNew smdtManager = null;

    public static SmdtFactory getInstance() {
        // The second null check inside the lock stops two racing threads from each creating an
        // instance.
        if (singleton == null) {
            synchronized (SmdtFactory.class) {
                if (singleton == null) {
                    singleton = new SmdtFactory();
                }
            }
        }
        return singleton;
    }

    public SmdtManagerNew getSmdtManager() {
        return smdtManager;
    }

    public void init(Context context) {
        smdtManager = SmdtManagerNew.getInstance(context);
        LogUtils.e("应用锁----开始创建是否成功--------" + (smdtManager != null));
        if (smdtManager != null) {
            LogUtils.e("当前smdt应用版本：" + smdtManager.info_getApiVersion() + "----" + smdtManager.info_getModel());
        }
    }

    /**
     * True only after init has succeeded and both the model and the API version are non-empty.
     */
    public boolean isCanBeUsed() {
        return smdtManager != null && !TextUtils.isEmpty(smdtManager.info_getModel()) && !TextUtils.isEmpty(smdtManager.info_getApiVersion());
    }

    /**
     * Needs a non-null manager from init, and joins the two values with "///".
     */
    public String getModelAndApiVersion() {
        return smdtManager.info_getModel() + "///" + smdtManager.info_getApiVersion();
    }


}
