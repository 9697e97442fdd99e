/*
 * View that inflates the online service layout into itself and attaches click listeners to its
 * close and online-service buttons.
 */
package com.lzx.base.module.guide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzx.base.databinding.ViewOnlineServiceBinding;

public class OnlineServiceView extends ConstraintLayout {

    private ViewOnlineServiceBinding binding;

    public OnlineServiceView(Context context) {
        // The shorter constructors chain into the three-argument one, passing null attributes and
        // a zero default style, so init runs exactly once per instance.
        this(context, null);
    }

    public OnlineServiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnlineServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with attachToParent true, so the layout's views become children of this
        // ConstraintLayout.
        binding = ViewOnlineServiceBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.ivBtnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.ivBtnOnlineService.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
