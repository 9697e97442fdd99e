/*
 * Sends a message to Bugly as a caught exception, wrapped in a new Throwable so it carries this
 * call's stack.
 */
package com.lzx.base.crash;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashLogPostUtils {

    /**
     * 上传 语音合成激活异常，用于检测异常原因
     */
    public static void postCrashLogTTSActivate(String msg) {
        Throwable throwable = new Throwable(msg);
        CrashReport.postCatchedException(throwable);
    }
}
