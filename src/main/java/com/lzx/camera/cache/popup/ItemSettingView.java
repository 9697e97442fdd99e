/*
 * Row view for the settings popup that shows an icon, a title and a bracketed description. All
 * constructors chain to the three-argument one, which inflates the row layout.
 */
package com.lzx.camera.cache.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lzx.camera.databinding.ItemPopupSettingBinding;

public class ItemSettingView extends LinearLayoutCompat {

    private ItemPopupSettingBinding binding;

    public ItemSettingView(@NonNull Context context) {
        this(context, null);
    }

    public ItemSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemSettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing true attaches the inflated row layout as a child of this LinearLayoutCompat.
        binding = ItemPopupSettingBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setViewData(Integer icon, String title, String describe) {
        binding.ivSettingIcon.setImageResource(icon);
        binding.tvSettingTitle.setText(title);
        // The description is wrapped in parentheses, so "tap to switch" is shown as "(tap to
        // switch)".
        binding.tvSettingDescribe.setText(String.format("(%s)", describe));
    }
}
