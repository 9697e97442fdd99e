/*
 * A TextView that cuts long plain text to truncateLength characters and follows it with a teal,
 * clickable label and an arrow icon; tapping the label toggles between the cut text and the full
 * text. setFullText and setTruncateLength re-render through updateText. The label and icon setters
 * only store values, which take effect at the next render. The LinkMovementMethod installed in
 * init is what lets the ClickableSpan receive taps.
 */
package com.lzx.multimodalteacher.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;

public class ExpandableTextView extends AppCompatTextView {
    private boolean isExpanded = false;
    private String fullText;
    private String shortText;
    private String expandText = "查看更多";
    private String collapseText = " 收起";
    /**
     * Counted in Java chars. Text of exactly 100 chars shows in full with no label, while 101
     * chars shows the first 100, then "... " and the expand label.
     */
    private int truncateLength = 100;
    private int expandIconRes = R.mipmap.ic_text_down;
    private int collapseIconRes = R.mipmap.ic_text_up;

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void init() {
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setFullText(String text) {
        this.fullText = text;
        updateText();
    }

    private void updateText() {
        // Null or empty text clears the view without adding a label.
        if (TextUtils.isEmpty(fullText)) {
            setText("");
            return;
        }

        // Expanded mode always appends the collapse label. It is only reached after a tap on an
        // expand label, so the text was longer than the limit at that point.
        if (isExpanded) {
            setTextWithClickableSpanAndIcon(fullText, collapseText, collapseIconRes);
        } else {
            // Short text is set plain, with no span, so there is nothing to tap and nothing to
            // expand.
            if (fullText.length() <= truncateLength) {
                shortText = fullText;
                setText(shortText);
            } else {
                shortText = fullText.substring(0, truncateLength) + "... ";
                setTextWithClickableSpanAndIcon(shortText, expandText, expandIconRes);
            }
        }
    }

    private void setTextWithClickableSpanAndIcon(String baseText, String extraText, int iconRes) {
        // Two trailing spaces are appended: the last one is covered by the icon, the first keeps
        // it apart from the label. For example, base "abc" plus " 收起" gives "abc 收起  " of length
        // 8; the click span covers 3..8 and the icon covers 7..8.
        String fullDisplayText = baseText + extraText + "  ";
        SpannableString spannableString = new SpannableString(fullDisplayText);

        int baseLength = baseText.length();
        int endLength = fullDisplayText.length();

        // 添加点击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                SoundManager.getInstance().playClickSound();
                // Flips the mode and re-renders from fullText, which rebuilds shortText and the
                // spans from scratch.
                isExpanded = !isExpanded;
                updateText();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_00969B));
                ds.setUnderlineText(false); // 是否显示下划线
            }
        }, baseLength, endLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加图标
        Drawable drawable = ContextCompat.getDrawable(getContext(), iconRes);
        if (drawable != null) {
            // The icon is a square as wide as the text size in pixels, so it scales with the font.
            int iconSize = (int) getTextSize();
            drawable.setBounds(0, 0, iconSize, iconSize);
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // The ImageSpan replaces the final space character with the drawable.
            spannableString.setSpan(imageSpan, endLength-1, endLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(spannableString);
    }


    // 设置截断长度
    public void setTruncateLength(int length) {
        // Re-renders at once, so the new limit applies right away; the label and icon setters
        // below do not re-render.
        this.truncateLength = length;
        updateText();
    }

    // 设置展开文本
    public void setExpandText(String text) {
        // Only takes effect at the next updateText, for example after setFullText or a tap.
        this.expandText = text;
    }

    // 设置折叠文本
    public void setCollapseText(String text) {
        this.collapseText = text;
    }

    // 设置展开图标
    public void setExpandIconRes(int resId) {
        this.expandIconRes = resId;
    }

    // 设置折叠图标
    public void setCollapseIconRes(int resId) {
        this.collapseIconRes = resId;
    }
}
