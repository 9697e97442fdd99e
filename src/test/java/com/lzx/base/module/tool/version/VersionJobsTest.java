/*
 * Robolectric tests drive the app's update checks against a stub server. Each test sets the
 * server's advertised latest version, then triggers a check in one of three ways: at start-up of
 * the main screen, manually through VersionManager, or through VersionManagement. It then inspects
 * the popup found in the newest window and waits for an install intent. setUp starts providers,
 * points the app at the server and grants permissions. tearDown restores the server's seed version
 * and closes screens, so no test's version change reaches the next test.
 */
package com.lzx.base.module.tool.version;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.lzx.app.AppTestSupport;
import com.lzx.base.R;
import com.lzx.base.utils.VersionManagement;
import com.lzx.base.utils.download.DownloadManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stub.server.StubServer;

import static com.lzx.base.ui.launch.LaunchJobsTest.showsText;
import static com.lzx.base.ui.launch.LaunchJobsTest.windowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start-up update prompt, manual check, the alternative updater (VersionManagement + UpdatePopup).
 */
@RunWith(RobolectricTestRunner.class)
public class VersionJobsTest {

    /**
     * Server returned by pointAppAtStandIn. Tests change the version it advertises and read its
     * address to build the expected download URL.
     */
    private StubServer server;

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        server = AppTestSupport.pointAppAtStandIn();
        AppTestSupport.grantPermissions();
    }

    @After
    public void restoreSeedVersion() {
        // The advertised version is shared by every test that uses this server, so version code 2,
        // name 2.0.1, not forced, is put back after each test.
        server.setLatestVersion(2, "2.0.1", false);
        AppTestSupport.closeScreens();
    }

    /**
     * The cast is unchecked, so the id must name a TextView inside root. A missing id makes
     * findViewById return null, and the call then throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private boolean installerStarted() {
        // Polls for up to 10 s for a started activity whose intent type is the APK package MIME
        // type, which marks an install request. Each poll removes one queued intent, so unrelated
        // started activities are skipped on the way.
        return AppTestSupport.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && "application/vnd.android.package-archive".equals(next.getType());
        }, 10000);
    }

    @Test
    public void newerForcedVersionIsPromptedAtMainAndDownloaded() {
        // Version code 99 is above the installed code, and the true flag makes the update forced.
        // The hidden close button checked below shows the forced state.
        server.setLatestVersion(99, "9.9.9", true);
        AppTestSupport.startMainBehindLicence();
        // The popup content is located by its constraint id, and its parent serves as the root for
        // the id lookups that follow.
        View popup = (View) windowView(R.id.constraint).getParent();
        assertEquals("9.9.9", text(popup, R.id.tv_app_version));
        assertEquals(View.INVISIBLE, popup.findViewById(R.id.iv_close).getVisibility());
        popup.findViewById(R.id.btn_upgrade).performClick();
        assertTrue(AppTestSupport.waitFor(() -> "下载完成".equals(text(popup, R.id.tv_download_status)), 10000));
        String url = server.address() + "/files/multimodalteacher-9.9.9.apk";
        // The saved APK is named by the MD5 hex of the download URL, then an underscore, then the
        // version code. With code 99 the name ends in "_99", so a change to the URL or the code
        // moves the expected path.
        assertTrue(new File(DownloadManager.getInstance().getDownloadApkPath() + EncryptUtils.encryptMD5ToString(url) + "_99").isFile());
        assertTrue(installerStarted());
    }

    @Test
    public void manualCheckSaysLatestWhenNothingIsNewer() {
        server.setLatestVersion(1, "1.0.0", false);
        Activity host = AppTestSupport.open(AppCompatActivity.class, null);
        // Version code 1 is not newer than the installed one, so the manual check ends in the
        // up-to-date message instead of a popup.
        VersionManager.getInstance().updateNetworkApp(host);
        assertTrue(showsText("当前已经是最新版本"));
    }

    @Test
    public void alternativeUpdaterShowsUpdatePopupAndInstalls() {
        server.setLatestVersion(5, "5.0.0", false);
        AppCompatActivity host = AppTestSupport.open(AppCompatActivity.class, null);
        VersionManagement.getInstance().checkForUpdates(host, true);
        View popup = (View) windowView(R.id.constraintLayout).getParent();
        assertEquals("5.0.0", text(popup, R.id.tv_app_version));
        // Version 5 is not forced here, so unlike the start-up case the close button stays
        // visible.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.iv_close).getVisibility());
        popup.findViewById(R.id.btn_upgrade).performClick();
        // No download-status wait is made in this flow; only the install intent is checked.
        assertTrue(installerStarted());
    }
}
