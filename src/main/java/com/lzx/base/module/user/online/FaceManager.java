/*
 * Wraps the user-info network calls that ask whether the logged-in user has a face bound and that
 * delete it, and reports results through two callback interfaces. The query builds a call only
 * when a user is logged in. The callback overload subscribes to that call on the main thread, tied
 * to the context's lifecycle. The delete call shows a loading popup while the request runs, shows
 * a toast with the outcome, and calls back only when the response code is 200.
 */
package com.lzx.base.module.user.online;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.net.UserInfoNet;
import com.lzx.network.parser.Response;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.ObservableCall;

/**
 * 人脸管理器
 */
public class FaceManager {
    /**
     * Holds the loading popup of the most recent delete request and is assigned when that request
     * is subscribed.
     */
    private LoadingPopup loadingPopup;

    /**
     * 人脸查询
     *
     * @return 是否绑定人脸
     */
    public ObservableCall<Boolean> checkUserFaceByUserName() {
        // Callers must null-check the result, because no request is built unless a user is logged
        // in.
        if (LoginCache.isLoginUser()) {
            return UserInfoNet.getInstance().checkUserFaceByUserName().toObservableResponse(Boolean.class);
        }
        return null;
    }

    /**
     * 人脸查询
     *
     * @param context  上下文 用于进行生命周期绑定
     * @param callback 回调
     */
    public void checkUserFaceByUserName(Context context, FaceCallback callback) {
        ObservableCall<Boolean> observableCall = checkUserFaceByUserName();
        // A null call and a request error both reach onFail with the same fixed message, so the
        // callback cannot tell them apart.
        if (observableCall == null) {
            callback.onFail("\u672a\u7ed1\u5b9a\u4eba\u8138");
        } else {
            // The context is cast to LifecycleOwner, so it must implement that interface. RxLife
            // ties the subscription to that lifecycle and delivers results on the main thread.
            observableCall
                    .as(RxLife.asOnMain((LifecycleOwner) context))
                    .subscribe(aBoolean -> {
                        callback.onIsBinding(aBoolean);
                    }, throwable -> {
                        callback.onFail("\u672a\u7ed1\u5b9a\u4eba\u8138");
                    });
        }

    }

    /**
     * 删除人脸
     *
     * @param context  上下文 用于进行生命周期绑定
     * @param callback 回调
     */
    public void deleteUserFaceByUserName(Context context, DelFaceCallback callback) {
        ObservableCall<Response> observableCall = UserInfoNet
                .getInstance()
                .deleteUserFaceByUserName()
                .toObservable(Response.class);

        // The popup is created before subscribing so that doOnSubscribe shows the same instance
        // doFinally later dismisses on the UI thread, whether the request succeeds, fails or is
        // disposed.
        final LoadingPopup popup = new LoadingPopup(context);
        observableCall
                .doOnSubscribe(disposable -> {
                    loadingPopup = popup;
                    popup.showPopupWindow();
                })
                .doFinally(() -> ThreadUtils.runOnUiThread(() ->
                        popup.dismiss()))
                .as(RxLife.asOnMain((LifecycleOwner) context))
                .subscribe(response -> {
                    // Only code 200 counts as success and reaches the callback. Any other code
                    // shows an error toast with the server message, and an exception shows one
                    // with its message; neither calls the callback.
                    if (response.getCode() == 200) {
                        ToastManager.showCorrect("\u4eba\u8138\u89e3\u7ed1\u6210\u529f");
                        callback.onSuccess();
                    } else {
                        ToastManager.showError("\u4eba\u8138\u89e3\u7ed1\u5931\u8d25\uff1a" + response.getMsg());
                    }
                }, throwable -> {
                    ToastManager.showError("\u4eba\u8138\u89e3\u7ed1\u5931\u8d25\uff1a" + throwable.getMessage());
                });
    }

    /**
     * 人脸查询回调
     */
    public interface FaceCallback {
        /**
         * Receives the boolean returned by the server.
         */
        void onIsBinding(boolean isBinding);

        void onFail(String error);
    }

    /**
     * 删除人脸回调
     */
    public interface DelFaceCallback {
        void onSuccess();
    }
}
