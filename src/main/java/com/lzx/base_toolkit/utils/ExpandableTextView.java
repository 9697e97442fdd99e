/*
 * TextView that cuts long text to a character count and appends a clickable expand link with an
 * icon. The link switches the view to the full text followed by a collapse link. The click span
 * flips isExpanded and calls updateText, which rebuilds the spannable for the new state.
 * setFullText and setTruncateLength redraw at once; the label and icon setters take effect only on
 * the next redraw.
 */
package com.lzx.base_toolkit.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lzx.base_toolkit.R;

public class ExpandableTextView extends AppCompatTextView {
    /**
     * Starts collapsed and is flipped only by a tap on the link.
     */
    private boolean isExpanded = false;
    private String fullText;
    private String shortText;
    private String expandText = "查看更多";
    private String collapseText = " 收起";
    /**
     * Maximum number of characters shown while collapsed. Text no longer than this is shown whole,
     * with no link.
     */
    private int truncateLength = 100;
    private int expandIconRes = R.mipmap.ic_text_down;
    private int collapseIconRes = R.mipmap.ic_text_up;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // LinkMovementMethod is what delivers taps to ClickableSpan; without it the expand link
        // would not respond.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
        updateText();
    }

    private void updateText() {
        // Null or empty text clears the view and skips building any spans.
        if (TextUtils.isEmpty(fullText)) {
            setText("");
            return;
        }

        if (isExpanded) {
            setTextWithClickableSpanAndIcon(fullText, collapseText, collapseIconRes);
        } else {
            // Example with truncateLength 100: a 100-char text is shown as it is, with no link. A
            // 150-char text shows its first 100 chars plus "... " followed by the expand link.
            if (fullText.length() <= truncateLength) {
                shortText = fullText;
                setText(shortText);
            } else {
                shortText = fullText.substring(0, truncateLength) + "... ";
                setTextWithClickableSpanAndIcon(shortText, expandText, expandIconRes);
            }
        }
    }

    private void setTextWithClickableSpanAndIcon(String text, String clickText, int iconRes) {
        // 在图标前添加两个空格，避免靠近文字
        String fullTextWithSpace = text + clickText + "  ";
        SpannableString spannableString = new SpannableString(fullTextWithSpace);

        // 设置文字部分的 ClickableSpan
        int start = text.length();
        // The click span covers clickText and both trailing spaces, so tapping the icon also
        // toggles. Example: a 104-char text with " 收起" (3 chars) gives start 104 and end 109.
        int end = fullTextWithSpace.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Flip the state and rebuild. updateText then picks the matching text, label and
                // icon.
                isExpanded = !isExpanded;
                updateText();
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Link colour comes from a color resource with the underline removed, replacing
                // ClickableSpan's default link styling.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_00969B));
                ds.setUnderlineText(false);
            }
        }, start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置图标部分的 ImageSpan
        Drawable drawable = ContextCompat.getDrawable(getContext(), iconRes);
        if (drawable != null) {
            // The icon is a square whose side equals the current text size in pixels.
            drawable.setBounds(0, 0, (int) getTextSize(), (int) getTextSize());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // 图标替换末尾的最后一个空格
            spannableString.setSpan(imageSpan, end - 1, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The spannable replaces the whole text, so any previous spans are discarded.
        setText(spannableString);
    }

    // 设置省略时显示的字符数
    public void setTruncateLength(int truncateLength) {
        this.truncateLength = truncateLength;
        // Redraws at once, so a new length applies in the current state.
        updateText();
    }

    // 设置收起状态下显示的展开提示文字
    public void setExpandText(String expandText) {
        // Not redrawn here; the change shows on the next updateText, for example after setFullText
        // or a toggle.
        this.expandText = expandText;
    }

    // 设置展开状态下显示的收起提示文字
    public void setCollapseText(String collapseText) {
        this.collapseText = collapseText;
    }

    // 设置收起状态下显示的展开图标资源
    public void setExpandIconRes(int iconRes) {
        // Also applied only on the next updateText.
        this.expandIconRes = iconRes;
    }

    // 设置展开状态下显示的收起图标资源
    public void setCollapseIconRes(int iconRes) {
        this.collapseIconRes = iconRes;
    }
}
