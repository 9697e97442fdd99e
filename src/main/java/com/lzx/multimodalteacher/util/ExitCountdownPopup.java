/*
 * High-priority popup with a blurred background that shows the seconds left before automatic
 * logout. UsageManager creates it, updates its number each tick and dismisses it. Tapping its
 * content closes it and resets the idle count, which moves the logout back to the full allowance.
 */
package com.lzx.multimodalteacher.util;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.databinding.PopupExitCountdownBinding;

import razerdp.basepopup.BasePopupWindow;

public class ExitCountdownPopup extends BasePopupWindow {
    private PopupExitCountdownBinding binding;

    public ExitCountdownPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_exit_countdown);
        setOverlayNavigationBarMode(805306368);
        setBlurBackgroundEnable(true);
        setPriority(BasePopupWindow.Priority.HIGH);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // The binding only exists after this runs, so setCountDown depends on the content view
        // having been created.
        binding = PopupExitCountdownBinding.bind(contentView);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                UsageManager.getInstance().resetLastTimeMillis();
            }
        });
    }

    public void setCountDown(Integer countDown) {
        // Posts the text change to the UI thread, so callers on any thread can update the number.
        ThreadUtils.runOnUiThread(() -> binding.tvCountDown.setText(String.valueOf(countDown)));
    }


}
