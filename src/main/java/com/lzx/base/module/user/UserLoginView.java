/*
 * A login form that works in two modes, chosen by AppConfigManager.getIsCloud(). Cloud mode logs
 * in through LoginManager and offers face login and forgot-password. Offline mode compares the
 * entered password with an account read from RoomManage and offers local registration. init
 * inflates the layout and wires the inputs and buttons, creates the LoginManager in cloud mode,
 * and then calls loadingSystem; loadingSystem queries online settings to set the title and show or
 * hide the face, forgot-password and register buttons. loadingSystem runs again on every attach. A
 * registered LoginOriginalListener takes over login completely; otherwise results go to
 * LoginListener. Each RxLife binding casts the context to LifecycleOwner, so the view must be
 * hosted in a context that implements it, or a ClassCastException follows.
 */
package com.lzx.base.module.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.databinding.UserViewLoginBinding;
import com.lzx.base.inter.RegisterListener;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.constants.UserConfig;
import com.lzx.base.module.user.inter.LoginListener;
import com.lzx.base.module.user.inter.LoginOriginalListener;
import com.lzx.base.module.user.offline.RoomManage;
import com.lzx.base.module.user.online.LoginManager;
import com.lzx.base.module.user.popup.UserRegisterPopup;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base.utils.SystemControlUtils;
import com.lzx.base.utils.config.OnLineConfigManager;
import com.lzx.base.utils.config.constants.SystemEnum;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

/**
 * 用户登录
 */
public class UserLoginView extends ConstraintLayout {
    private UserViewLoginBinding binding;
    private RegisterListener registerListener;
    private LoginOriginalListener loginOriginalListener;
    private LoginListener loginListener;

    /**
     * Gives callers the binding so they can reach the inner views directly.
     */
    public UserViewLoginBinding getViewLoginBinding(){
        return binding;
    }
    public UserLoginView(@NonNull Context context) {
        super(context);
        init();
    }

    public UserLoginView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserLoginView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Created only in cloud mode and null otherwise, which is why onDetachedFromWindow checks it
     * before clearing.
     */
    LoginManager loginManager;


    private void init() {
        binding = UserViewLoginBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initUserName();
        initPassword();
        initButton();

        // Debug builds prefill both fields with fixed values; setUserName and setPassword can
        // replace them afterwards.
        if (AppUtils.isAppDebug()) {
            binding.etUsername.setText("13800000000");
            binding.etPassword.setText("YOUR_PASSWORD");
        }
        if (AppConfigManager.getInstance().getIsCloud()){
             // Passes cloud login success on to loginListener; onFail does nothing here.
             loginCallback = new LoginManager.LoginCallback() {
                @Override
                public void onSuccess() {
                    if (loginListener != null)
                        loginListener.onSuccess();
                }

                @Override
                public void onFail(String result) {

                }
            };
          loginManager = new LoginManager(getContext(),loginCallback);
        }
        // First run of the configuration queries; onAttachedToWindow runs them again.
        loadingSystem();
    }

    private void initUserName() {
        // 设置类型
        binding.etUsername.setHint("请输入账号");
        binding.etUsername.initAccounts();
    }

    private void initPassword() {
        binding.etPassword.setHint("请输入密码");
        binding.etPassword.initPassword();
    }

    private void initButton() {
        // In cloud mode the register text is only a notice with no click handler, though
        // loadingSystem may attach one later. Offline mode hides face login and forgot-password
        // with INVISIBLE, so they keep their layout space.
        if (AppConfigManager.getInstance().getIsCloud()){
            binding.btnRegister.setText("没有账号，请联系管理员。");
            binding.btnFaceLogin.setOnClickListener(onSingleClickListener);
            binding.btnForgetPassword.setOnClickListener(onSingleClickListener);
        }else {
            binding.btnRegister.setText("没有账号？立即注册");
            binding.btnRegister.setOnClickListener(onSingleClickListener);
            binding.btnFaceLogin.setVisibility(View.INVISIBLE);
            binding.btnForgetPassword.setVisibility(View.INVISIBLE);
        }
        // Every button shares one listener, which picks its action by comparing the clicked view
        // with each binding button.
        binding.btnLogin.setOnClickListener(onSingleClickListener);
        SystemControlUtils.setSystemControlClick(binding.tvAppName);
    }

    /**
     * Writes the same TextView as setTitle; the system name query in loadingSystem may overwrite
     * it when it finishes later.
     */
    public void setLoginTitle(String loginTtile){
        binding.tvAppName.setText(loginTtile);
    }
    public void setUserName(String userName){
        binding.etUsername.setText(userName);
    }
    public void setPassword(String password){
        binding.etPassword.setText(password);
    }

    public void setTitle(String title){
        binding.tvAppName.setText(title);
    }

    /**
     * After this call, later loadingSystem runs skip the face query, because that query only runs
     * while the button is VISIBLE, so the button stays hidden.
     */
    public void hideFaceBrushingFunction(){
        binding.btnFaceLogin.setVisibility(View.INVISIBLE);
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init calls initButton.
     */
    private OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == binding.btnLogin) {
                // Login goes ahead only when the privacy policy view reports that the user may log
                // in; otherwise the click does nothing here.
                boolean canLogIn = binding.userPrivacyPolicyView.isCanLogIn();
                if (canLogIn)
                    login();
            } else if (v == binding.btnFaceLogin) { // 点击人脸
                // Clears the cached login before handing control to the face-login or
                // forgot-password flow.
                LoginCache.clearLoginCache();
                if (null != loginListener) loginListener.onToFace();
            } else if (v == binding.btnForgetPassword) { // 点击忘记密码界面
                LoginCache.clearLoginCache();
                if (null != loginListener) loginListener.onToForgotPassword();
            } else if (v == binding.btnRegister) { // 去注册
                // Cloud mode opens the registration popup, whose callbacks report to
                // loginListener, and calls onRegister at once; offline mode leaves registration to
                // registerListener.
                if (AppConfigManager.getInstance().getIsCloud()){
                    UserRegisterPopup userRegisterPopup = new UserRegisterPopup(getContext(), new UserRegisterPopup.UserRegisterCallback() {
                        @Override
                        public void onGoLogin() {
                            loginListener.onLogin();
                        }

                        @Override
                        public void onSuccess() {
                            loginListener.onSuccess();
                        }
                    });
                    userRegisterPopup.showPopupWindow();
                    loginListener.onRegister();
                }else {
                    if (null != registerListener) registerListener.onToRegister();
                }
            }
        }
    };
    /**
     * Assigned in init only in cloud mode, after this initializer has already run.
     */
    private LoginManager.LoginCallback loginCallback = null;

    private void login() {
        // Only empty checks are made here, first the account and then the password.
        String username = binding.etUsername.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastManager.showWarning("帐号不能为空");
            return;
        }
        String password = binding.etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastManager.showWarning("密码不能为空");
            return;
        }

        // When set, this listener receives the raw account and password, and neither the cloud nor
        // the offline path runs.
        if (null != loginOriginalListener) {
            loginOriginalListener.onLoginData(username, password);
        } else {
            // 云端版走在线登录
            if (AppConfigManager.getInstance().getIsCloud()){
                // The result comes back through loginCallback, not through a return value.
                loginManager.loginRequest(username,password);
            }else {
                //离线登录
                RoomManage.getInstance()
                        .getUserAccount(binding.etUsername.getText().toString())
                        .as(RxLife.asOnMain(((LifecycleOwner) getContext())))
                        .subscribe(bean -> {
                            // Compares the stored password with the field as plain strings. On a
                            // match it caches the account, notifies loginListener and broadcasts
                            // UserConfig.refreshLoginUser through UiMessageUtils. Any error from
                            // the lookup is shown as a long toast with its message.
                            if (bean.getPassword().equals(binding.etPassword.getText().toString())) {
                                LoginCache.setCurrentEmployeesBeanCache(bean);
                                loginListener.onSuccess();
                                UiMessageUtils.getInstance().send(UserConfig.refreshLoginUser, "离线登录成功");
                            } else {
                                ToastUtils.showLong("用户名或密码错误");
                            }
                        }, e -> {
                            ToastManager.showLong(e.getMessage());
                        });
            }
        }
    }

    /**
     * 注册登录成功的监听
     */
    public void registerLoginListener(LoginListener loginListener) {
        // Replaces any listener set before.
        this.loginListener = loginListener;
    }

    /**
     * 注册登录前
     * 之前
     */
    public void registerLoginOriginalListener(LoginOriginalListener loginOriginalListener) {
        // Setting this reroutes every later login() call to the listener.
        this.loginOriginalListener = loginOriginalListener;
    }

    /**
     * 注册点击注册按钮事件
     */
    public void registerRegisterListener(RegisterListener registerListener) {
        this.registerListener = registerListener;
    }

    private void loadingSystem() {
        binding.userPrivacyPolicyView.initData();

        // 系统名称
        OnLineConfigManager.getInstance()
                .querySystemName()
                .as(RxLife.asOnMain(((LifecycleOwner) getContext())))
                .subscribe(s -> {
                    // The title comes from the server; if the query fails, a fixed welcome text is
                    // shown instead.
                    binding.tvAppName.setText(s);
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        binding.tvAppName.setText("欢迎登录");
                    });
                });

        // The query runs only while the button is visible: in offline mode or after
        // hideFaceBrushingFunction it is skipped. An emitted result shows the button, and an error
        // hides it.
        if (binding.btnFaceLogin.getVisibility() == View.VISIBLE) {
            // 人脸识别
            OnLineConfigManager.getInstance()
                    .querySwitchPermission(SystemEnum.FACE)
                    .as(RxLife.asOnMain(((LifecycleOwner) getContext())))
                    .subscribe(aBoolean -> {
                        binding.btnFaceLogin.setVisibility(View.VISIBLE);
                    }, throwable -> {
                        ThreadUtils.runOnUiThread(() -> {
                            binding.btnFaceLogin.setVisibility(View.INVISIBLE);
                        });
                    });
        }

        // 短信
        OnLineConfigManager.getInstance()
                .querySwitchPermission(SystemEnum.SMS)
                .as(RxLife.asOnMain(((LifecycleOwner) getContext())))
                .subscribe(aBoolean -> {
                    // The forgot-password visibility follows the SMS query in both modes, so in
                    // offline mode the button can become visible again after initButton hid it.
                    binding.btnForgetPassword.setVisibility(View.VISIBLE);
                }, throwable -> {
                    ThreadUtils.runOnUiThread(() -> {
                        binding.btnForgetPassword.setVisibility(View.INVISIBLE);
                    });
                });

        // 注册
        OnLineConfigManager.getInstance()
                .querySwitchPermission(SystemEnum.REGISTER)
                .as(RxLife.asOnMain(((LifecycleOwner) getContext())))
                .subscribe(new Consumer<Boolean>() {
                    // A result enables registration with a click handler. On an error,
                    // registration is enabled only in debug builds; otherwise the error is just
                    // logged.
                    @Override public void accept(Boolean aBoolean) throws Exception {
                        binding.btnRegister.setText("注册帐号");
                        binding.btnRegister.setOnClickListener(onSingleClickListener);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        if (AppUtils.isAppDebug()) {
                            binding.btnRegister.setText("注册帐号");
                            binding.btnRegister.setOnClickListener(onSingleClickListener);
                        }
                        LogUtils.e("当前不支持注册");
                    }
                });
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reruns every configuration query on each attach, in addition to the run from init.
        loadingSystem();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loginManager !=null){
            // Only in cloud mode, lets LoginManager release what it holds when the view is
            // detached.
            loginManager.clear();
        }
    }
}
