/*
 * Checks the interceptors on the OkHttp client the app registers with RxHttpPlugins. One test logs
 * in and lets the server expire tokens, and shows that a request still succeeds with a new access
 * token. A token whose refresh is refused clears the cache and starts the launch page. The other
 * test drives the client against a local HttpServer that answers with the status named in its
 * path, against a port with nothing listening, and through a client whose DNS always fails, and
 * compares the IOException messages.
 */
package com.lzx.base.interceptor;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.lzx.app.AppTestSupport;
import com.lzx.base.module.user.bean.LoginTokenBean;
import com.lzx.base.module.user.bean.LoginUserInfoBean;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.net.UserInfoNet;
import com.lzx.base.ui.launch.LaunchPageActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's OkHttp client (RxHttpPluginsUtils) maps transport failures and refreshes a token on HTTP 201.
 */
@RunWith(RobolectricTestRunner.class)
public class RxInterceptorTest {

    /**
     * Returned by pointAppAtStandIn and used to expire tokens on demand.
     */
    private StubServer server;

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        server = AppTestSupport.pointAppAtStandIn();
    }

    private static LoginUserInfoBean userInfo() {
        // Blocks on the user-info request; errors come out of blockingFirst as RuntimeException.
        return UserInfoNet.getInstance().getUserInfo().toObservableResponse(LoginUserInfoBean.class).blockingFirst();
    }

    private static String failure(OkHttpClient client, String url) {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // Any response, whatever its code, fails the test; fail throws AssertionError, which
            // the IOException catch does not swallow.
            fail(url + " gave HTTP " + response.code());
            return null;
        } catch (IOException e) {
            return e.getMessage();
        }
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void expiredTokenIsRefreshedAndARefusedRefreshRelaunches() {
        AppCompatActivity host = AppTestSupport.open(AppCompatActivity.class, null);
        assertTrue(AppTestSupport.login(host, "lizixun", "Consult@123"));
        String before = LoginCache.getLoginTokenCache().getAccess_token();
        // From here the server rejects the current token, so the next call has to go through a
        // refresh.
        server.expireTokens();
        assertFalse(userInfo().getPermsList().isEmpty());
        // A successful call carrying a changed access token shows that the refresh happened inside
        // the request.
        assertNotEquals(before, LoginCache.getLoginTokenCache().getAccess_token());

        // The server does not know this refresh token, so the refresh itself fails.
        LoginCache.setLoginTokenCache(GsonUtils.fromJson("{\"access_token\":\"gone\",\"token_type\":\"bearer\","
                + "\"refresh_token\":\"gone\",\"sysCode\":\"multimodaleva\"}", LoginTokenBean.class));
        try {
            userInfo();
            // fail throws AssertionError, which is not a RuntimeException, so the catch below does
            // not hide it.
            fail();
        } catch (RuntimeException e) {
            assertEquals("登录已失效，请重新登录", e.getCause().getMessage());
        }
        // A refused refresh clears the token cache and starts LaunchPageActivity.
        assertNull(LoginCache.getLoginTokenCache());
        assertEquals(LaunchPageActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transportFailuresBecomeUserMessages() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            // The path is the status to return, e.g. /404 answers 404, and a length of -1 sends no
            // body.
            ex.sendResponseHeaders(Integer.parseInt(ex.getRequestURI().getPath().substring(1)), -1);
            ex.close();
        });
        http.start();
        int closed;
        // Binding to port 0 and closing at once leaves a port with nothing listening, so a
        // connection there is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        try {
            OkHttpClient client = RxHttpPlugins.getOkHttpClient();
            String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            // 500 and 404 share one message, while 400 has its own.
            assertEquals("服务器出错，请稍后再试或联系客服。", failure(client, base + "500"));
            assertEquals("请求格式错误，请稍后再试或联系客服。", failure(client, base + "400"));
            assertEquals("服务器出错，请稍后再试或联系客服。", failure(client, base + "404"));
            // 201 comes back as an ordinary response rather than an error.
            try (Response response = client.newCall(new Request.Builder().url(base + "201").build()).execute()) {
                assertEquals(201, response.code());
            }
            assertEquals("网络连接异常，请检查网络设置。", failure(client, "http://127.0.0.1:" + closed + "/"));
            // A copy of the client whose DNS always throws UnknownHostException, which maps to its
            // own message.
            OkHttpClient noDns = client.newBuilder().dns(host -> {
                throw new UnknownHostException(host);
            }).build();
            assertEquals("无法连接到服务器，请检查网络设置。", failure(noDns, "http://backend.invalid/"));
        } finally {
            // The server is stopped without delay even when an assertion fails.
            http.stop(0);
        }
    }
}
