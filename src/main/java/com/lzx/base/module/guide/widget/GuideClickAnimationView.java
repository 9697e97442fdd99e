/*
 * Custom ConstraintLayout that inflates its guide click layout into itself on construction and
 * then runs a start step that has no body. Every constructor routes through the same init, so the
 * binding is ready whether the view is created from code or from XML.
 */
package com.lzx.base.module.guide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzx.base.databinding.GuideClickAnimationViewBinding;

public class GuideClickAnimationView extends ConstraintLayout {

    private GuideClickAnimationViewBinding binding;

    public GuideClickAnimationView(Context context) {
        super(context);
        init();
    }

    public GuideClickAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GuideClickAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = GuideClickAnimationViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        starts();
    }

    private void starts() {

    }

}
