/*
 * Centered popup over a tinted background that hosts the authorization view in exit mode: a
 * correct code exits the app and Cancel dismisses the popup.
 */
package com.lzx.core_control.permission;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lzx.core_control.R;
import com.lzx.core_control.databinding.SmdtPopupUnlockBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * 解锁弹窗
 */
public class SmdtUnlockPopup extends BasePopupWindow {
    private SmdtPopupUnlockBinding binding;

    public SmdtUnlockPopup(Context context) {
        super(context);
        setContentView(R.layout.smdt_popup_unlock);
        setPopupGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#E6000000"));
    }
    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding = SmdtPopupUnlockBinding.bind(contentView);
        // updateExit sets the confirm handler and reshuffles the keypad. click then wires Cancel
        // to dismiss and clears any typed code.
        binding.smdtControlAuthView.updateExit();
        binding.smdtControlAuthView.click(view -> dismiss());
    }
}
