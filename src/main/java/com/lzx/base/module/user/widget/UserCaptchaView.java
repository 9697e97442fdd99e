/*
 * A verification-code button. getVerCode validates the phone number, shows a loading popup and
 * requests an SMS. On success it runs a once-per-second countdown that relabels the button, and on
 * failure it shows an error and resets the label. The disposable is state shared across calls and
 * blocks a new request while the previous subscription is still active. The view's context must be
 * a LifecycleOwner, because the stream is bound to it.
 */
package com.lzx.base.module.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.RegexUtils;
import com.lzx.base.databinding.ViewUserCaptchaBinding;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base.net.UserInfoNet;
import com.lzx.network.parser.Response;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class UserCaptchaView extends ConstraintLayout {

    // 最大时长
    private Integer maxDuration = 60;
    // 自定义连接 Disposable
    private Disposable disposable;
    // 加载动画弹窗
    private LoadingPopup loadingPopup;
    private ViewUserCaptchaBinding binding;

    public UserCaptchaView(Context context) {
        this(context, null);
    }

    public UserCaptchaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewUserCaptchaBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void getVerCode(String phone, String smsType) {
        // An active subscription means a request or countdown is still running, so repeated
        // requests are refused with a toast.
        if (disposable != null && !disposable.isDisposed()) {
            ToastManager.showLong("请勿重复获取验证码！");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastManager.showWarning("请输入手机号码");
            return;
        }

        if (!RegexUtils.isMobileSimple(phone)) {
            ToastManager.showWarning("手机号格式不正确");
            return;
        }

        loadingPopup = new LoadingPopup(getContext());
        loadingPopup.showPopupWindow();

        disposable = UserInfoNet.getInstance().sendSMS(phone, smsType)
                .toObservable(Response.class)
                .flatMap(new Function<Response, ObservableSource<Long>>() {
                    @Override
                    public ObservableSource<Long> apply(Response response) throws Exception {
                        // Only response code 200 counts as success; any other code becomes an
                        // error carrying the server message.
                        if (response.getCode() == 200) {
                            ToastManager.showCorrect("验证码发送成功");
                            // The first tick comes after 1 second, and take(61) emits 0 through
                            // 60. These are mapped to 60 down to 0, so the label runs from 60秒 to
                            // 1秒 and resets on the final 0.
                            return Observable.interval(1, 1, TimeUnit.SECONDS)
                                    .take(maxDuration + 1)
                                    .map(new Function<Long, Long>() {
                                        @Override
                                        public Long apply(Long aLong) throws Exception {
                                            return maxDuration - aLong;
                                        }
                                    });
                        }
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).as(RxLife.asOnMain((LifecycleOwner) getContext()))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        setCaptchaStatus(aLong);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastManager.showError("获取验证码失败：" + throwable.getMessage());
                        // Passing null restores the default button label after any failure.
                        setCaptchaStatus(null);
                    }
                });
    }

    private void setCaptchaStatus(Long aLong) {

        // Null or a count of zero or less restores the default label. The loading popup is
        // dismissed on the first tick or on error, and later calls skip it because it is no longer
        // showing.
        if (aLong == null || aLong <= 0) {
            binding.btnGetVerCode.setText("获取验证码");
        } else {
            binding.btnGetVerCode.setText(aLong + "秒");
        }
        if (loadingPopup != null && loadingPopup.isShowing()) {
            loadingPopup.dismiss();
        }
    }
}
