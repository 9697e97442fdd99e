/*
 * Builds the unsent GET request for the app configuration through a lazily created singleton, and
 * the caller executes the returned parameter object itself.
 */
package com.lzx.base.net;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class AppConfigNet {
    private static volatile AppConfigNet singleton = null;

    /**
     * The volatile field makes double-checked locking work: the unsynchronized first check sees
     * only a fully constructed instance.
     */
    public static AppConfigNet getInstance() {
        if (singleton == null) {
            synchronized (AppConfigNet.class) {
                if (singleton == null) {
                    singleton = new AppConfigNet();
                }
            }
        }
        return singleton;
    }

    /** 获取App配置(无需携带token) */
    public RxHttpNoBodyParam getAppConfig() {
        return RxHttp.get("/front/sys/systemConfig/getAppConfig");
    }
}
