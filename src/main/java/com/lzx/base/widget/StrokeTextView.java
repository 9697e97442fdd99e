/*
 * Outlined text view that draws its text twice per frame. The first pass switches the paint to
 * stroke style in the configured stroke colour and width. The second restores the original colour,
 * style and width and fills the glyphs on top. Stroke colour and width come from XML attributes,
 * defaulting to white and zero.
 */
package com.lzx.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lzx.base.R;

public class StrokeTextView extends AppCompatTextView {

    private TextPaint paint;

    private int strokeStyle;
    private int mStrokeColor;//字体描边颜色值
    private float mStrokeWidth;//字体描边宽度
    private TextPaint mTextPaint;//字体画笔
    private TextPaint mTextStrokePaint;//字体描边画笔

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without attributes both fields stay zero, so no outline is drawn until setStrokeWidth
        // gives a positive width.
        if (attrs != null) {
            //获取自定义属性和默认值
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            mStrokeColor = typedArray.getColor(R.styleable.StrokeTextView_strokeColor, Color.WHITE);
            mStrokeWidth = typedArray.getDimension(R.styleable.StrokeTextView_strokeWidth, 0);
            typedArray.recycle();
        }
    }

    /**
     * 设置描边宽度
     */
    public void setStrokeWidth(float width) {
        this.mStrokeWidth = width;
        // postInvalidate allows calls from threads other than the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saved before the stroke pass so the second pass can restore them; with a zero or
        // negative width, both passes draw the plain text.
        int mColor = this.getCurrentTextColor();
        Paint.Style style = this.getPaint().getStyle();
        float mWideth = this.getPaint().getStrokeWidth();

        if (mStrokeWidth > 0) {
            TextPaint paint = this.getPaint();
            //设置画笔风格：空心
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mStrokeWidth);
            paint.setTypeface(this.getPaint().getTypeface());
            //设置描边颜色
            this.setTextColor(mStrokeColor);
        }

        //绘制描边并恢复原属性
        super.onDraw(canvas);

        this.setTextColor(mColor);
        this.getPaint().setStyle(style);
        this.getPaint().setTypeface(this.getPaint().getTypeface());
        this.getPaint().setStrokeWidth(mWideth);

        //绘制文字
        super.onDraw(canvas);
    }

}
