/*
 * Popup for changing the password, following the same pattern as the forget popup. It binds the
 * view, closes when the view reports success, ignores the failure message and closes from the
 * close button. A new instance is created by UserPopupManager on each show.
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
import com.lzx.base_toolkit.databinding.PopupPasswordUpdateBinding;

public class PasswordUpdatePopup extends BasePopup {

    private PopupPasswordUpdateBinding binding;

    public PasswordUpdatePopup(@NonNull Context context) {
        super(context);
        setContentView(R.layout.popup_password_update);
        setBackgroundColor(Color.parseColor("#50000000"));
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        binding = PopupPasswordUpdateBinding.bind(contentView);
        binding.ivBtnClose.setOnClickListener(v -> dismiss());
        binding.userLoginView.registerUpdatePasswordListener(new UpdatePasswordListener() {
            @Override
            public void onSuccess() {
                // Success closes the popup; nothing else is done with the result here.
                dismiss();
            }

            @Override
            public void onFail(String msg) {
            }
        });
        // View keeps a single click listener, so this OnSingleClickListener is the one that
        // handles the close button.
        binding.ivBtnClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
    }
}
