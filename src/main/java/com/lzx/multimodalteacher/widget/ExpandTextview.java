/*
 * Renders Markdown with image and table support into a text view that can be either collapsed to a
 * 25dp-tall strip or expanded to its full height. A tip label and an arrow icon show which action
 * the button will take. setMarkwonText renders the content and wires the toggle button, while
 * setExpanded forces a given state. Both share isExpanded, and the button does nothing until
 * setMarkwonText has been called.
 */
package com.lzx.multimodalteacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.databinding.ExpandTextviewBinding;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.image.ImagesPlugin;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ExpandTextview extends ConstraintLayout {
    /**
     * Starts false, but the text view's first height comes from the layout XML; calling
     * setExpanded makes the two agree.
     */
    private boolean isExpanded = false;
    private ExpandTextviewBinding binding;

    public ExpandTextview(@NonNull Context context) {
        super(context);
        init();
    }

    public ExpandTextview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandTextview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ExpandTextviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // One Markwon instance is built per view and reused for every setMarkwonText call.
        markwon = Markwon.builder(getContext())
                .usePlugin(ImagesPlugin.create())
                .usePlugin(TablePlugin.create(getContext()))
                .build();
    }

    Markwon markwon;

    public void setMarkwonText(String markdown) {
        markwon.setMarkdown(binding.tvText, markdown);
        // Each call replaces the previous listener, so the button never holds more than one
        // handler.
        binding.btnTip.setOnClickListener(view -> {
            SoundManager.getInstance().playClickSound();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvText.getLayoutParams();
            // The current state decides the action: if the text is expanded it collapses,
            // otherwise it grows to wrap its content; the flag is flipped only afterwards.
            if (isExpanded) {
                layoutParams.height = AutoSizeUtils.dp2px(getContext(), 25);
                binding.tvTip.setText("查看更多");
                binding.ivIcon.setImageResource(R.mipmap.ic_text_down);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.tvTip.setText("收起内容");
                binding.ivIcon.setImageResource(R.mipmap.ic_text_up);
            }
            // Reassigning the mutated params is what triggers a relayout with the new height.
            binding.tvText.setLayoutParams(layoutParams);
            isExpanded = !isExpanded;
        });
    }


    /**
     * Unlike the click handler, this applies the given state directly rather than its opposite.
     */
    public void setExpanded( boolean isExpanded) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvText.getLayoutParams();
        this.isExpanded = isExpanded;
        if (!isExpanded) {
            layoutParams.height = AutoSizeUtils.dp2px(getContext(), 25);
            binding.tvTip.setText("查看更多");
            binding.ivIcon.setImageResource(R.mipmap.ic_text_down);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.tvTip.setText("收起内容");
            binding.ivIcon.setImageResource(R.mipmap.ic_text_up);
        }
        binding.tvText.setLayoutParams(layoutParams);
    }
}
