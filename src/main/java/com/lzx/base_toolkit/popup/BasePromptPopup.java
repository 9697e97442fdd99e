/*
 * Shows a centred prompt with a GIF illustration, a title, content text and one button. The
 * constructor sets the layout, disables back-press and outside-touch dismissal, and sets a dimmed
 * background. onViewCreated binds the views, and showPopup fills them and shows the window. The
 * button handler is the route this class gives for closing the popup.
 */
package com.lzx.base_toolkit.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lzx.base.base.BasePopup;
import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.databinding.PopupBasePromptBinding;

/**
 * 提示弹窗
 */
public class BasePromptPopup extends BasePopup {

    /**
     * showPopup dereferences this binding, so it assumes onViewCreated has already run for the
     * content view.
     */
    private PopupBasePromptBinding binding;


    public BasePromptPopup(@NonNull Context context) {
        super(context);
        setContentView(R.layout.popup_base_prompt);
        setBackPressEnable(false);
        setOutSideDismiss(false);
        setPopupGravity(Gravity.CENTER);
        // Semi-transparent black overlay drawn behind the popup.
        setBackgroundColor(Color.parseColor("#99000000"));
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding = PopupBasePromptBinding.bind(contentView);
    }

    /**
     * description 设置提示弹窗
     */
    public void showPopup(Integer illustration, String title, String content, String buttonString, View.OnClickListener listener) {
        // Loads the illustration resource as an animated GIF into the image view.
        Glide.with(getContentView()).asGif()
                .load(illustration)
                .into(binding.ivPromptIllustration);

        binding.tvPromptTitle.setText(title);
        binding.tvPromptContent.setText(content);
        binding.customButtonView.setCustomButtonText(buttonString);
        // The handler dismisses the popup before forwarding the click, so the caller's listener
        // runs after dismiss. A null listener just closes the popup.
        binding.customButtonView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        showPopupWindow();
    }


    /**
     * description 设置提示弹窗
     */
    public void showPopup(Integer illustration, String title, String content, String buttonString, int background, View.OnClickListener listener) {
        // The body matches the other overload, except that it also applies the given background
        // before showing.
        Glide.with(getContentView()).asGif()
                .load(illustration)
                .into(binding.ivPromptIllustration);

        binding.tvPromptTitle.setText(title);
        binding.tvPromptContent.setText(content);
        binding.customButtonView.setCustomButtonText(buttonString);
        binding.customButtonView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        // setBackground is applied after the views are filled and before the window is shown.
        setBackground(background);
        showPopupWindow();
    }

}
