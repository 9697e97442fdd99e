/*
 * A composite view inflated from a layout with an icon, a title, a value and a unit. setData fills
 * all four in one call. A null string shows as empty text, because TextView treats null as "".
 */
package com.lzx.multimodalteacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lzx.multimodalteacher.databinding.ViewImageTextBinding;

public class ImageTextView extends LinearLayoutCompat {

    private ViewImageTextBinding binding;

    public ImageTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public ImageTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToParent is true, so the four child views sit directly inside this
        // LinearLayoutCompat.
        binding = ViewImageTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * ivIcon is a drawable resource id. Every field is overwritten on each call.
     */
    public void setData(int ivIcon, String title, String text, String unit) {
        binding.ivIcon.setImageResource(ivIcon);
        binding.tvTitle.setText(title);
        binding.tvText.setText(text);
        binding.tvUnit.setText(unit);
    }
}
