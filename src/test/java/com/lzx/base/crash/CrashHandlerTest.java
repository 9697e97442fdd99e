/*
 * Checks crash reporting: an uncaught exception on a worker thread goes to
 * CrashReport.postCatchedException and then to AppUtils.relaunchApp, which starts
 * LaunchPageActivity with FLAG_ACTIVITY_CLEAR_TASK. It also checks that CrashLogPostUtils reports
 * a message through the same path. The two shadows record each call in a static list and then run
 * the library's real method through a @Direct reflector. ShadowAppUtils always passes false to
 * relaunchApp so that the test JVM keeps running, while still recording the value the app asked
 * for.
 */
package com.lzx.base.crash;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.lzx.app.AppTestSupport;
import com.lzx.base.receiver.AppUncaughtExceptionHandler;
import com.lzx.base.ui.launch.LaunchPageActivity;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * 崩溃上报：Bugly 收到的异常和重启都经由库的真实代码；重启时只不结束测试所在的进程。
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.tencent.bugly.crashreport.CrashReport", "com.blankj.utilcode.util.AppUtils"},
        shadows = {CrashHandlerTest.ShadowCrashReport.class, CrashHandlerTest.ShadowAppUtils.class})
public class CrashHandlerTest {

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        // The lists are static and persist across tests in the same JVM, so they are cleared to
        // keep index 0 for this test's first report.
        ShadowCrashReport.posted.clear();
        ShadowAppUtils.relaunches.clear();
    }

    @Test
    public void registeredHandlerReportsAndRelaunches() throws InterruptedException {
        // The previous default handler is saved and restored in finally, so that register() does
        // not leak its handler into later tests even if the thread setup throws.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            AppUncaughtExceptionHandler.register();
            Thread worker = new Thread(() -> {
                throw new IllegalStateException("测评数据异常");
            });
            worker.start();
            // The exception is thrown on a worker thread so that the default uncaught handler
            // runs; join waits up to ten seconds for the report and relaunch to finish before the
            // asserts.
            worker.join(10000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals("测评数据异常", ShadowCrashReport.posted.get(0).getMessage());
        // Exactly one relaunch is recorded, and the app asked for its process to be killed; the
        // shadow swaps that request for false.
        assertEquals(List.of(true), ShadowAppUtils.relaunches);
        Application app = RuntimeEnvironment.getApplication();
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchPageActivity.class.getName(), relaunch.getComponent().getClassName());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // A report posted directly through CrashLogPostUtils lands as the second entry, after the
        // crash, and carries the given text as its exception message.
        CrashLogPostUtils.postCrashLogTTSActivate("讯飞能力初始化失败：18000");
        assertEquals("讯飞能力初始化失败：18000", ShadowCrashReport.posted.get(1).getMessage());
    }

    @Implements(CrashReport.class)
    public static class ShadowCrashReport {
        /**
         * Every throwable handed to CrashReport, in call order; cleared in setUp.
         */
        static final List<Throwable> posted = new ArrayList<>();

        @Implementation
        protected static void postCatchedException(Throwable throwable) {
            posted.add(throwable);
            // The @Direct reflector calls the library's real method and skips this shadow, so
            // there is no recursion and the real reporting code still runs.
            reflector(CrashReportReflector.class).postCatchedException(throwable);
        }
    }

    @Implements(AppUtils.class)
    public static class ShadowAppUtils {
        static final List<Boolean> relaunches = new ArrayList<>();

        /** 记下是否要结束进程，再按不结束进程重启，测试所在的 JVM 不会退出 */
        @Implementation
        protected static void relaunchApp(boolean isKillProcess) {
            relaunches.add(isKillProcess);
            // The test records the caller's request but passes false to the real method, so the
            // relaunch intent is still started but the test process is never killed.
            reflector(AppUtilsReflector.class).relaunchApp(false);
        }
    }

    @ForType(CrashReport.class)
    interface CrashReportReflector {
        @Static
        @Direct
        void postCatchedException(Throwable throwable);
    }

    @ForType(AppUtils.class)
    interface AppUtilsReflector {
        /**
         * Bound to the real static AppUtils.relaunchApp; the shadow calls it to run the library
         * code.
         */
        @Static
        @Direct
        void relaunchApp(boolean isKillProcess);
    }
}
