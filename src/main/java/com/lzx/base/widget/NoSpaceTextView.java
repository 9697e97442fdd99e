/*
 * A text view that turns off font padding and pins text to the top, so the glyphs sit against the
 * upper edge. On the first draw after the text or size changes, it reads the paint's font metrics,
 * stores the ascent and descent as offsets, and lowers the measured height by both. The
 * isPaddingOffsetInitialized flag makes that work run once per change: initializePaddingOffsets
 * sets it, and onTextChanged and onSizeChanged clear it.
 */
package com.lzx.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 移除文字上下间距（内容不剧中）
 */
public class NoSpaceTextView extends AppCompatTextView {

    /**
     * Distance above the baseline, in pixels, taken from the font metrics; it is set and stored
     * but not read in this class.
     */
    private float topPaddingOffset = 0;
    private float bottomPaddingOffset = 0;
    private boolean isPaddingOffsetInitialized = false;

    public NoSpaceTextView(Context context) {
        super(context);
        init();
    }

    public NoSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoSpaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the superclass constructor in each of the three constructors, so every creation
     * path gets the same padding and gravity.
     */
    private void init() {
        setIncludeFontPadding(false);
        setGravity(Gravity.TOP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The metrics work is done lazily here, because the text and measured size are only final
        // once layout has run.
        if (!isPaddingOffsetInitialized) {
            initializePaddingOffsets();
        }

        // Font padding is off, so the first line already starts at the top; no shift is needed.
        super.onDraw(canvas);
    }

    private void initializePaddingOffsets() {
        CharSequence text = getText();
        // With no text, the method returns before setting the flag, so every later draw tries
        // again until text appears.
        if (text == null || text.length() == 0) {
            return;
        }

        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float textAboveAscent = -fontMetrics.ascent;
        float textBelowBottom = fontMetrics.descent;
        // Ascent is negative, so negating it gives a positive height.
        topPaddingOffset = textAboveAscent;
        bottomPaddingOffset = textBelowBottom;

        int originalHeight = getMeasuredHeight();
        // For example, a measured height of 100 with ascent -30 and descent 8 gives 100 - 30 - 8 =
        // 62; a result of 0 or less keeps the old height.
        int adjustedHeight = (int) (originalHeight - textAboveAscent - textBelowBottom);
        if (adjustedHeight > 0) {
            setMeasuredDimension(getMeasuredWidth(), adjustedHeight);
        }

        isPaddingOffsetInitialized = true;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Clearing the flag makes the next draw measure again for the new text.
        isPaddingOffsetInitialized = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        isPaddingOffsetInitialized = false;
    }
}
