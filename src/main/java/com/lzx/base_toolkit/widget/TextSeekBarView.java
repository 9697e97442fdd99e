/*
 * Compound view that shows a title, a percentage label and a seek bar used only as a read-only
 * progress display. Every constructor calls init, which inflates the layout into this view before
 * setData or setDrawable can be used.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lzx.base_toolkit.databinding.ViewTextSeekbarBinding;

public class TextSeekBarView extends LinearLayoutCompat {

    private ViewTextSeekbarBinding binding;

    public TextSeekBarView(Context context) {
        super(context);
        init();
    }

    public TextSeekBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewTextSeekbarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Disabled so the user cannot drag it; the bar only moves through setData.
        binding.customSeekBar.setEnabled(false);
    }

    public void setData(String title, int checkNum) {
        binding.tvTitle.setText(title);
        // For example, a checkNum of 75 shows "75%" and sets the bar's progress to 75.
        binding.tvNum.setText(checkNum + "%");
        binding.customSeekBar.setProgress(checkNum);
    }

    public void setDrawable(int id) {
        binding.customSeekBar.setProgressDrawable(getContext().getDrawable(id));
    }
}
