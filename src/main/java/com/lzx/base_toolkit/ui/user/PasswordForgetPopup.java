/*
 * Popup that wraps a forgot-password view. It closes when the view reports success and closes from
 * the close button. On failure it stays open, and the message is not used here. UserPopupManager
 * builds a new instance each time it shows one.
 */
package com.lzx.base_toolkit.ui.user;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.lzx.base.base.BasePopup;
import com.lzx.base.module.user.inter.UpdatePasswordListener;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.databinding.PopupPasswordForgetBinding;

public class PasswordForgetPopup extends BasePopup {

    private PopupPasswordForgetBinding binding;

    public PasswordForgetPopup(@NonNull Context context) {
        super(context);
        setContentView(R.layout.popup_password_forget);
        setBackgroundColor(Color.parseColor("#50000000"));
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        binding = PopupPasswordForgetBinding.bind(contentView);
        binding.userForgetPasswordView.registerForgotPasswordListener(new UpdatePasswordListener() {
            @Override
            public void onSuccess() {
                // Success is the only view callback that closes the popup.
                dismiss();
            }

            // Failure leaves the popup open; msg is not displayed by this class.
            @Override
            public void onFail(String msg) {
            }
        });
        // The close button uses OnSingleClickListener, and onSingleClick dismisses the popup.
        binding.ivBtnClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
    }
}
