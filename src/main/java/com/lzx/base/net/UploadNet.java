/*
 * Builds the GET request that asks the upload-policy endpoint for upload authorization without
 * slicing, reading the endpoint from the mutable static field each time, through one lazily
 * created shared instance.
 */
package com.lzx.base.net;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class UploadNet {
    private static volatile UploadNet singleton = null;
    /**
     * 获取上传策略的地址；需要连接其他服务器时可改
     */
    public static String uploadPolicyUrl = "http://192.168.1.208:9202/front/file/getPolicy";

    public static UploadNet getInstance() {
        // Double-checked locking: the volatile field lets other threads see a fully built
        // instance, and the lock is taken only while it is still null.
        if (singleton == null) {
            synchronized (UploadNet.class) {
                if (singleton == null) {
                    singleton = new UploadNet();
                }
            }
        }
        return singleton;
    }

    /** 获取上传文件的鉴权 */
    public RxHttpNoBodyParam getUploadAuthentication() {
        return RxHttp.get(uploadPolicyUrl)
                .add("isSlicing", false); // 是否分片 true代表分片，false代表不分片
    }
}
