/*
 * Shows one row of the launch check: a title with a loading icon that turns into a completed icon.
 * Inflating in init, reached from every constructor, means the binding exists whether the view is
 * made in code or XML. setDescribe updates the text while checking. setComplete swaps the icons
 * and shows fixed done text.
 */
package com.lzx.base.ui.launch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzx.base.databinding.LgViewInspectBinding;

public class InspectView extends ConstraintLayout {

    private LgViewInspectBinding binding;

    public InspectView(@NonNull Context context) {
        this(context, null);
    }

    public InspectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InspectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's children become children of this view.
        binding = LgViewInspectBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }


    public void setDescribe(String message) {
        binding.tvTitle.setText(message);
    }

    public void setComplete() {
        // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift.
        binding.ivLoading.setVisibility(View.INVISIBLE);
        binding.ivComplete.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("检查完成");
    }

}
