/*
 * Shows a change-password form that checks the old and new passwords on the device and then sends
 * them to the server through UserInfoNet. As the first new-password field changes, a prompt view
 * is updated. On submit, the checks run in a fixed order, and the first one that fails shows a
 * toast and stops. While the request runs, a loading popup is shown, and the update listener is
 * called only when the response code is 200.
 */
package com.lzx.base.module.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.base.databinding.UserViewUpdatePasswordBinding;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base.module.user.inter.PasswordCancelListener;
import com.lzx.base.module.user.inter.UpdatePasswordListener;
import com.lzx.base.module.user.utils.PasswordPatternUtils;
import com.lzx.base.net.UserInfoNet;
import com.lzx.network.parser.Response;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

/**
 * <p>修改密码</p>
 */
public class UserUpdatePasswordView extends ConstraintLayout {

    private UserViewUpdatePasswordBinding binding;
    /**
     * A new popup is created for each request in doOnSubscribe; it is dismissed in doFinally.
     */
    private LoadingPopup loadingPopup;
    private UpdatePasswordListener updatePasswordListener;
    private PasswordCancelListener passwordCancelListener;

    public UserUpdatePasswordView(Context context) {
        super(context);
        init();
    }

    public UserUpdatePasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserUpdatePasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = UserViewUpdatePasswordBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.etOldPassword.initPassword();
        binding.etOldPassword.setHint("请输入旧密码");
        binding.etNewPassword1.initPassword();
        binding.etNewPassword1.setHint("请输入新密码");
        binding.etNewPassword2.initPassword();
        binding.etNewPassword2.setHint("请再次确认新密码");
        // Only the first new-password field feeds the prompt, after every text change.
        binding.etNewPassword1.setAfterTextChangedCallback(s -> binding.passwordPromptView.checkBasicInformation(s));
        binding.btnSubmit.setOnClickListener(view -> updatePassword());
    }

    private void updatePassword() {
        String oldPassword = binding.etOldPassword.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            ToastManager.showWarning("旧密码不能为空。");
            return;
        }

        // Both entries are read before any check, so an empty value in either one gives the same
        // warning.
        String newPassword1 = binding.etNewPassword1.getText().toString();
        String newPassword2 = binding.etNewPassword2.getText().toString();
        if (TextUtils.isEmpty(newPassword1) || TextUtils.isEmpty(newPassword2)) {
            ToastManager.showWarning("新密码不能为空。");
            return;
        }

        // Only the first entry is checked against the pattern; the consistency check that follows
        // makes the second entry equal to it.
        if (!PasswordPatternUtils.isMatch(newPassword1)) {
            ToastManager.showError("密码长度需为 8-16 位，且至少含字母、数字、符号中的两种");
            return;
        }

        if (!binding.passwordPromptView.checkIsItConsistent(newPassword1, newPassword2)) {
            ToastManager.showWarning("输入的密码不一致。");
            return;
        }

        // doOnSubscribe shows the loading popup before the request starts. doFinally dismisses it
        // 100 ms later on the UI thread, whether the request succeeds, fails or is disposed.
        // RxLife ties the subscription to this view and delivers results on the main thread.
        UserInfoNet.getInstance()
                .updatePwd(oldPassword, newPassword1)
                .toObservable(Response.class)
                .doOnSubscribe(disposable -> {
                    loadingPopup = new LoadingPopup(getContext());
                    loadingPopup.showPopupWindow();
                })
                .doFinally(() -> ThreadUtils.runOnUiThreadDelayed(() -> loadingPopup.dismiss(), 100))
                .as(RxLife.asOnMain(UserUpdatePasswordView.this))
                .subscribe(response -> {
                    // Only code 200 counts as success; any other code shows the server's message
                    // with a failure prefix, and the listener is not called.
                    if (response.getCode() == 200) {
                        ToastManager.showCorrect("密码修改成功");
                        if (updatePasswordListener != null) {
                            updatePasswordListener.onSuccess();
                        }
                    } else {
                        ToastManager.showError("密码修改失败！" + response.getMsg());
                    }
                }, e -> ToastManager.showError("密码修改失败！" + e.getMessage()));
    }

    /**
     * Holds one listener, and a later call replaces the earlier one; it is called only after a
     * successful change.
     */
    public void registerUpdatePasswordListener(UpdatePasswordListener updatePasswordListener){
        this.updatePasswordListener = updatePasswordListener;
    }

    public void registerPasswordCancelListener(PasswordCancelListener passwordCancelListener){
        this.passwordCancelListener = passwordCancelListener;
    }

}
