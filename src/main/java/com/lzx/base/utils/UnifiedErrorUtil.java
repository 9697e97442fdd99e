/*
 * Maps socket timeouts and connection failures, unknown hosts, and Glide HTTP errors to fixed
 * user-facing messages, and returns the raw message of any other throwable.
 */
package com.lzx.base.utils;

import com.bumptech.glide.load.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class UnifiedErrorUtil {
    public static String unifiedError(Throwable throwable) {
        if ((throwable instanceof SocketTimeoutException) || (throwable instanceof ConnectException)) {
            // The replacement wraps the original exception's cause, not the original itself, so
            // only the message text changes for callers.
            throwable = new Throwable("网络连接异常，请检查网络设置", throwable.getCause());
        } else if (throwable instanceof UnknownHostException) {
            throwable = new Throwable("无法连接到服务器，请检查网络设置", throwable.getCause());
        } else if (throwable instanceof HttpException) {
            throwable = new Throwable("网络请求异常，请稍后再试", throwable.getCause());
        }
        // For unmapped types this is the original message, which may be null.
        return throwable.getMessage();
    }
}
