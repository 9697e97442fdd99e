/*
 * Empty-state page view that inflates its layout and lets callers set the message text and its
 * colour.
 */
package com.lzx.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lzx.base.databinding.ViewDefaultPageBinding;

public class DefaultPageView extends LinearLayout {
    ViewDefaultPageBinding binding;

    public DefaultPageView(Context context) {
        this(context, null);
    }

    public DefaultPageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultPageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewDefaultPageBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setTitle(String title){
        binding.tvText.setText(title);
    }

    /**
     * Takes a colour resource id, resolved through the context's resources, not a packed ARGB
     * value.
     */
    public void setTitleColor(int color){
        binding.tvText.setTextColor(getContext().getResources().getColor(color));
    }

}
