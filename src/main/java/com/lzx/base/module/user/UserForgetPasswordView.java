/*
 * A ConstraintLayout that lets a user reset a forgotten password by phone: it inflates a view
 * binding, requests an SMS code, then submits phone, new password and code to the server. The code
 * button's label doubles as countdown state: while it reads the default text a click requests a
 * code, otherwise the click is only logged. After a successful send, a Handler runnable counts the
 * label down once per second from the remaining-time field, pausing on detach and resuming on
 * attach. Network calls are tied to this view through RxLife, report results through toasts, and a
 * successful reset is passed to the registered listener.
 */
package com.lzx.base.module.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.base.databinding.UserViewForgetPasswordBinding;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base.module.user.inter.PasswordCancelListener;
import com.lzx.base.module.user.inter.UpdatePasswordListener;
import com.lzx.base.module.user.utils.PasswordPatternUtils;
import com.lzx.base.module.user.widget.UserCustomInputView;
import com.lzx.base.net.UserInfoNet;
import com.lzx.network.parser.Response;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class UserForgetPasswordView extends ConstraintLayout {
    private UserViewForgetPasswordBinding binding;
    private LoadingPopup loadingPopup;
    private PasswordCancelListener passwordCancelListener;
    private UpdatePasswordListener updatePasswordListener; // 忘记密码
    /**
     * Uses the creating thread's looper, so the view must be built on a thread with a looper,
     * normally the main thread, because the runnable it drives changes the button text.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()); // 获取验证码的倒计时
    /**
     * Seconds left in the countdown; set to 60 after a successful send and decremented by the
     * runnable, with 0 meaning no countdown is running.
     */
    private int remainingTime = 0;
    /**
     * Default button label, also compared against the button text to tell whether a countdown is
     * in progress.
     */
    private final String defGetVerCodeDes = "获取验证码";

    public UserForgetPasswordView(@NonNull Context context) {
        super(context);
        init();
    }

    public UserForgetPasswordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserForgetPasswordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors; the inflated layout is attached directly to this view.
     */
    private void init() {
        binding = UserViewForgetPasswordBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.etUsername.initTelephone();
        binding.etUsername.setHint("请输入手机号");
        binding.etVerCode.initVerificationCode();
        binding.etVerCode.setHint("请输入验证码");
        binding.etPassword.initPassword();
        binding.etPassword.setHint("请输入新的密码");
        // Each edit re-runs the prompt view's checks, so the password hints update while typing.
        binding.etPassword.setAfterTextChangedCallback(new UserCustomInputView.AfterTextChangedCallback() {
            @Override
            public void onValue(String txt) {
                binding.passwordPromptView.checkBasicInformation(txt);
            }
        });
        binding.btnGetVerCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // During a countdown the label reads "N秒", so this equality check blocks repeated
                // code requests and only logs the click.
                if (defGetVerCodeDes.equals(binding.btnGetVerCode.getText())) {
                    getVerCode();
                } else {
                    LogUtils.e("频繁点击");
                }
            }
        });
        binding.btnSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassowrd();
            }
        });
        // Starting on the default label lets the first click pass the check in the click listener.
        binding.btnGetVerCode.setText(defGetVerCodeDes);
    }

    private void finish() {
        mHandler.removeCallbacks(runnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A label other than the default means the view was detached mid-countdown; re-posting
        // resumes ticking from remainingTime, and removing first keeps two copies from ticking at
        // double speed.
        if (binding != null && !defGetVerCodeDes.equals(binding.btnGetVerCode.getText())) {
            mHandler.removeCallbacks(runnable);
            mHandler.post(runnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            // Stops ticking while off screen; remainingTime is kept so the attach path can resume.
            mHandler.removeCallbacks(runnable);
        }
    }

    /**
     * One tick: with remainingTime 60 it shows "60秒", drops to 59 and re-posts itself a second
     * later; the tick that finds 0 restores the default label and does not re-post, ending the
     * loop.
     */
    private final Runnable runnable = new Runnable() {
        @Override public void run() {
            if (binding == null) return;
            if (remainingTime <= 0) {
                binding.btnGetVerCode.setText(defGetVerCodeDes);
            } else {
                binding.btnGetVerCode.setText(remainingTime + "秒");
                remainingTime--;
                mHandler.postDelayed(this, 1000); // 一秒后运行代码，
            }
        }
    };

    /**
     * Rejects an empty or badly formatted phone with a warning toast before any network call, then
     * sends the request with the literal 4 as its second argument.
     */
    private void getVerCode() {
        String phone = binding.etUsername.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastManager.showWarning("请输入手机号码");
            return;
        }
        // 验证手机号的格式
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastManager.showWarning("手机号格式不正确");
            return;
        }
        // RxLife.asOnMain delivers results on the main thread and ends the subscription with this
        // view's lifecycle.
        UserInfoNet.getInstance().sendSMS(phone, String.valueOf(4))
                .toObservable(Response.class)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override public void accept(Disposable disposable) throws Exception {
                        // The popup is created when the request is subscribed; doFinally hides it
                        // 500 ms later on the UI thread, whether the call succeeded, failed or was
                        // disposed.
                        loadingPopup = new LoadingPopup(getContext());
                        loadingPopup.showPopupWindow();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadingPopup.dismiss();
                            }
                        }, 500);
                    }
                })
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<Response>() {
                    @Override public void accept(Response response) throws Exception {
                        // Only code 200 counts as success; any other code shows the server's
                        // message.
                        if (response.getCode() == 200) {
                            ToastManager.showCorrect("验证码发送成功");
                            // Starts a 60-second countdown whose first tick comes one second
                            // later.
                            remainingTime = 60;
                            mHandler.postDelayed(runnable, 1000);
                        } else {
                            ToastManager.showError("获取验证码失败：" + response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        ToastManager.showError("获取验证码失败：" + throwable.getMessage());
                    }
                });
    }

    /**
     * Checks phone, code and password in that order and stops at the first failure, so only one
     * message appears; the phone format is not re-checked here, unlike in getVerCode.
     */
    private void resetPassowrd() {
        String phone = binding.etUsername.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastManager.showWarning("请输入手机号");
            return;
        }
        String verCode = binding.etVerCode.getText().toString();
        if (TextUtils.isEmpty(verCode)) {
            ToastManager.showWarning("请输入验证码");
            return;
        }
        String password = binding.etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastManager.showWarning("请输入密码");
            return;
        }
        if (!PasswordPatternUtils.isMatch(password)) {
            ToastManager.showError("密码长度需为 8-16 位，且至少含字母、数字、符号中的两种");
            return;
        }
        UserInfoNet.getInstance().forgetPwd(phone, password, verCode).toObservable(Response.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<Response>() {
                    @Override public void accept(Response response) throws Exception {
                        if (response.getCode() == 200) {
                            ToastManager.showCorrect("密码重置成功");
                            // The listener is optional; with none registered, success is only
                            // shown as a toast.
                            if (updatePasswordListener != null) updatePasswordListener.onSuccess();
                        } else {
                            ToastManager.showError("密码重置失败：" + response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        ToastManager.showError("密码重置失败：" + throwable.getMessage());
                    }
                });
    }

    /**
     * 注册密码重置成功的监听
     */
    public void registerForgotPasswordListener(UpdatePasswordListener passwordListener) {
        // Keeps a single listener, replacing any registered earlier.
        updatePasswordListener = passwordListener;
    }

    /**
     * 注册忘记密码界面取消的监听
     */
    public void registerPasswordCancelListener(PasswordCancelListener passwordCancelListener) {
        this.passwordCancelListener = passwordCancelListener;
    }

    public void setTitle(String title) {
        // Usable any time after construction, since init has already created the binding.
        binding.tvTitle.setText(title);
    }
}
