/*
 * Robolectric tests walk the launch screen's steps in order: permissions, network, licence
 * activation against a server that refuses the key, and the start-up sync that fills the database
 * and opens MainActivity. Each test grants permissions and then narrows the environment through
 * Robolectric shadows, such as a denied camera permission or no active network, before opening
 * LaunchPageActivity. windowView and showsText search every window and are also used by other
 * tests. tap waits out the single-click guard, and count reads one number from the app database.
 */
package com.lzx.base.ui.launch;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lzx.app.AppTestSupport;
import com.lzx.base.R;
import com.lzx.base.database.AppDatabase;
import com.lzx.multimodalteacher.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Launch checks, the settings steps up to the refused activation, and the start-up sync behind the licence.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        AppTestSupport.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    private LaunchPageActivity startLaunchPage() {
        return AppTestSupport.open(LaunchPageActivity.class, null);
    }

    /** The shown view with the id in the newest window that has one (popups, toasts), waiting for it. */
    public static View windowView(int id) {
        View[] found = new View[1];
        AppTestSupport.waitFor(() -> {
            // Windows are scanned from the end of the list, newest first, stopping at the first
            // shown match. The array carries the result out of the lambda and holds null after the
            // 5 s timeout.
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = windows.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = find(windows.get(i), id);
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    // 在 BasePopup 的 PopupDecorViewProxy 上 findViewById 找不到弹窗内容里的控件，这里逐层查找
    private static View find(View view, int id) {
        // Only shown views match, so an id that also appears in a hidden layout is skipped.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether some window (screen, popup, toast window) or system toast shows the text within a few seconds. */
    public static boolean showsText(String text) {
        // Checks both the window roots and Robolectric's record of shown toasts. Toasts without a
        // view are ignored, and the 8 s wait covers steps that depend on the network.
        return AppTestSupport.waitFor(() -> WindowManagerGlobal.getInstance().getWindowViews().stream()
                .anyMatch(v -> AppTestSupport.visibleTexts(v).contains(text))
                || shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .anyMatch(t -> t.getView() != null && AppTestSupport.visibleTexts(t.getView()).contains(text)), 8000);
    }

    /** Taps a view; OnSingleClickListener drops a second tap within 1 s, so wait that out first. */
    public static void tap(View view) {
        AppTestSupport.waitFor(() -> false, 1050);
        view.performClick();
    }

    static int count(String sql, Object... args) {
        // Reads the first column of the first row, so the SQL must return one number, such as
        // count(*). try-with-resources closes the cursor even when the read throws.
        try (Cursor c = AppDatabase.getAppDatabase().query(sql, args)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private static boolean shows(LaunchPageActivity launch, int id) {
        // Polls for up to 15 s, because steps appear after asynchronous checks. A missing view and
        // a hidden view both count as not shown.
        return AppTestSupport.waitFor(() -> launch.findViewById(id) != null && launch.findViewById(id).isShown(), 15000);
    }

    @Test
    public void permissionStepAsksForWhatIsMissing() {
        AppTestSupport.grantPermissions();
        // Only the camera permission is denied, so the first row of the list is expected to be the
        // camera entry with its authorise button.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        LaunchPageActivity launch = startLaunchPage();
        assertTrue(shows(launch, R.id.view_list));
        RecyclerView list = launch.findViewById(R.id.view_list);
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() > 0, 5000));
        assertEquals("相机权限", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("去授权", ((TextView) list.getChildAt(0).findViewById(R.id.btn_check)).getText().toString());
        tap(list.getChildAt(0).findViewById(R.id.btn_check));
        assertTrue(AppTestSupport.waitFor(() -> shadowOf(launch).getLastRequestedPermission() != null, 5000));
        ShadowActivity.PermissionsRequest request = shadowOf(launch).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Robolectric does not answer permission requests, so the test grants the permission on
        // the shadow application and feeds the result callback by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        launch.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(AppTestSupport.waitFor(() -> !AppTestSupport.visibleTexts(list).contains("去授权"), 5000));
        tap(launch.findViewById(R.id.tv_next));
        // No network change was made here, and the network step reports Wi-Fi as connected.
        assertTrue(showsText("网络连接"));
        assertTrue(showsText("已连接Wi-Fi"));
    }

    @Test
    public void networkStepWaitsForAConnection() {
        AppTestSupport.grantPermissions();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so the step shows its prompt to connect.
        shadowOf(cm).setActiveNetworkInfo(null);
        LaunchPageActivity launch = startLaunchPage();
        assertTrue(showsText("请连接Wi-Fi以获得更好的网络体验"));
        assertTrue(showsText("去连接"));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The connectivity broadcast makes the step check again. Idling the main looper for 1100
        // ms lets the delayed work run.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(showsText("已连接Wi-Fi"));
        tap(launch.findViewById(R.id.tv_next));
        assertTrue(shows(launch, R.id.activationView));
    }

    @Test
    public void networkStepSurvivesRecreation() {
        AppTestSupport.grantPermissions();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<LaunchPageActivity> screen = AppTestSupport.closedAfterTest(
                Robolectric.buildActivity(LaunchPageActivity.class).setup());
        assertTrue(showsText("去连接"));
        // 旋转屏幕：系统重建启动页并恢复当前步骤，随后网络连上
        screen.recreate();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // screen.get() returns the recreated activity, so the check runs on the new instance with
        // its restored step.
        assertTrue(shows(screen.get(), R.id.activationView));
    }

    @Test
    public void licenceRefusedShowsActivationFormWhichWarnsAndIsRefused() {
        AppTestSupport.grantPermissions();
        LaunchPageActivity launch = startLaunchPage();
        // With no stored activation, the flow stops at the activation view.
        assertTrue(shows(launch, R.id.activationView));
        View next = launch.findViewById(R.id.tv_next);
        tap(next);
        // Next is tried first with an empty key and then with a key but no organisation, and each
        // attempt shows its warning.
        assertTrue(showsText("秘钥不能为空"));
        ((TextView) launch.findViewById(R.id.edt_activation_code)).setText("TEST-KEY-0001");
        tap(next);
        assertTrue(showsText("未绑定机构/部门信息"));
        tap(launch.findViewById(R.id.et_search));
        // The search popup is found by its button id, and its text field is a sibling under the
        // same parent.
        View search = windowView(R.id.btn_search);
        ((TextView) ((View) search.getParent()).findViewById(R.id.et_search)).setText("小学");
        tap(search);
        RecyclerView list = (RecyclerView) windowView(R.id.recyclerView2);
        assertTrue(AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0, 8000));
        // The popup's list is measured and laid out by hand at 800 by 800 pixels, so that position
        // 0 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("小学部", ((TextView) launch.findViewById(R.id.et_search)).getText().toString());
        tap(next);
        assertEquals("是否将此设备激活并绑定为“小学部”的专属设备？", ((TextView) windowView(R.id.tv_binding_describe)).getText().toString());
        // Confirming the binding sends the activation, which the server refuses. No activation row
        // is stored and no screen is started.
        windowView(R.id.tv_binding_confirm).performClick();
        assertTrue(showsText("激活码无效，设备激活失败"));
        assertEquals(0, count("SELECT count(*) FROM lzx_activation"));
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    @Test
    public void startupSyncStoresDataShowsSplashAndOpensMain() {
        AppTestSupport.grantPermissions();
        // 数据库与 SP 缓存是静态的，先清掉前面用例同步过的数据
        for (String table : new String[]{"lzx_app_config", "lzx_dictdata", "lzx_version", "lzx_classify_tree"}) {
            AppDatabase.getAppDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
        // The Bluetooth configuration store is cleared as well, so hr_band_name is present only if
        // the sync writes it.
        SPUtils.getInstance("BLUETOOTH_CONFIG").clear();
        LaunchPageActivity launch = startLaunchPage();
        assertTrue(shows(launch, R.id.group_setting));
        // updateData is called directly instead of going through the settings steps.
        launch.updateData();
        // 设置页在调用线程上立即换成加载界面
        assertTrue(launch.findViewById(R.id.launchLoadingView).isShown());
        assertEquals(View.GONE, launch.findViewById(R.id.group_setting).getVisibility());
        ImageView splash = launch.findViewById(R.id.iv_background);
        // The splash image appears once the sync data arrives, and up to 15 s is allowed.
        assertTrue(AppTestSupport.waitFor(() -> splash.getDrawable() != null, 15000));
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the polled intent, because each
        // getNextStartedActivity call removes it from the queue.
        assertTrue(AppTestSupport.waitFor(() -> (next[0] = shadowOf(launch).getNextStartedActivity()) != null, 8000));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The expected counts are one config row, three eva_scale_type dictionary rows, one
        // version row and a non-empty classify tree.
        assertEquals(1, count("SELECT count(*) FROM lzx_app_config"));
        assertEquals(3, count("SELECT count(*) FROM lzx_dictdata WHERE dictType = ?", "eva_scale_type"));
        assertEquals(1, count("SELECT count(*) FROM lzx_version"));
        assertTrue(count("SELECT count(*) FROM lzx_classify_tree") > 0);
        assertEquals("心率手环", SPUtils.getInstance("BLUETOOTH_CONFIG").getString("hr_band_name"));
    }
}
