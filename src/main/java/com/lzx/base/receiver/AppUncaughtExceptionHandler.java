/*
 * A default uncaught-exception handler that logs the error message, reports the throwable to
 * Bugly, waits two seconds and then relaunches the app. If reporting or the wait throws, the catch
 * branch still relaunches, so the app restarts on both paths.
 */
package com.lzx.base.receiver;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.bugly.crashreport.CrashReport;

public class AppUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        LogUtils.e("接收到错误日志：" + e.getMessage());
        try {
            CrashReport.postCatchedException(e);
            Thread.sleep(2000L);
            AppUtils.relaunchApp(true);
        } catch (Exception exception) {
            AppUtils.relaunchApp(true);
        }
    }

    public static void register() {
        Thread.setDefaultUncaughtExceptionHandler(new AppUncaughtExceptionHandler());
    }

}
