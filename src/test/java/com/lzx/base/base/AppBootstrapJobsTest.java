/*
 * Checks what application start and a few hooks leave behind: the config manager's values, the
 * login state, the device manager and the open database. It also checks that creating the launch
 * page logs the user out, that a local.config file sets the static service URLs, and that a tap on
 * the main screen plays the click sound. Before each test, setUp starts the providers and then
 * calls pointAppAtStandIn.
 */
package com.lzx.base.base;

import android.media.SoundPool;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.lzx.app.AppTestSupport;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.database.AppDatabase;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.ui.launch.LaunchJobsTest;
import com.lzx.base.ui.launch.LaunchPageActivity;
import com.lzx.base.utils.ConfigureInitUtils;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.core_control.SmdtFactory;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.ui.main.MainActivity;
import com.lzx.network.RxHttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Application start, lifecycle hooks, server address from local.config, click sound.
 */
@RunWith(RobolectricTestRunner.class)
public class AppBootstrapJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        AppTestSupport.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void applicationStartLeavesTheAppReadyToLaunch() {
        // The Robolectric application is the app's BaseApplication subclass, so its onCreate has
        // run before these assertions.
        assertTrue(RuntimeEnvironment.getApplication() instanceof com.lzx.multimodalteacher.base.BaseApplication);
        assertEquals("multimodaleva", AppConfigManager.getInstance().getSysCode());
        assertEquals(MainActivity.class, AppConfigManager.getInstance().getAfterStartupClass());
        assertTrue(AppConfigManager.getInstance().getIsCloud());
        assertFalse(LoginCache.isLoginUser());
        assertNotNull(SmdtFactory.getInstance().getSmdtManager());
        // Only the end of the file name is fixed, because the folder before database depends on
        // the environment.
        assertTrue(AppDatabase.getAppDatabase().getOpenHelper().getDatabaseName().endsWith("/database/multimodaleva_pmSchool.db"));
        // Getting a writable database proves the helper can open or create the file.
        assertTrue(AppDatabase.getAppDatabase().getOpenHelper().getWritableDatabase().isOpen());
    }

    @Test
    public void launchPageCreationLogsTheUserOut() {
        AppCompatActivity host = AppTestSupport.open(AppCompatActivity.class, null);
        assertTrue(AppTestSupport.login(host, "lizixun", "Consult@123"));
        // Only create is run, so the logout already happens while the launch page is being
        // created.
        AppTestSupport.closedAfterTest(Robolectric.buildActivity(LaunchPageActivity.class).create());
        assertFalse(LoginCache.isLoginUser());
        assertEquals(null, LoginCache.getLoginTokenCache());
    }

    @Test
    public void serviceAddressComesFromLocalConfig() {
        AppTestSupport.open(AppCompatActivity.class, null);
        // The file sits in an lzx folder under the external documents path, and its whole content
        // is the address.
        String config = PathUtils.getExternalDocumentsPath() + "/lzx/local.config";
        FileIOUtils.writeFileFromString(config, "http://10.0.0.5:8080");
        ConfigureInitUtils.initServiceAddress();
        // An address with a scheme gets /system/ for the base and service URLs and /android/ for
        // app management; the H5 URL keeps the scheme and host but drops the port.
        assertEquals("http://10.0.0.5:8080/system/", RxHttpManager.baseUrl);
        assertEquals("http://10.0.0.5:8080/system/", RxHttpManager.baseServiceManagementUrl);
        assertEquals("http://10.0.0.5:8080/android/", RxHttpManager.baseAppManagementUrl);
        assertEquals("http://10.0.0.5", RxHttpManager.baseAppH5Url);
        // Without a scheme the address is not used, and the URLs fall back to the cloud defaults.
        FileIOUtils.writeFileFromString(config, "10.0.0.5:8080");
        ConfigureInitUtils.initServiceAddress();
        assertEquals("https://cloud.example/api/system/", RxHttpManager.baseUrl);
        assertEquals("https://cloud.example/api/android/", RxHttpManager.baseAppManagementUrl);
        // The warning appears after a delay, so three seconds of main-looper time pass before
        // looking for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(LaunchJobsTest.showsText("访问地址配置异常，请检查设置的服务器地址。"));
        // initServiceAddress rewrote the static URLs, so they are pointed back the way setUp left
        // them for later tests.
        AppTestSupport.pointAppAtStandIn();
    }

    @Test
    public void tapOnTheMainScreenPlaysTheClickSound() {
        AppTestSupport.createAssistantForBinding();
        MainActivity main = AppTestSupport.open(MainActivity.class, null);
        // The SoundPool is a private field of the singleton, read reflectively so its shadow can
        // report what was played.
        SoundPool pool = ReflectionHelpers.getField(SoundManager.getInstance(), "soundPool");
        main.findViewById(R.id.userCustomUserInfoView).performClick();
        // A click on the user info view must play the raw click resource.
        assertTrue(shadowOf(pool).wasResourcePlayed(com.lzx.base_toolkit.R.raw.click));
    }
}
