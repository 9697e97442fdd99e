/*
 * Drives online login for both face and account logins. A login request returns a token, which is
 * cached before the user's profile is fetched, and the profile's employee list then decides the
 * role. One role is taken at once, while several open a selection popup. The chosen role's
 * employee id and the cached refresh token are exchanged for a new token, and the profile is
 * fetched again and cached. Outcomes go to the LoginCallback given at construction, and a role
 * popup closed with no logged-in user goes to an optional LoginCancelCallback. Every request is
 * bound to the context's lifecycle, so it must be a LifecycleOwner.
 */
package com.lzx.base.module.user.online;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base.module.user.bean.LoginTokenBean;
import com.lzx.base.module.user.bean.LoginUserInfoBean;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.constants.UserConfig;
import com.lzx.base.module.user.inter.RoleSelectionListener;
import com.lzx.base.module.user.popup.UserRoleSelectionPopup;
import com.lzx.base.net.UserInfoNet;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import razerdp.basepopup.BasePopupWindow;

import rxhttp.wrapper.param.RxHttpJsonParam;

/**
 * 登录管理器
 */
public class LoginManager {
    /**
     * Created once in the constructor and reused by every request, so the same popup is shown and
     * dismissed around each stream.
     */
    private final LoadingPopup loadingPopup;
    private final Context context;
    private final LoginCallback loginCallback;
    /**
     * Kept so clear() can dismiss it; stays null until a user with several roles reaches
     * selection.
     */
    private UserRoleSelectionPopup userRoleSelectionPopup;
    /**
     * Optional; null unless registered, and null-checked before use.
     */
    private LoginCancelCallback loginCancelCallback;

    public LoginManager(Context context, LoginCallback loginCallback) {
        this.context = context;
        this.loginCallback = loginCallback;
        loadingPopup = new LoadingPopup(context);
    }

    /**
     * 人脸登录
     *
     * @param base64Image 人脸数据
     */
    public void loginRequest(String base64Image) {
        // Builds the face-login request and sends it through the shared private pipeline below, as
        // the account overload does.
        loginRequest(UserInfoNet.getInstance().faceLogin(base64Image));
    }

    /**
     * 账号密码登录
     *
     * @param loginName     用户名
     * @param loginPassword 密码
     */
    public void loginRequest(String loginName, String loginPassword) {
        loginRequest(UserInfoNet.getInstance().accountLogin(loginName, loginPassword));
    }

    /**
     * 登录请求
     *
     * @param userInfo 请求信息
     */
    private void loginRequest(RxHttpJsonParam userInfo) {
        // observeOn moves later steps to the main thread; the loading popup shows on subscribe,
        // and its dismissal is posted to the UI thread in doFinally so it closes on success, error
        // or disposal.
        userInfo.toObservableResponse(LoginTokenBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(v -> loadingPopup.showPopupWindow())
                .doFinally(() -> {
                    ThreadUtils.runOnUiThread(() -> loadingPopup.dismiss());
                })
                .flatMap(response -> {
                    // The first token is stored before the profile request is chained; if either
                    // step fails, the error handler clears the whole login cache.
                    LoginCache.setLoginTokenCache(response);
                    return UserInfoNet.getInstance().getUserInfo().toObservableResponse(LoginUserInfoBean.class);
                })
                .as(RxLife.asOnMain((LifecycleOwner) context))
                .subscribe(loginUserInfoBean -> {
                    // The fetched profile is not cached here; it only drives role selection, and
                    // the profile cache is written after login(id) succeeds.
                    initRoleSelection(loginUserInfoBean);
                }, throwable -> {
                    ToastManager.showError(throwable.getMessage());
                    LoginCache.clearLoginCache();
                    LogUtils.e("\u5f53\u524d\u767b\u5f55\u5931\u8d252\uff1a" + throwable.getMessage());
                    loginCallback.onFail(throwable.getMessage());
                });
    }

    /**
     * 初始化角色选择弹窗
     *
     * @param userLoginInfo 用户登录信息
     */
    public void initRoleSelection(LoginUserInfoBean userLoginInfo) {
        // Missing or empty role list: a warning is shown and the cache cleared, but neither the
        // login nor the cancel callback is called.
        if (userLoginInfo.getEmployees() == null || userLoginInfo.getEmployees().size() == 0) {
            ToastManager.showWarning("\u65e0\u89d2\u8272\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458");
            LoginCache.clearLoginCache();
        } else if (userLoginInfo.getEmployees().size() == 1) {
            LoginUserInfoBean.EmployeesBean employeesBean = userLoginInfo.getEmployees().get(0);
            LoginCache.setCurrentEmployeesBeanCache(employeesBean);
            login(employeesBean.getEmpId());
        } else {
            // Two or more roles: each call builds a new popup and replaces the stored reference.
            userRoleSelectionPopup = new UserRoleSelectionPopup(context);
            userRoleSelectionPopup
                    .setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // If LoginCache reports a logged-in user at dismissal nothing happens;
                            // otherwise the registered cancel callback, if any, is notified.
                            if (!LoginCache.isLoginUser())
                                if (loginCancelCallback != null)
                                    loginCancelCallback.onCancel();
                        }
                    });
            userRoleSelectionPopup
                    .setEmployeesData(userLoginInfo.getEmployees())
                    .setRoleSelectionListener(new RoleSelectionListener() {
                        @Override
                        public void onSelection(LoginUserInfoBean.EmployeesBean employeesBean) {
                            // The chosen role is cached before the switch request, so it is
                            // current while the login is in flight; a failed login clears it with
                            // the rest of the cache.
                            LoginCache.setCurrentEmployeesBeanCache(employeesBean);

                            login(employeesBean.getEmpId());
                        }
                    })
                    .showPopupWindow();
        }
    }

    /**
     * 初始化角色选择弹窗（用户已登陆）
     */
    public void initRoleSelection() {
        // Reopens selection only when the cached profile has more than one role; with zero or one
        // role the call does nothing.
        if (getPersonnelNumber() > 1) {
            initRoleSelection(LoginCache.getloginUserCache());
        }
    }

    /**
     * 获取角色数量
     *
     * @return 角色数量
     */
    public Integer getPersonnelNumber() {
        // Returns 0 when there is no cached profile or its employee list is null, so callers can
        // compare without null checks.
        LoginUserInfoBean loginUserInfoBean = LoginCache.getloginUserCache();
        if (loginUserInfoBean != null && loginUserInfoBean.getEmployees() != null) {
            return loginUserInfoBean.getEmployees().size();
        } else {
            return 0;
        }
    }

    /**
     * 登录
     *
     * @param id 角色id
     */
    private void login(Integer id) {
        // Precondition: a token must already be cached, since getLoginTokenCache() is dereferenced
        // directly to read its refresh token.
        UserInfoNet.getInstance()
                .switchUsers(LoginCache.getLoginTokenCache().getRefresh_token(), id)
                .toObservableResponse(LoginTokenBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(v -> loadingPopup.showPopupWindow())
                .doFinally(() -> ThreadUtils.runOnUiThread(() -> loadingPopup.dismiss()))
                .flatMap(tokenBean -> {
                    // The switched token replaces the earlier one before the profile for the
                    // selected role is fetched.
                    LoginCache.setLoginTokenCache(tokenBean);
                    return UserInfoNet.getInstance().getUserInfo()
                            .toObservableResponse(LoginUserInfoBean.class);
                })
                .as(RxLife.asOnMain((LifecycleOwner) context))
                .subscribe(loginUserInfoBean -> {
                    // The profile is cached only at this point, then success is reported and a
                    // message goes to UiMessageUtils listeners on UserConfig.refreshLoginUser.
                    LoginCache.setloginUserCache(loginUserInfoBean);
                    loginCallback.onSuccess();
                    UiMessageUtils.getInstance().send(UserConfig.refreshLoginUser, "\u5728\u7ebf\u767b\u5f55\u6210\u529f");
                }, throwable -> {
                    LogUtils.e("\u5f53\u524d\u767b\u5f55\u5931\u8d251\uff1a" + throwable.getMessage());
                    LoginCache.clearLoginCache();
                    ToastManager.showError(throwable.getMessage());
                    loginCallback.onFail(throwable.getMessage());
                });
    }

    /**
     * 清除角色选择弹窗
     */
    public void clear() {
        // Only a popup that is showing is dismissed, and its dismiss listener may then fire the
        // cancel callback if no user is logged in.
        if (userRoleSelectionPopup != null && userRoleSelectionPopup.isShowing())
            userRoleSelectionPopup.dismiss();
    }

    /**
     * 登录
     */
    public interface LoginCallback {
        /**
         * 登录成功
         */
        void onSuccess();

        /**
         * 登录失败
         */
        void onFail(String error);
    }

    /**
     * 登录-取消选择角色
     */
    public interface LoginCancelCallback {
        /**
         * 取消选择角色
         */
        void onCancel();
    }

    /**
     * 注册登录取消回调
     *
     * @param loginCancelCallback 取消回调
     */
    public void registerLoginCancelCallback(LoginCancelCallback loginCancelCallback) {
        // Replaces any earlier callback, because only one is held.
        this.loginCancelCallback = loginCancelCallback;
    }

    /**
     * 取消注册登录 取消回调
     */
    public void unregisterLoginCancelCallback() {
        loginCancelCallback = null;
    }
}
