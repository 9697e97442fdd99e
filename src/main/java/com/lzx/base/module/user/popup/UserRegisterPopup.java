/*
 * Registers a new account with phone, verification code and password, then logs in straight away
 * with the same phone and password. The constructor sizes and centres the popup, and onViewCreated
 * binds the layout and sets up the fields and click handlers. register checks the inputs in order,
 * chains the registration request into a LoginManager login through RxJava, and reports the
 * outcome to UserRegisterCallback. A failure at either step ends in a single error toast.
 */
package com.lzx.base.module.user.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzx.base.R;
import com.lzx.base.databinding.UserPopupRegisterBinding;
import com.lzx.base.module.user.online.LoginManager;
import com.lzx.base.module.user.utils.PasswordPatternUtils;
import com.lzx.base.net.UserInfoNet;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

public class UserRegisterPopup extends BasePopupWindow {

    private UserPopupRegisterBinding binding;

    /**
     * Receives onSuccess after register-and-login succeeds, and onGoLogin when the user switches
     * to the login screen.
     */
    private UserRegisterCallback userRegisterCallback;

    public UserRegisterPopup(Context context, UserRegisterCallback userRegisterCallback) {
        super(context);
        this.userRegisterCallback = userRegisterCallback;
        setContentView(R.layout.user_popup_register);
        // The width is fixed at 280dp through AutoSizeUtils, and the popup sits centred over a
        // translucent dark backdrop.
        setWidth(AutoSizeUtils.dp2px(getContext(), 280));
        setBackgroundColor(Color.parseColor("#4f000000"));
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        // The binding is created here, once the content view set in the constructor exists, so the
        // init methods below must run after this line.
        binding = UserPopupRegisterBinding.bind(contentView);

        initUserName();
        initCaptcha();
        initPassword();
        initClick();

        binding.userPrivacyPolicyView.initData();


        // Only in debug builds, the three input fields are prefilled with fixed values.
        if (AppUtils.isAppDebug()) {
            binding.etUsername.setText("admin");
            binding.etVerCode.setText("123456");
            binding.etPassword.setText("YOUR_PASSWORD");
        }
    }

    private void initUserName() {
        binding.etUsername.setHint("请输入手机号");
        binding.etUsername.initAccounts();
    }

    private void initCaptcha() {
        binding.etVerCode.setHint("请输入验证码");
        binding.etVerCode.initVerificationCode();
    }

    private void initPassword() {
        binding.etPassword.setHint("请输入密码");
        binding.etPassword.initPassword();
        // On each password edit, the prompt view checks the current text.
        binding.etPassword.setAfterTextChangedCallback(s -> binding.passwordPromptView.checkBasicInformation(s));
    }

    private void initClick() {
        binding.userCaptchaView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Requests a verification code for whatever is currently typed in the phone field.
                binding.userCaptchaView.getVerCode(binding.etUsername.getText(), String.valueOf(1));
            }
        });

        binding.btnRegister.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                register();
            }
        });

        binding.btnSwitch.setOnClickListener(view -> {
            // The callback runs before dismiss, so the caller can open the login screen first.
            userRegisterCallback.onGoLogin();
            dismiss();
        });

        binding.ivBtnClose.setOnClickListener(view -> dismiss());

    }

    /**
     * Validation stops at the first failure, in this order: phone, code and password present,
     * password pattern, then privacy-policy consent. Each failure shows its own toast except the
     * consent check, which is left to the policy view.
     */
    private void register() {
        final String phone = binding.etUsername.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastManager.showWarning("请输入手机号");
            return;
        }

        String code = binding.etVerCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastManager.showWarning("请输入验证码");
            return;
        }

        final String password = binding.etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastManager.showWarning("请输入密码");
            return;
        }

        if (!PasswordPatternUtils.isMatch(password)) {
            ToastManager.showError("密码长度需为 8-16 位，且至少含字母、数字、符号中的两种");
            return;
        }

        if (!binding.userPrivacyPolicyView.isCanLogIn()) return;

        // Any value the registration emits leads to a login with the same phone and password. The
        // login callback is wrapped in an Observable so that a failed login reaches the same error
        // handler as a failed registration.
        registerObservable(phone, code, password).flatMap(new Function<Boolean, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Boolean aBoolean) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                new LoginManager(getContext(), new LoginManager.LoginCallback() {
                                    @Override
                                    public void onSuccess() {
                                        emitter.onNext(true);
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public void onFail(String message) {
                                        // The login failure message becomes the Throwable message,
                                        // which the error toast below then displays.
                                        emitter.onError(new Throwable(message));
                                        emitter.onComplete();
                                    }
                                }).loginRequest(phone, password);
                            }
                        });
                    }
                })
                .as(RxLife.asOnMain((LifecycleOwner) getContext()))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        LogUtils.e("当前登录成功" + aBoolean);
                        userRegisterCallback.onSuccess();
                        dismiss();

                    }
                }, e -> ToastManager.showError("注册失败：" + e.getMessage()));
    }

    private Observable<Boolean> registerObservable(String phone, String code, String password) {
        // 注册结果回到主线程，随后的登录在主线程发起
        return UserInfoNet.getInstance().register(phone, code, password).toObservableResponse(Boolean.class)
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Implemented by the caller to react to successful registration or to a request to log in
     * instead.
     */
    public interface UserRegisterCallback {
        void onSuccess();

        void onGoLogin();
    }
}
