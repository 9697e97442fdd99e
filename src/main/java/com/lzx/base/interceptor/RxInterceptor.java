/*
 * OkHttp interceptor that sends each request and turns connection exceptions and HTTP 400, 404 and
 * 500 replies into IOExceptions with user-facing messages. A reply with code 201 is treated as an
 * invalid token: the request is resent with an Authorization header built from the cached login
 * token. If that still returns 201, refreshToken fetches and caches a new token, and the request
 * is sent once more. The whole intercept body holds this instance's lock, so requests through one
 * interceptor run one at a time and a refresh never overlaps another.
 */
package com.lzx.base.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.HttpException;
import com.lzx.base.module.user.bean.LoginTokenBean;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.utils.AuthorizationUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import rxhttp.wrapper.param.RxHttp;

/**
 * 拦截请求返回---刷新Token
 **/
public class RxInterceptor implements Interceptor {

    /**
     * Reply code that starts the token retry; it is checked on the first reply and again on the
     * first retry.
     */
    private final int TOKEN_INVALID_CODE = 201;

    @Override
    public Response intercept(Chain chain) throws IOException {
        synchronized (this) {
            Response response = null;
            try {
                // Response stays null only when proceed throws, and every path in the catch
                // throws, so the code below always has a response.
                response = chain.proceed(chain.request());
            } catch (Exception e) {
                LogUtils.e("当前拦截错误：" + e.getCause() + "---" + e.getMessage() + "---" + e.getLocalizedMessage());
                // Timeouts and refused connections share one message. Any exception type not
                // matched below is rewrapped at the end with its own message.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    throw new ConnectException("网络连接异常，请检查网络设置。");
                }
                if (e instanceof UnknownHostException) {
                    throw new IOException("无法连接到服务器，请检查网络设置。", e);
                }
                if (e instanceof HttpException) {
                    throw new IOException("网络请求异常，请稍后再试。", e);
                }
                if (e instanceof SSLHandshakeException) {
                    throw new IOException("证书错误，请检查本地日期是否正确。", e);
                }
                throw new IOException(e.getMessage(), e);
            }

            // Each error reply is closed before throwing so its body is released; other codes,
            // including 401 and 403, reach the caller unchanged.
            if (response.code() == 500) {
                response.close();
                throw new IOException("服务器出错，请稍后再试或联系客服。");
            }
            if (response.code() == 400) {
                response.close();
                throw new IOException("请求格式错误，请稍后再试或联系客服。");
            }
            if (response.code() == 404) {
                response.close();
                throw new IOException("服务器出错，请稍后再试或联系客服。");
            }


            LogUtils.d("ToKen 刷新：接收到请求回参：" + response.code() + "/" + response.message());
            if (response.code() == TOKEN_INVALID_CODE) {
                LoginTokenBean loginTokenBean = LoginCache.getLoginTokenCache();
                String headerAuthorization = AuthorizationUtils.getHeaderAuthorization(loginTokenBean);

                // With no usable cached token, the 201 reply is returned as-is and no retry is
                // made.
                if (TextUtils.isEmpty(headerAuthorization)) {
                    return response;
                }

                // 重新请求：移除原始的Authorization头，添加新的Authorization头
                Request.Builder builder = chain.request().newBuilder().header("Authorization", headerAuthorization);
                // 关闭当前执行的请求
                response.close();
                // 重新发送请求
                response = chain.proceed(builder.build());
                // 判断响应码是否仍为令牌失效码
                if (response.code() == TOKEN_INVALID_CODE) {
                    // 刷新令牌
                    refreshToken();

                    // 重新请求：移除原始的Authorization头，添加新的Authorization头
                    headerAuthorization = AuthorizationUtils.getHeaderAuthorization(LoginCache.getLoginTokenCache());
                    // header() replaces any Authorization value already on the original request.
                    builder = chain.request().newBuilder().header("Authorization", headerAuthorization);
                    response.close();
                    // At most two resends; this third reply is returned whatever its code.
                    response = chain.proceed(builder.build());
                }
            }
            return response;
        }
    }

    /**
     * Reads the refresh token and sysCode from the cache before clearing it.
     */
    private boolean refreshToken() throws IOException {

        Map<String, Object> param = new HashMap<>();
        param.put("refreshToken", LoginCache.getLoginTokenCache().getRefresh_token());
        param.put("refreshType", 1);
        param.put("sysCode", LoginCache.getLoginTokenCache().getSysCode());

        // The cache is emptied before the refresh call, so if executeClass throws, the IOException
        // leaves the cache empty.
        LoginCache.clearLoginTokenCache();

        com.lzx.network.parser.Response loginTokenCache = RxHttp.postJson("/sys/refreshToken")
                .addAll(param)
                .tag("refreshToken")
                .executeClass(com.lzx.network.parser.Response.class);
        LogUtils.e("Token ToKen 刷新1:" + loginTokenCache.getCode());
        if (loginTokenCache.getCode() == 200) {
            // Data arrives untyped, so it is serialized back to JSON and parsed into a
            // LoginTokenBean.
            LoginTokenBean tokenCache = GsonUtils.fromJson(GsonUtils.toJson(loginTokenCache.getData()), LoginTokenBean.class);
            LoginCache.setLoginTokenCache(tokenCache);
            return true;
        } else {
            // Any code other than 200 relaunches the app instead of storing a token.
            AppUtils.relaunchApp();
            return true;

        }
    }
}
