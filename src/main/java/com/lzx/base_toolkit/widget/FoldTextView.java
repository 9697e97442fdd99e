/*
 * Shows a title row that, when tapped, plays a click sound and animates a content area open or
 * shut over 300 ms. isExpanded holds the current state. Each tap flips it, swaps the title text
 * and arrow, then runs expand or collapse, which change the content view's layout height frame by
 * frame. setDate only fills the two texts and leaves the fold state unchanged.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.databinding.ViewFoldTextBinding;
import com.lzx.base_toolkit.utils.SoundManager;

/**
 * 带标题的折叠文本视图
 */
public class FoldTextView extends LinearLayoutCompat {
    private ViewFoldTextBinding binding;


    /**
     * Starts false, so the first tap expands.
     */
    private boolean isExpanded = false;


    public FoldTextView(Context context) {
        super(context);
        init();
    }

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 加载布局文件
        binding = ViewFoldTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // 设置点击事件
        binding.titleLayout.setOnClickListener(view -> {
            // 播放点击声音
            SoundManager.getInstance().playClickSound();
            toggleExpandable();
        });
    }

    public void setDate(String titelStr, String contentText) {
        // 设置评估描述
        binding.tvText.setText(contentText);
        // The first argument fills tvText2 and the second fills tvText.
        binding.tvText2.setText(titelStr);
    }


    // 展开或收起内容
    private void toggleExpandable() {
        isExpanded = !isExpanded;
        binding.titleText.setText(isExpanded ? "收起深度评估信息" : "展开深度评估信息");
        binding.arrowImage.setImageResource(isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        if (isExpanded) {
            expand(binding.contentLayout);
        } else {
            collapse(binding.contentLayout);
        }
    }

    private void expand(final View view) {
        // 测量视图以确定目标高度
        View parent = (View) view.getParent();
        // Width is exact (the parent's width minus its left and right padding) and height is
        // unbounded. The measured height is therefore the full height the content needs at that
        // width.
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // 设置初始高度为0，为动画做准备
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);

        // 创建高度动画
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // 根据动画的插值时间设置新的高度
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the animation system that the layout size changes on each frame.
                return true;
            }
        };

        // 设置动画持续时间
        a.setDuration(300);
        view.startAnimation(a);
    }


    private void collapse(final View view) {
        // 当前高度：动画的起始高度
        final int initialHeight = view.getMeasuredHeight();

        // 创建高度动画
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    // 动画结束时，将视图隐藏
                    view.setVisibility(View.GONE);
                } else {
                    // 根据动画的插值时间设置新的高度
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 设置动画持续时间
        a.setDuration(300);
        view.startAnimation(a);
    }
}
