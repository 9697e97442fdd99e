/*
 * Picker tile that inflates its own layout, showing a prompt title and an icon text until setImage
 * is called. setImage hides both and shows the image view, loaded through Glide. The other setters
 * only restyle the title or the icon text.
 */
package com.lzx.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lzx.base.databinding.ViewAddImageBinding;

public class AddImageView extends LinearLayout {
    ViewAddImageBinding binding;

    public AddImageView(Context context) {
        this(context, null);
    }

    public AddImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewAddImageBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Accepts any model Glide can load, such as a file path or Uri. No method here makes the icon
     * text visible again after this call.
     */
    public void setImage(Object object) {
        binding.tvTitle.setVisibility(GONE);
        binding.tvIcon.setVisibility(GONE);
        binding.ivIcon.setVisibility(VISIBLE);
        Glide.with(getContext()).load(object).into(binding.ivIcon);
    }

    public void setPromptText(String string) {
        binding.tvTitle.setText(string);
    }

    public void setPromptTextSize(int size) {
        binding.tvTitle.setTextSize(size);
    }

    public void setPromptTextColor(int color) {
        binding.tvTitle.setTextColor(color);
    }

    public void setIconSize(int size) {
        binding.tvIcon.setTextSize(size);
    }

    public void setIconColor(int color) {
        binding.tvIcon.setTextColor(color);
    }

    /**
     * Only toggles the title; unlike setImage it does not touch the icon or image views.
     */
    public void isPromptText(boolean b) {
        binding.tvTitle.setVisibility(b ? View.VISIBLE : View.GONE);
    }
}
