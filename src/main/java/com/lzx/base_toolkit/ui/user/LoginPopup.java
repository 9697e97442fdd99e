/*
 * Login popup that hosts a login view and routes its events. Success and register close the popup,
 * face login starts faceClass, and forgot-password hands off to UserPopupManager's forget popup.
 * onLogin shows this popup. faceClass is supplied by whoever constructs the popup;
 * UserPopupManager passes the class it stored in init.
 */
package com.lzx.base_toolkit.ui.user;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzx.base.base.BasePopup;
import com.lzx.base.module.user.inter.LoginListener;
import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.databinding.PopupLoginBinding;

/**
 * @description 登录弹窗
 */
public class LoginPopup extends BasePopup {

    private PopupLoginBinding binding;
    /**
     * Activity class that onToFace starts through ActivityUtils. It is not checked for null here.
     */
    private Class faceClass;

    public LoginPopup(@NonNull Context context, Class faceClass) {
        super(context);
        this.faceClass = faceClass;
        setContentView(R.layout.popup_login);
        setBackgroundColor(Color.parseColor("#50000000"));
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        binding = PopupLoginBinding.bind(contentView);
        binding.userLoginView.setLoginTitle("欢迎登录");
        binding.userLoginView.registerLoginListener(new LoginListener() {
            @Override
            public void onSuccess() {
                dismiss();
            }

            @Override
            public void onToFace() {
                // Launches the face activity, then closes this popup.
                ActivityUtils.startActivity(faceClass);
                dismiss();
            }

            @Override
            public void onToForgotPassword() {
                // Opens the forget-password popup with this popup's context before closing this
                // one. UserPopupManager ignores the request if a forget popup is already showing.
                UserPopupManager.getInstance().showPasswordForget(getContext());
                dismiss();
            }

            @Override
            public void onRegister() {
                dismiss();
            }

            @Override
            public void onLogin() {
                // Unlike the other callbacks, onLogin shows this popup instead of dismissing it.
                showPopupWindow();
            }
        });

        binding.ivBtnClose.setOnClickListener(v -> dismiss());
    }

}
