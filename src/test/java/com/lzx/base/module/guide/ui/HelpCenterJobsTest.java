/*
 * Tests HelpCenterActivity opened from the main screen's help-centre button. With a help page
 * configured, the WebView loads that page with fixed query parameters plus the cached access and
 * refresh tokens, and the message "2" sent through the AndroidBridge JavaScript interface finishes
 * the activity. The second test stores an app config whose web URLs have no help address and
 * expects the invalid-configuration message and a finishing activity. Startup, tapping and looper
 * pumping come from EvaluationJobsTest's helpers.
 */
package com.lzx.base.module.guide.ui;

import com.lzx.app.AppTestSupport;
import com.lzx.base.R;
import com.lzx.base.database.AppDatabase;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.utils.config.OnLineConfigManager;
import com.lzx.base.utils.config.bean.AppConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.concurrent.CompletableFuture;

import static com.lzx.multimodalteacher.ui.evaluation.EvaluationJobsTest.await;
import static com.lzx.multimodalteacher.ui.evaluation.EvaluationJobsTest.pump;
import static com.lzx.multimodalteacher.ui.evaluation.EvaluationJobsTest.startMainAsConsultant;
import static com.lzx.multimodalteacher.ui.evaluation.EvaluationJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 帮助中心：主界面“帮助中心”按应用配置里的地址带上令牌打开网页；没有配置地址时提示并关闭。
 */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterJobsTest {

    @Before
    public void setUp() {
        startMainAsConsultant();
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void helpCentreOpensTheConfiguredPageWithTheTokens() throws Exception {
        HelpCenterActivity help = tap("帮助中心", HelpCenterActivity.class);
        ShadowWebView web = shadowOf(help.<android.webkit.WebView>findViewById(R.id.webView));
        // The expected URL is the address returned by pointAppAtStandIn with the help page path
        // appended.
        String helpUrl = AppTestSupport.pointAppAtStandIn().address() + "/pages/help.html";
        // The page loads asynchronously, so the looper is pumped for up to 10 s until a URL has
        // been loaded.
        assertTrue(pump(() -> web.getLastLoadedUrl() != null, 10000));
        assertEquals(helpUrl + "?eqmType=multimodaleva&eduVersion=pmSchool&style=light&layout=horizontal&token="
                + LoginCache.getLoginTokenCache().getAccess_token() + "&refreshToken=" + LoginCache.getLoginTokenCache().getRefresh_token(),
                web.getLastLoadedUrl());
        // The object registered under "AndroidBridge" is called reflectively, as page script would
        // call it; setAccessible lets the call go through even if the bridge class is not public.
        Object bridge = web.getJavascriptInterface("AndroidBridge");
        Method message = bridge.getClass().getMethod("onMessageReceived", String.class);
        message.setAccessible(true);
        message.invoke(bridge, "2");
        assertTrue(help.isFinishing());
    }

    @Test
    public void helpCentreWithoutAnAddressWarnsAndCloses() throws Exception {
        // Reads the stored config on another thread through supplyAsync and waits for it with
        // get().
        AppConfigBean config = CompletableFuture.supplyAsync(() -> AppDatabase.getAppDatabase().daoAppConfig().query()).get();
        // The web URL JSON keeps only the user agreement entry, so no help page address is
        // configured.
        config.setWebUrls("{\"userAgreementUrl\":\"x\"}");
        boolean[] stored = new boolean[1];
        // Waits for the config update to report success before opening the help centre, so the
        // activity reads the changed config.
        OnLineConfigManager.getInstance().upDateAppConfig(config).subscribe(ok -> stored[0] = ok);
        assertTrue(pump(() -> stored[0], 5000));
        HelpCenterActivity help = tap("帮助中心", HelpCenterActivity.class);
        await(help.getString(R.string.error_invalid_configuration));
        assertTrue(help.isFinishing());
    }
}
