/*
 * Shows a centered confirmation dialog that back press and outside taps cannot close, so only its
 * two buttons end it: cancel just dismisses, while confirm dismisses and then runs the caller's
 * listener.
 */
package com.lzx.base.module.keystore.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lzx.base.R;
import com.lzx.base.databinding.LgPopupActivationConfirmBinding;

import razerdp.basepopup.BasePopupWindow;

public class KeystoreConfirmPopup extends BasePopupWindow {

    private LgPopupActivationConfirmBinding binding;

    public KeystoreConfirmPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setBackPressEnable(false);
        setOutSideDismiss(false);
        setContentView(R.layout.lg_popup_activation_confirm);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding = LgPopupActivationConfirmBinding.bind(contentView);
        binding.tvBindingCancel.setOnClickListener(view -> dismiss());
    }

    /**
     * Uses binding, which is only assigned in onViewCreated, so call this after the content view
     * has been created.
     */
    public void setDescribe(String msg){
        binding.tvBindingDescribe.setText(msg);
    }

    /**
     * 传入点击回调
     */
    public void setClickListener(View.OnClickListener clickListener){
        // Dismiss is requested before the caller's listener runs, and the listener is called
        // without a null check.
        binding.tvBindingConfirm.setOnClickListener(view -> {
            dismiss();
            clickListener.onClick(view);
        });
    }

}
