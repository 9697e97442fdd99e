/*
 * Inflates its own layout into this ConstraintLayout when it is constructed and keeps the
 * generated binding as its only state.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzx.base_toolkit.databinding.ViewIndicatorBinding;

public class IndicatorView extends ConstraintLayout {
    /**
     * Set by init() in every constructor, so it is never null once a constructor has returned.
     */
    private ViewIndicatorBinding binding;

    public IndicatorView(@NonNull Context context) {
        super(context);
        init();
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot set to true, the inflated views become direct children of this view
        // rather than a detached tree.
        binding = ViewIndicatorBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setData() {

    }
}
