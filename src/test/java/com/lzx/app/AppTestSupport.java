package com.lzx.app;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PathUtils;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.module.assistant.net.DifyManager;
import com.lzx.base.module.assistant.ui.FloatingChatService;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base_toolkit.ui.user.UserPopupManager;
import com.lzx.base.module.user.online.LoginManager;
import com.lzx.base.net.UploadNet;
import com.lzx.base.ui.launch.LaunchPageActivity;
import com.lzx.base.utils.ConfigureInitUtils;
import com.lzx.utils.address.AddressSettingManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import razerdp.basepopup.BasePopupSDK;
import rxhttp.RxHttpPlugins;
import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Points the app at the backend stand-in and grants what a user would grant, as runs and tests need.
 */
public final class AppTestSupport {

    private static StubServer server;
    private static ServiceController<FloatingChatService> assistant;
    private static final List<ActivityController<? extends Activity>> SCREENS = new ArrayList<>();

    private AppTestSupport() {
    }

    /**
     * Creates the manifest's content providers, as Android does at process start (Robolectric creates them
     * only on first use); BasePopup and utilcode start themselves from theirs.
     */
    @SuppressWarnings("unchecked")
    public static void startProviders() {
        Application app = RuntimeEnvironment.getApplication();
        // 新进程里没有的静态状态：BasePopupSDK 只认第一次 init 的 Application；网络监听的接收器留着前面用例的监听，
        // 就不再注册到本次的 Application
        ReflectionHelpers.setStaticField(BasePopupSDK.class, "mApplicationContext", null);
        // UserPopupManager 仍记着前面用例“显示中”的弹窗，就不再弹出
        for (String popup : new String[]{"loginPopup", "passwordForgetPopup", "passwordUpdatePopup"}) {
            ReflectionHelpers.setField(UserPopupManager.getInstance(), popup, null);
        }
        Object receiver = ReflectionHelpers.callStaticMethod(AppTestSupport.class.getClassLoader(),
                NetworkUtils.class.getName() + "$NetworkChangedReceiver", "getInstance");
        ((Set<?>) ReflectionHelpers.getField(receiver, "mListeners")).clear();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the stand-in (once per JVM), writes local.config for it and re-reads the address as the app does.
     * The tablet's shared storage is mounted (unmounted, utilcode's paths are "" and local.config and the keystore
     * files land in the machine's /lzx, which every run on it shares), and AddressSettingManager is new, as in a new
     * process (the one made by the JVM's first test keeps that test's path).
     */
    public static synchronized StubServer pointAppAtStandIn() {
        if (server == null) {
            server = StubServer.start(0);
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ReflectionHelpers.setStaticField(AddressSettingManager.class, "singleton", null);
        FileIOUtils.writeFileFromString(PathUtils.getExternalDocumentsPath() + "/lzx/local.config", server.address());
        ConfigureInitUtils.initServiceAddress();
        DifyManager.baseAiUrl = server.address() + "/api/ai/v1";
        UploadNet.uploadPolicyUrl = server.address() + "/front/file/getPolicy";
        return server;
    }

    /**
     * Android creates a service bound with BIND_AUTO_CREATE and hands its binder to the screen that binds it
     * (MainActivity binds the assistant); Robolectric does neither, so this does it.
     */
    public static ServiceController<FloatingChatService> createAssistantForBinding() {
        Application app = RuntimeEnvironment.getApplication();
        assistant = Robolectric.buildService(FloatingChatService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FloatingChatService.class),
                assistant.get().onBind(new Intent()));
        return assistant;
    }

    /**
     * Runs the start-up sync behind the licence check (LaunchPageActivity.updateData()) and starts the screen the
     * launch page then starts (AppConfigManager's after-startup screen, MainActivity), as the app does once a device is
     * activated. Screens that something else started are passed over.
     */
    public static Activity startMainBehindLicence() {
        startProviders();
        pointAppAtStandIn();
        grantPermissions();
        ActivityController<LaunchPageActivity> launchPage = closedAfterTest(Robolectric.buildActivity(LaunchPageActivity.class).setup());
        LaunchPageActivity launch = launchPage.get();
        launch.updateData();
        Class<? extends Activity> afterStartup = AppConfigManager.getInstance().getAfterStartupClass().asSubclass(Activity.class);
        Intent[] next = new Intent[1];
        createAssistantForBinding();
        if (!waitFor(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null && next[0].getComponent() != null
                && afterStartup.getName().equals(next[0].getComponent().getClassName()), 20000)) {
            throw new AssertionError("start-up sync did not reach the main screen");
        }
        if (launch.isFinishing()) {
            // Android destroys the finished launch page at once (Robolectric leaves that to the test); alive, its
            // page checks would go on beside the main screen until closeScreens()
            launchPage.pause().stop().destroy();
        }
        return open(afterStartup, next[0]);
    }

    /** Builds the screen as Android starts it (created, started, resumed, shown); closeScreens() closes it after the test. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return closedAfterTest(Robolectric.buildActivity(screen, intent).setup()).get();
    }

    /** Keeps a screen that the test built itself, for closeScreens() to close after the test. */
    public static <T extends Activity> ActivityController<T> closedAfterTest(ActivityController<T> screen) {
        SCREENS.add(screen);
        return screen;
    }

    /**
     * After each test, as Android does when the app's screens close: the requests still running are let finish
     * and what they and the test posted lands on the screens still showing; the kept screens are closed (pause,
     * stop, destroy) and what closing sent lands too; the assistant service is destroyed and the windows still
     * showing (popups, toasts) are removed. Left, they ran on into the next test's set-up and changed what it read.
     */
    public static void closeScreens() {
        BooleanSupplier requestsDone = () -> RxHttpPlugins.getOkHttpClient().dispatcher().runningCallsCount() == 0;
        waitFor(requestsDone, 10000);
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            if (!SCREENS.get(i).get().isDestroyed()) {
                SCREENS.get(i).close();
            }
        }
        SCREENS.clear();
        waitFor(requestsDone, 10000);
        if (assistant != null) {
            assistant.destroy();
            assistant = null;
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManagerGlobal.getInstance().removeView(window, true);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs a user in through the app's own LoginManager (a user with one role needs no choice); true on success. */
    public static boolean login(FragmentActivity activity, String loginName, String password) {
        new LoginManager(activity, new LoginManager.LoginCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(String error) {
            }
        }).loginRequest(loginName, password);
        return waitFor(() -> LoginCache.getloginUserCache() != null, 10000);
    }

    /** Grants the permissions of the launch check, as a user would in the settings. */
    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    }

    /** Runs the main looper (and lets background threads work) until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** The texts of the visible TextViews below the view, in tree order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** Visible, and inside the screen where it is in a window (a view scrolled or pushed off the screen is not). */
    public static boolean onScreen(View view) {
        return view.getVisibility() == View.VISIBLE && (!view.isAttachedToWindow() || view.getGlobalVisibleRect(new Rect()));
    }

    private static void collect(View view, List<String> texts) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
