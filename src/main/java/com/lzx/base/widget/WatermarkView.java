/*
 * Overlays a fixed label in the bottom-right corner of whatever the layout covers. It is built in
 * code with white text on a red background and inset 30dp from the right and bottom edges. The
 * label has no attributes or setters, so every instance looks the same.
 */
package com.lzx.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class WatermarkView extends ConstraintLayout {
    public WatermarkView(@NonNull Context context) {
        super(context);
        init();
    }

    public WatermarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WatermarkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 创建水印
     */
    private void init() {
        AppCompatTextView textView = new AppCompatTextView(getContext());
        textView.setText("测试版");
        textView.setTextColor(Color.parseColor("#ffffff"));
        // 30sp is turned into pixels by AutoSizeUtils and set in pixel units, so the text view
        // does not scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.sp2px(getContext(),30));
        // These padding values are raw pixels, unlike the converted margins below.
        textView.setPadding(20, 10, 20, 10);
        textView.setBackgroundColor(Color.parseColor("#ff0000"));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 0 is the parent id in ConstraintLayout, so these two lines tie the label to the parent's
        // bottom and right edges.
        layoutParams.bottomToBottom = 0;
        layoutParams.rightToRight = 0;
        layoutParams.rightMargin = AutoSizeUtils.dp2px(getContext(),30);
        layoutParams.bottomMargin = AutoSizeUtils.dp2px(getContext(),30);
        textView.setLayoutParams(layoutParams);
        addView(textView);
    }

}
