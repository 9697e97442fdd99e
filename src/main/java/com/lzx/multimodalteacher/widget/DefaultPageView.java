/*
 * A placeholder panel, inflated from a layout with an image and a text line, used for empty
 * states. setNoData switches the image to the no-data picture and shows the given tip. The
 * no-argument form passes a fixed Chinese message instead.
 */
package com.lzx.multimodalteacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.databinding.ViewDefaultPageBinding;

public class DefaultPageView extends ConstraintLayout {

    private ViewDefaultPageBinding binding;

    public DefaultPageView(Context context) {
        this(context, null);
    }

    public DefaultPageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToParent is true, so the icon and text views become direct children of this
        // layout.
        binding = ViewDefaultPageBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setNoData(String tips) {
        binding.icCover.setImageResource(R.mipmap.ic_default_page_no_data);
        binding.tvText.setText(tips);
    }

    public void setNoData() {
        // Falls back to the built-in "no data" wording when the caller has no tip of its own.
        setNoData("暂无数据");
    }

}
