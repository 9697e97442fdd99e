/*
 * Shows text collapsed to maxCollapseLines lines with a tappable "expand" label and icon at the
 * end, and shows the full text with a "collapse" label once that is tapped. setFullText only
 * stores the text until the first onLayout, because line counting needs the view's width.
 * calculateButtonWidth measures the expand label, icon and spacing into buttonTotalWidth, which
 * getThirdLineTruncatedText reserves on the last collapsed line. The label's span flips isExpanded
 * and reruns calculateLinesAndUpdateText, and each public setter reruns both calculations once
 * layout has happened.
 */
package com.lzx.base_toolkit.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lzx.base_toolkit.R;

/**
 * 可展开/收起的TextView控件
 * 功能：
 * - 支持多行文本显示
 * - 默认显示3行，文本结尾显示"展开/收起"按钮和图标
 * - 按钮文本使用主强调色
 */
public class NewExpandableTextView extends AppCompatTextView {

    /**
     * Changed only by the label's onClick and never reset by setFullText, so new long text set
     * while expanded is shown expanded.
     */
    private boolean isExpanded = false;
    /**
     * Becomes true on the first onLayout and stays true; until then getWidth() is not usable, so
     * setters only store their values.
     */
    private boolean isLayoutCompleted = false;
    private String fullText;
    private String expandText = "查看更多";
    private String collapseText = "收起";
    private int expandIconRes = R.mipmap.ic_text_down;
    private int collapseIconRes = R.mipmap.ic_text_up;
    private int maxCollapseLines = 3;
    /**
     * Holds dp until init converts it, so at density 3 the default 4 becomes (int)(4 * 3 + 0.5) =
     * 12 px.
     */
    private int buttonSpacing = 4; // 按钮间距，初始化时由dp转换为px

    /**
     * A copy of the view's paint attributes taken in init; every width measurement in this class
     * uses it.
     */
    private Paint textPaint;
    /**
     * Measured from the expand label and icon only, and used to leave room for the label on the
     * last collapsed line.
     */
    private float buttonTotalWidth;


    public NewExpandableTextView(Context context) {
        this(context, null);
    }

    public NewExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // ClickableSpan receives taps only when the TextView has a LinkMovementMethod.
        setMovementMethod(LinkMovementMethod.getInstance());
        // The collapsed limit applies from construction, so text set before the first layout still
        // shows at most three lines.
        setMaxLines(maxCollapseLines);
        textPaint = new Paint();
        textPaint.set(getPaint());
        buttonSpacing = dp2px(buttonSpacing);
    }

    private int dp2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * 设置完整的文本内容
     */
    public void setFullText(String text) {
        this.fullText = text;
        // Before the first layout the text is only stored, and onLayout renders it.
        if (isLayoutCompleted) {
            calculateButtonWidth();
            calculateLinesAndUpdateText();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout pass recalculates; later size changes do not rerun the truncation.
        if (!isLayoutCompleted) {
            isLayoutCompleted = true;
            if (!TextUtils.isEmpty(fullText)) {
                calculateButtonWidth();
                calculateLinesAndUpdateText();
            }
        }
    }


    /**
     * 计算按钮的总宽度（文字 + 图标 + 间距）
     */
    private void calculateButtonWidth() {
        // With an empty or null expand label, buttonTotalWidth keeps its previous value (0 at
        // first).
        if (TextUtils.isEmpty(expandText)) return;

        float textWidth = textPaint.measureText(expandText);
        Drawable drawable = ContextCompat.getDrawable(getContext(), expandIconRes);
        int iconWidth = 0;
        if (drawable != null) {
            // The icon is a square the size of the text in px, matching setTextWithButton, so the
            // reserved width equals the drawn icon width.
            int iconSize = (int) getTextSize();
            drawable.setBounds(0, 0, iconSize, iconSize);
            iconWidth = iconSize;
        }
        // 总宽度 = 文字宽度 + 图标宽度 + 间距
        buttonTotalWidth = textWidth + iconWidth + buttonSpacing;
    }

    /**
     * 计算总行数并提取显示的文本内容
     */
    private void calculateLinesAndUpdateText() {
        if (TextUtils.isEmpty(fullText)) {
            setText("");
            return;
        }

        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Leaves the current text unchanged while the view has no usable width.
        if (availableWidth <= 0) return;

        // Lines are estimated per paragraph from its single-line width: 1000 px over 300 px
        // gives ceil(3.33) = 4. Line breaks are counted, word wrapping is not.
        int totalLines = 0;
        for (String paragraph : fullText.split("\n", -1)) {
            totalLines += Math.max(1, (int) Math.ceil(textPaint.measureText(paragraph) / availableWidth));
        }

        // 如果总行数小于等于最大行数，直接显示全文，不显示展开/收起按钮
        if (totalLines <= maxCollapseLines) {
            setText(fullText);
        } else {
            if (isExpanded) {
                setTextWithButton(fullText, collapseText, collapseIconRes);
                // The line limit is lifted so the full text plus the collapse label can show.
                setMaxLines(Integer.MAX_VALUE);
            } else {
                String truncatedText = getThirdLineTruncatedText(fullText, availableWidth);
                setTextWithButton(truncatedText, expandText, expandIconRes);
                // The collapsed limit is set again because expanding had raised it to
                // Integer.MAX_VALUE.
                setMaxLines(maxCollapseLines);
            }
        }
    }

    /**
     * 获取第三行被截断的文本内容
     */
    private String getThirdLineTruncatedText(String text, int availableWidth) {
        int textLength = text.length();
        int lineCount = 0;
        float currentLineWidth = 0;
        int startIndex = 0;
        int endIndex = 0;

        //截取第二行最后一个字
        for (int i = startIndex; i < textLength; i++) {
            char c = text.charAt(i);
            // Widths are summed character by character, so kerning between characters is ignored.
            currentLineWidth += textPaint.measureText(String.valueOf(c));
            // 如果当前行加上这个字符后超过了可用宽度，换行
            if (c == '\n' || currentLineWidth > availableWidth) {
                lineCount++;
                // The overflowing character opens the new line, so its width seeds the new line's
                // running total.
                currentLineWidth = c == '\n' ? 0 : textPaint.measureText(String.valueOf(c)); // 重新开始计算新的一行

                if (lineCount == maxCollapseLines - 1) {
                    // i is the character that did not fit (or a line break, after which the next
                    // character), so it opens line maxCollapseLines (the third by default). If the
                    // text never wraps that often by this measure, startIndex stays 0.
                    startIndex = c == '\n' ? i + 1 : i;  //  记录第二行最后一个字符的位置
                    break;
                }
            }

        }

        // If not even the first character of that line fits, endIndex stays at startIndex and
        // nothing from that line is kept.
        endIndex = startIndex;
        //然后截取第三行文字
        currentLineWidth = 0;
        // For example, 600 px available with a 120 px button gives maxWidth (int)(600 - 120 - 20)
        // = 460.
        int maxWidth = (int) (availableWidth - buttonTotalWidth - 20); //20固定为...的宽度
        for (int i = startIndex; i < textLength; i++) {
            char c = text.charAt(i);
            currentLineWidth += textPaint.measureText(String.valueOf(c));
            // 如果当前行加上这个字符后超过了可用宽度
            if (c == '\n' || currentLineWidth > maxWidth) {
                break;
            } else {
                endIndex = i;
            }
        }

        // The substring stops before endIndex: if characters startIndex through startIndex+9 fit,
        // endIndex is startIndex+9 and the text kept ends at startIndex+8, followed by "...".
        return text.substring(0, endIndex) + "...";
    }

    /**
     * 设置带按钮的文本
     */
    private void setTextWithButton(String mainText, String buttonText, int iconRes) {
        // The trailing space is the character that the ImageSpan draws over.
        String fullDisplay = mainText + buttonText + " "; // 末尾空格用于放置图标
        SpannableString spannableString = new SpannableString(fullDisplay);

        int startIndex = mainText.length();
        int endIndex = fullDisplay.length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The same span serves both states: each tap flips the flag and rebuilds the text,
                // creating a new span.
                isExpanded = !isExpanded;
                calculateLinesAndUpdateText();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_00969B));
                ds.setUnderlineText(false);
            }
        };

        // The span covers the label and the trailing space, so tapping the icon also toggles.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Drawable drawable = ContextCompat.getDrawable(getContext(), iconRes);
        if (drawable != null) {
            int iconSize = (int) getTextSize();
            drawable.setBounds(0, 0, iconSize, iconSize);
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // The icon replaces only the final space character.
            spannableString.setSpan(imageSpan, endIndex - 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(spannableString);
    }

    /**
     * 设置按钮文本
     */
    public void setButtonText(String expandText, String collapseText) {
        this.expandText = expandText;
        this.collapseText = collapseText;
        if (isLayoutCompleted) {
            calculateButtonWidth();
            calculateLinesAndUpdateText();
        }
    }



    /**
     * 设置按钮图标
     */
    public void setButtonIcons(int expandIconRes, int collapseIconRes) {
        this.expandIconRes = expandIconRes;
        this.collapseIconRes = collapseIconRes;
        if (isLayoutCompleted) {
            calculateButtonWidth();
            calculateLinesAndUpdateText();
        }
    }

    /**
     * 设置按钮间距
     */
    public void setButtonSpacing(int spacingDp) {
        // Takes dp and stores px, converted the same way as in init.
        this.buttonSpacing = dp2px(spacingDp);
        if (isLayoutCompleted) {
            calculateButtonWidth();
            calculateLinesAndUpdateText();
        }
    }
}
