/*
 * Checks how ResponseParser unwraps the JSON envelope by feeding it hand-built OkHttp responses.
 * parse wraps a body string in a 200 OK response and returns what onParse yields as a String;
 * assertRefused expects a ParseException and compares its error code and message. Code 200 with
 * data gives the data; 200 without data, other codes and empty messages raise with fixed texts;
 * code 401002 still returns data but also starts LaunchPageActivity.
 */
package com.lzx.network.parser;

import com.lzx.app.AppTestSupport;
import com.lzx.base.ui.launch.LaunchPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.ParseException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The {code, msg, data} envelope every toObservableResponse call goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    private static String parse(String body) throws IOException {
        // The HTTP status is always 200 and no request is ever sent, so only the body's own code
        // decides the outcome.
        Response response = new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        return new ResponseParser<String>(String.class).onParse(response);
    }

    private static void assertRefused(String body, String code, String message) throws IOException {
        try {
            parse(body);
            // Reached only when parse returns normally; the body becomes the failure message.
            fail(body);
        } catch (ParseException e) {
            assertEquals(code, e.getErrorCode());
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void envelopeCodesGiveDataErrorsOrRelaunch() throws IOException {
        AppTestSupport.startProviders();
        assertEquals("ok", parse("{\"code\":200,\"msg\":\"操作成功\",\"data\":\"ok\"}"));
        // A 200 envelope with no data is refused with code "200" and the parse-error text.
        assertRefused("{\"code\":200,\"msg\":\"操作成功\"}", "200", "数据解析异常，请稍候再试或联系客服。");
        assertRefused("{\"code\":500,\"msg\":\"账号或密码错误\"}", "500", "账号或密码错误");
        // An empty msg is replaced by the general server-error text.
        assertRefused("{\"code\":403,\"msg\":\"\"}", "403", "服务器出错，请稍后再试或联系客服。");
        // Confirms the refused bodies started no activity, so the activity found below can only
        // come from the 401002 body.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Code 401002 does not raise: the data "late" is still returned.
        assertEquals("late", parse("{\"code\":401002,\"msg\":\"登录已过期\",\"data\":\"late\"}"));
        assertEquals(LaunchPageActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
