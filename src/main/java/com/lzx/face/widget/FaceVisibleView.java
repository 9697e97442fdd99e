/*
 * Paints a full-size background and punches a transparent circle through it at the face rectangle,
 * so whatever lies beneath the view shows only inside that circle. The background comes, in order
 * of precedence, from a bitmap resource id, then a drawable, then the solid colour of
 * backgroundPaint. The hole is drawn with a CLEAR transfer mode into an offscreen layer opened by
 * saveLayer, and software rendering is forced so the erase takes effect. Each setter stores its
 * value and invalidates.
 */
package com.lzx.face.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;

/**
 * @description: 用于实现扣除圆形区域并填充图片或颜色
 */
public class FaceVisibleView extends View {
    /**
     * Used only when backgroundResId is null, and stretched to the view bounds.
     */
    private Drawable drawable;
    private Integer backgroundResId;
    //透明区域
    private Rect transparentRect;
    //透明区域画笔
    private Paint paint;
    //背景画笔
    private Paint backgroundPaint;
    //单颜色
    private Integer backgroundColor = null;


    public FaceVisibleView(Context context) {
        this(context, null);
    }

    public FaceVisibleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceVisibleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.TRANSPARENT);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setAntiAlias(true);

        // 背景画笔的初始化放在这里
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setFilterBitmap(true);
        backgroundPaint.setColor(Color.parseColor("#FFFFFF"));
        backgroundPaint.setDither(true);


        // Software rendering lets the CLEAR xfermode actually erase pixels in the layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The offscreen layer confines CLEAR to the background just drawn; restoring it composites
        // the result, hole included, onto the view's canvas.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

        // 绘制背景（纯色或图片）
        if (backgroundResId != null) {
            loadBackgroundImage(canvas);
        } else if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        } else {
            canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        }

        // The circle is centred on the rectangle with a radius of half its width in integer
        // pixels, so a 301px-wide rect gives radius 150; the rect's height is ignored.
        if (transparentRect != null) {
            // 使用 CLEAR 模式在应用图片后绘制透明区域
            canvas.drawCircle(transparentRect.centerX(), transparentRect.centerY(), transparentRect.width() / 2, paint);
        }

        canvas.restoreToCount(layerId);
    }

    /**
     * 设置新的背景图片
     */
    public void setCurrentBackground(Integer backgroundResId) {
        this.backgroundResId = backgroundResId;
        invalidate();
    }

    public void setCurrentBackgroundColor(Integer color) {
        backgroundColor = color;
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setCurrentBackgroundDrawable(Integer drawableRes) {
        drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    private void loadBackgroundImage(Canvas canvas) {
        // The bitmap is fetched again on every draw; the larger of the two ratios is used so the
        // image covers the whole view, centred and cropped.
        Bitmap backgroundImage = ImageUtils.getBitmap(backgroundResId);
        int viewWidth = getWidth(), viewHeight = getHeight();
        int bitmapWidth = backgroundImage.getWidth(), bitmapHeight = backgroundImage.getHeight();

        // 确定缩放比例
        float scale = Math.max(viewWidth / (float) bitmapWidth, viewHeight / (float) bitmapHeight);

        // 创建变换矩阵
        Matrix matrix = new Matrix();
        // For a 1080x1920 view and a 540x1280 bitmap the scale is max(2, 1.5) = 2, making the
        // image 1080x2560; the translation of (0, -320) then trims 320px from the top and bottom.
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - bitmapWidth * scale) / 2, (viewHeight - bitmapHeight * scale) / 2);

        // 绘制背景图片
        canvas.drawBitmap(backgroundImage, matrix, backgroundPaint);
    }

    public void setTransparentRect(Rect transparentRect) {
        this.transparentRect = transparentRect;
        invalidate();
    }
}
