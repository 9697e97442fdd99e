/*
 * Tests the device licensing flow when there is no valid keystore file and cloud mode is on.
 * KeystoreManager opens a popup asking for a key and a department, warns through toasts about an
 * empty key and a missing department, and lets a department be searched and picked. After a second
 * confirmation window it shows the backend's refusal. NewKeystoreManager reports the refusal to
 * its listener instead. The listener appends "success" or "error" to results, and noKeystoreFile
 * confirms that no .keystore file was written.
 */
package com.lzx.base.module.keystore;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.lzx.app.AppTestSupport;
import com.lzx.base.R;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.module.keystore.inter.KeystoreManagerListener;
import com.lzx.base.utils.NewKeystoreManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 旧版设备授权（KeystoreManager / NewKeystoreManager）：没有有效的授权文件时询问后台，后台拒绝。
 */
@RunWith(RobolectricTestRunner.class)
public class KeystoreLicenceTest {

    private FragmentActivity main;
    /**
     * Holds callback names in the order they fire; an empty list means neither callback ran.
     */
    private final List<String> results = new ArrayList<>();
    private final KeystoreManagerListener listener = new KeystoreManagerListener() {
        @Override
        public void onSuccess() {
            results.add("success");
        }

        @Override
        public void onError() {
            results.add("error");
        }
    };

    @Before
    public void setUp() {
        main = (FragmentActivity) AppTestSupport.startMainBehindLicence();
        AppConfigManager.getInstance().setIsCloud(true);
    }

    /** 当前显示的、含有该控件的窗口（弹窗）。 */
    private View window(int id) {
        ShadowWindowManagerImpl windows = Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE));
        for (View root : windows.getViews()) {
            View view = find(root, id);
            if (view != null && view.isShown()) {
                return root;
            }
        }
        return null;
    }

    /** 在弹窗的根（BasePopup 的 PopupDecorViewProxy）上 findViewById 找不到内容里的控件，这里逐层找。 */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        if (view.getId() == id) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View awaitWindow(int id) {
        // Waits up to 10 s for the window to appear, then searches again to return its root.
        assertTrue(AppTestSupport.waitFor(() -> window(id) != null, 10000));
        return window(id);
    }

    /** ToastManager 的提示（utilcode 以悬浮窗显示）。 */
    private String latestToast() {
        // Idles the looper so pending toasts are shown, then returns the message text of the last
        // window root that has android.R.id.message, or null if none does.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl windows = Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE));
        String text = null;
        for (View root : windows.getViews()) {
            TextView message = find(root, android.R.id.message);
            text = message == null ? text : message.getText().toString();
        }
        return text;
    }

    private static void idleFor(long ms) {
        // Advances the main looper clock, so delayed tasks due within this time also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static boolean noKeystoreFile() {
        // True when the lzx folder under external documents is missing or holds no .keystore file
        // in any subfolder.
        File dir = new File(PathUtils.getExternalDocumentsPath() + "/lzx");
        return !dir.exists() || com.blankj.utilcode.util.FileUtils.listFilesInDirWithFilter(dir, f -> f.getName().endsWith(".keystore"), true).isEmpty();
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void refusedLicenceOpensTheKeystorePopup() {
        KeystoreManager.getInstance().registerKeystoreManagerListener(listener);
        KeystoreManager.getInstance().init(main, main);
        View popup = awaitWindow(R.id.et_keystore_content);
        assertTrue(AppTestSupport.visibleTexts(popup).containsAll(List.of("设备授权", "绑定部门", "确定")));
        // Neither callback has fired while the popup waits for input.
        assertTrue(results.isEmpty());
        assertTrue(noKeystoreFile());
        KeystoreManager.getInstance().unregisterKeystoreManagerListener();
    }

    @Test
    public void keyEntryWarnsThenTheBackendRefusesTheKey() {
        KeystoreManager.getInstance().registerKeystoreManagerListener(listener);
        KeystoreManager.getInstance().init(main, main);
        View popup = awaitWindow(R.id.et_keystore_content);
        // Confirming with an empty key only shows a warning.
        find(popup, R.id.tv_btn_confirm).performClick();
        assertEquals("秘钥不能为空", latestToast());
        ((EditText) find(popup, R.id.et_keystore_content)).setText("LZX-2024-TEST");
        find(popup, R.id.tv_btn_confirm).performClick();
        // With a key but no department, confirm shows a second warning.
        assertEquals("未绑定机构/部门信息", latestToast());

        // 选择部门：搜索 → 列表 → 点选
        find(popup, R.id.et_binding_department).performClick();
        ((EditText) find(popup, R.id.et_search)).setText("三年级");
        find(popup, R.id.tv_btn_search).performClick();
        RecyclerView list = find(popup, R.id.recyclerView);
        // Search results arrive asynchronously; each poll advances the looper 20 ms until the
        // adapter has two items and both rows are laid out.
        assertTrue(AppTestSupport.waitFor(() -> {
            idleFor(20);
            return list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2;
        }, 10000));
        assertTrue(AppTestSupport.visibleTexts(list.getChildAt(0)).containsAll(List.of("三年级1班", "示范区")));
        list.getChildAt(0).performClick();
        // Advances 600 ms so delayed work after the pick finishes before the department field is
        // read.
        idleFor(600);
        assertEquals("三年级1班", ((TextView) find(popup, R.id.et_binding_department)).getText().toString());

        find(popup, R.id.tv_btn_confirm).performClick();
        // Confirming with a key and a department opens a separate confirmation window.
        View confirm = awaitWindow(R.id.tv_binding_confirm);
        assertEquals("是否将此设备激活并绑定为“三年级1班”的专属设备？",
                ((TextView) find(confirm, R.id.tv_binding_describe)).getText().toString());
        find(confirm, R.id.tv_binding_confirm).performClick();
        assertTrue(AppTestSupport.waitFor(() -> String.valueOf(latestToast()).startsWith("设备激活失败"), 10000));
        assertEquals("设备激活失败激活码无效，设备激活失败", latestToast());
        // KeystoreManager fires no listener callback on the refusal, while NewKeystoreManager
        // reports it as an error.
        assertTrue(results.isEmpty());
        assertTrue(noKeystoreFile());
        // The managers are singletons holding the listener, so it is unregistered to keep it out
        // of later tests.
        KeystoreManager.getInstance().unregisterKeystoreManagerListener();
    }

    @Test
    public void newKeystoreManagerReportsTheRefusal() {
        NewKeystoreManager.getInstance().registerKeystoreManagerListener(listener);
        NewKeystoreManager.getInstance().init(main, main);
        // Waits up to 10 s for the manager to report; exactly one error callback is expected.
        assertTrue(AppTestSupport.waitFor(() -> !results.isEmpty(), 10000));
        assertEquals(List.of("error"), results);
        assertFalse(NewKeystoreManager.getInstance().readLocalFile());
        NewKeystoreManager.getInstance().unregisterKeystoreManagerListener();
    }
}
