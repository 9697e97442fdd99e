/*
 * Shows a centered loading overlay on a tinted backdrop for callers to show and dismiss around
 * work.
 */
package com.lzx.base.module.tool.loading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lzx.base.R;
import com.lzx.base.databinding.ToolPopupLoadingBinding;

import razerdp.basepopup.BasePopupWindow;

public class LoadingPopup extends BasePopupWindow {


    public LoadingPopup(Context context) {
        super(context);
        setContentView(R.layout.tool_popup_loading);

        setPopupGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#7D000000"));

        // With back press and outside taps both disabled, the overlay only goes away when dismiss
        // is called.
        setBackPressEnable(false);
        setOutSideDismiss(false);
    }

    private ToolPopupLoadingBinding binding;

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding = ToolPopupLoadingBinding.bind(contentView);
    }


    /**
     * Both overrides only delegate to the base class.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setDescribe(String tipTxt){
    }
}
