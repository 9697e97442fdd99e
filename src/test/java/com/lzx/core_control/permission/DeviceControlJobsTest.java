/*
 * Tests the kiosk control layer on SmdtManagerNew: the lock applied after the root check, the
 * floating control panel and its tiles, the device-code keypad, the lock flag kept in
 * SharedPreferences, and the hidden press on the launch page. Because the app start halts at the
 * root check, afterRootCheck replays the three private steps that follow that check, using
 * reflection. onVirtualTime sends RxJava computation timers to a TestScheduler that moves only
 * when advance is called, so timed checks such as the overlay poll and the long press run
 * deterministically. freshDevice, onVirtualTime and advance are public static, so the relay and
 * USB tests reuse them.
 */
package com.lzx.core_control.permission;

import android.app.Activity;
import android.app.Application;
import android.app.smdt.SmdtManagerNew;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lzx.app.AppTestSupport;
import com.lzx.base.ui.launch.LaunchPageActivity;
import com.lzx.core_control.R;
import com.lzx.core_control.SmdtFactory;
import com.lzx.core_control.uart.SmdtUartManager;
import com.lzx.easyfloat.EasyFloat;
import com.lzx.utils.message.ForwardMsgManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Device control on the smdt stand-in. The host counts as unrooted, so the app start stops at
 * the root check and each test continues with the steps the code takes after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceControlJobsTest.ShadowUnrootedAppUtils.class, instrumentedPackages = "com.blankj.utilcode.util")
public class DeviceControlJobsTest {

    /** Whether `su` works differs between hosts; here it never does. */
    @Implements(AppUtils.class)
    public static class ShadowUnrootedAppUtils {
        /**
         * Robolectric applies this shadow only because the class config also instruments
         * com.blankj.utilcode.util, which is not among the default instrumented packages.
         */
        @Implementation
        protected static boolean isAppRoot() {
            return false;
        }
    }

    private Application app;
    private SmdtManagerNew smdt;

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        app = RuntimeEnvironment.getApplication();
        smdt = freshDevice(app);
    }

    @After
    public void tearDown() {
        EasyFloat.dismiss();
        AppTestSupport.closeScreens();
    }

    /** A new device and new process singletons, then create() as BaseApplication.init() calls it. */
    public static SmdtManagerNew freshDevice(Application app) {
        // Nulling the static singletons makes the next getInstance build new objects, so
        // gesture-bar, launcher and power state from an earlier test cannot carry over.
        ReflectionHelpers.setStaticField(SmdtManagerNew.class, "instance", null);
        ReflectionHelpers.setStaticField(SmdtControlManager.class, "singleton", null);
        ReflectionHelpers.setStaticField(SmdtUartManager.class, "singleton", null);
        ReflectionHelpers.setStaticField(ForwardMsgManager.class, "singleton", null);
        EasyFloat.dismiss();
        // With isAppRoot shadowed to false, create stops at the root check; this is why
        // startOffRootedSmdtDeviceDoesNothing finds no boot app, no floats and the gesture bar
        // still shown.
        SmdtControlManager.getInstance().create(app);
        return SmdtFactory.getInstance().getSmdtManager();
    }

    /** Runs the action so that the RxJava timers it starts move only with the returned scheduler. */
    public static TestScheduler onVirtualTime(Runnable action) {
        TestScheduler scheduler = new TestScheduler();
        // Schedulers.computation() consults this handler each time it is called, so interval and
        // timer operators created inside action capture the TestScheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        // I/O work runs on the calling thread instead of a pool, so its results are in place when
        // action returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            action.run();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Resetting the handlers restores real schedulers for later code; operators already
            // created keep the TestScheduler, which is why advance can still drive them.
            RxJavaPlugins.setComputationSchedulerHandler(null);
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        return scheduler;
    }

    /**
     * Moves virtual time, firing each timer due in that span, then idles the main looper so
     * observers on the main thread see the ticks; for example, advance(time, 10) runs any check
     * due within ten seconds.
     */
    public static void advance(TestScheduler scheduler, long seconds) {
        scheduler.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What SmdtControlManager.create calls once the root and device check passes. */
    private TestScheduler afterRootCheck() {
        // The private steps run in this order under virtual time, and the returned scheduler
        // drives every timer they start.
        SmdtControlManager manager = SmdtControlManager.getInstance();
        return onVirtualTime(() -> {
            ReflectionHelpers.callInstanceMethod(manager, "init");
            ReflectionHelpers.callInstanceMethod(manager, "startGranted", ReflectionHelpers.ClassParameter.from(Context.class, app));
            ReflectionHelpers.callInstanceMethod(manager, "createInternalLock");
        });
    }

    /** The floats exist once the overlay check ticks with the permission granted. */
    private View openPanel() {
        // Permission is granted before the first tick, because kioskLockAfterRootCheck shows that
        // a tick without it creates no panel.
        ShadowSettings.setCanDrawOverlays(true);
        advance(afterRootCheck(), 10);
        return EasyFloat.getFloatView(SmdtControlUtils.getControlPanelTag());
    }

    /** Launch page as shown on a device without a licence (settings step), with its checks finished. */
    private static Activity launchPage() {
        AppTestSupport.pointAppAtStandIn();
        AppTestSupport.grantPermissions();
        Activity launch = AppTestSupport.open(LaunchPageActivity.class, null);
        assertTrue(AppTestSupport.waitFor(() -> launch.findViewById(com.lzx.base.R.id.group_setting).isShown(), 10000));
        return launch;
    }

    /** The exit is stopped at the app's own onExit callback; what follows it ends the process. */
    private static void exitsAt(View confirm) {
        // A throwing callback turns the exit into an exception the test can assert, and it also
        // stops the code that would follow.
        SmdtControlManager.getInstance().addSmdtControlCallback(() -> {
            throw new IllegalStateException("exit");
        });
        assertThrows(IllegalStateException.class, confirm::performClick);
    }

    private static List<String> windowTexts() {
        // The 50 ms idle lets pending UI work finish before the windows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> texts = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        // Walks every root view the window manager holds, so texts in float windows are found as
        // well as the activity's; only shown roots are kept.
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root.isShown()) {
                texts.addAll(AppTestSupport.visibleTexts(root));
            }
        }
        return texts;
    }

    private static String deviceCode() {
        // The code is the first three and last three characters of the unique device id, so an id
        // "abcdef123456" gives "abc456"; an id shorter than three characters would make substring
        // throw.
        String id = DeviceUtils.getUniqueDeviceId();
        return id.substring(0, 3) + id.substring(id.length() - 3);
    }

    private static List<TextView> keys(View authView) {
        // The idle lets the RecyclerView lay out its key items; only laid-out children are
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView keyboard = authView.findViewById(R.id.keyboard);
        List<TextView> keys = new ArrayList<>();
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            keys.add(keyboard.getChildAt(i).findViewById(R.id.tv_auth_item));
        }
        return keys;
    }

    private static void type(View authView, String code) {
        List<TextView> keys = keys(authView);
        for (char c : code.toCharArray()) {
            // Every key whose label equals the character is clicked through its parent item view;
            // a character with no matching key is skipped without error.
            for (TextView key : keys) {
                if (key.getText().toString().equals(String.valueOf(c))) {
                    ((View) key.getParent()).performClick();
                }
            }
        }
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 1, 1, 0);
    }

    @Test
    public void kioskLockAfterRootCheck() {
        // Overlay permission starts denied, so the first ten seconds create no panel.
        ShadowSettings.setCanDrawOverlays(false);
        TestScheduler time = afterRootCheck();
        // Right after the steps the kiosk lock is in force: the app is the boot app, the gesture
        // bar is hidden and the launcher string shown is the default.
        assertEquals(app.getPackageName(), ReflectionHelpers.getField(smdt, "bootApp"));
        assertFalse(smdt.disp_getGestureBar());
        assertEquals("android.app.smdt.launcher/android.app.smdt.launcher.Launcher", smdt.sys_getDefaultLauncher());
        advance(time, 10);
        assertNull(EasyFloat.getFloatView(SmdtControlUtils.getControlPanelTag()));
        // Granting the permission lets the next check, five seconds later, add the slide and click
        // floats, while the panel float is created but kept hidden.
        ShadowSettings.setCanDrawOverlays(true);
        advance(time, 5);
        assertTrue(EasyFloat.isShow(SmdtControlUtils.getControlSlideTag()));
        assertTrue(EasyFloat.isShow(SmdtControlUtils.getControlClickTag()));
        assertFalse(EasyFloat.isShow(SmdtControlUtils.getControlPanelTag()));
        // These steps also register a receiver for USB attach broadcasts.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)));
    }

    @Test
    public void startOffRootedSmdtDeviceDoesNothing() {
        // setUp's create already stopped at the root check, so none of the lock was applied.
        assertNull(ReflectionHelpers.getField(smdt, "bootApp"));
        assertTrue(smdt.disp_getGestureBar());
        assertNull(EasyFloat.getFloatView(SmdtControlUtils.getControlClickTag()));
        assertTrue(SmdtFactory.getInstance().isCanBeUsed());
        // An empty model makes the factory report that it cannot be used once init runs again.
        ShadowBuild.setModel("");
        SmdtFactory.getInstance().init(app);
        assertFalse(SmdtFactory.getInstance().isCanBeUsed());
    }

    @Test
    public void controlPanel() {
        // Connects a Wi-Fi network named school, so the network tile has an SSID to show; volume 7
        // and the locked flag are set before the panel opens.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("school");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        smdt.sys_setVolume(7);
        SmdtControlCache.setLockStatus(true);
        View panel = openPanel();
        View sideButton = EasyFloat.getFloatView(SmdtControlUtils.getControlClickTag()).getRootView();
        // A down followed by an up on the side button's root view counts as a tap; the 300 ms idle
        // lets the panel appear.
        sideButton.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        sideButton.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(EasyFloat.isShow(SmdtControlUtils.getControlPanelTag()));

        View network = panel.findViewById(R.id.scbv_network);
        assertEquals("school", ((TextView) network.findViewById(R.id.control_tv_function)).getText().toString());
        network.performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        SeekBar volume = panel.findViewById(R.id.seekbar);
        // One right-arrow step on the seek bar raises the device volume from 7 to 8.
        volume.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(8, smdt.sys_getVolume());
        View confirmView = panel.findViewById(R.id.smdtControlConfirmView);
        // Restart and shut-down each go through the confirm view; confirming sets powerState, and
        // cancel closes the view before the next tile is tried.
        panel.findViewById(R.id.scbv_restart).performClick();
        confirmView.findViewById(R.id.c_btn_confirm).performClick();
        assertEquals("reboot", ReflectionHelpers.getField(smdt, "powerState"));
        confirmView.findViewById(R.id.c_btn_cancel).performClick();
        panel.findViewById(R.id.scbv_shut_down).performClick();
        confirmView.findViewById(R.id.c_btn_confirm).performClick();
        assertEquals("off", ReflectionHelpers.getField(smdt, "powerState"));
        confirmView.findViewById(R.id.c_btn_cancel).performClick();

        // With the lock flag set, the setting tile opens the code keypad, and its label shows the
        // full device id.
        panel.findViewById(R.id.scbv_setting).performClick();
        View authView = panel.findViewById(R.id.smdtControlAuthView);
        assertTrue(windowTexts().contains("设备编码：\n" + DeviceUtils.getUniqueDeviceId()));
        type(authView, deviceCode());
        // The correct code, once confirmed, gives the gesture bar back and removes the panel
        // before the exit callback runs.
        exitsAt(authView.findViewById(R.id.c_btn_confirm));
        assertTrue(smdt.disp_getGestureBar());
        assertNull(EasyFloat.getFloatView(SmdtControlUtils.getControlPanelTag()));
    }

    @Test
    public void deviceCodeCheck() {
        View panel = openPanel();
        // The lock flag is set after the panel opens, while the launch page is on screen behind
        // the panel.
        SmdtControlCache.setLockStatus(true);
        launchPage();
        panel.findViewById(R.id.scbv_setting).performClick();
        View authView = panel.findViewById(R.id.smdtControlAuthView);
        TextView entered = authView.findViewById(R.id.et_control_content);
        View confirm = authView.findViewById(R.id.c_btn_confirm);
        StringBuilder keys = new StringBuilder();
        for (TextView key : keys(authView)) {
            keys.append(key.getText());
        }
        // The keypad has 16 keys and must contain every character of the expected code; otherwise
        // the code could not be typed.
        assertEquals(16, keys.length());
        for (char c : deviceCode().toCharArray()) {
            assertTrue(keys.indexOf(String.valueOf(c)) >= 0);
        }
        confirm.performClick();
        assertTrue(windowTexts().contains("授权码不能为空"));
        String code = deviceCode();
        // Keeps the first five characters and replaces the sixth with a key that differs from it:
        // with code "abc456" and a keypad whose first key is '7', the entry is "abc457"; if the
        // sixth character equals the first key, the second key is used instead.
        String wrong = code.substring(0, 5) + keys.charAt(code.charAt(5) == keys.charAt(0) ? 1 : 0);
        type(authView, wrong);
        assertEquals(wrong, entered.getText().toString());
        confirm.performClick();
        assertTrue(windowTexts().contains("授权码不正确"));
        // A wrong code clears the field and leaves the lock in force: the gesture bar stays hidden
        // and the click float stays shown.
        assertEquals("", entered.getText().toString());
        assertFalse(smdt.disp_getGestureBar());
        assertTrue(EasyFloat.isShow(SmdtControlUtils.getControlClickTag()));
    }

    @Test
    public void lockStateKeptInCache() {
        // The lock flag is stored under the key "look"; after the store is cleared, a long press
        // asks for the code.
        SPUtils cache = SPUtils.getInstance("SMDT_CONTROL_CACHE");
        cache.clear();
        View panel = openPanel();
        View lock = panel.findViewById(R.id.scbv_setting);
        View authView = panel.findViewById(R.id.smdtControlAuthView);
        View confirmView = panel.findViewById(R.id.smdtControlConfirmView);
        lock.performLongClick();
        assertEquals(View.VISIBLE, authView.getVisibility());
        type(authView, deviceCode());
        authView.findViewById(R.id.c_btn_confirm).performClick();
        // The correct code stores false and hides the keypad; a plain click after that asks for
        // confirmation instead of the code.
        assertFalse(cache.getBoolean("look", true));
        assertEquals(View.GONE, authView.getVisibility());
        lock.performClick();
        assertEquals(View.GONE, authView.getVisibility());
        assertEquals(View.VISIBLE, confirmView.getVisibility());
        confirmView.findViewById(R.id.c_btn_cancel).performClick();
        // A long press while unlocked locks again without asking for a code and stores true; the
        // next click shows the keypad.
        lock.performLongClick();
        assertTrue(cache.getBoolean("look", false));
        lock.performClick();
        assertEquals(View.VISIBLE, authView.getVisibility());
    }

    @Test
    public void hiddenUnlockPress() {
        // Applies the lock before the launch page opens; the page's label is the target of the
        // hidden press.
        afterRootCheck();
        View label = launchPage().findViewById(com.lzx.base.R.id.tv_label);
        String deviceCode = "设备编码：\n" + DeviceUtils.getUniqueDeviceId();
        // Each press starts under a new TestScheduler, so only that press's timer moves with it; a
        // four-second hold that is released early shows nothing.
        TestScheduler time = onVirtualTime(() -> label.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN)));
        advance(time, 4);
        label.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        advance(time, 5);
        assertFalse(windowTexts().contains(deviceCode));
        // A hold of five virtual seconds shows the full device id.
        time = onVirtualTime(() -> label.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN)));
        advance(time, 5);
        assertTrue(windowTexts().contains(deviceCode));
    }
}
