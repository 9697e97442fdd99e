/*
 * Draws a ring just outside a given rectangle, plus a 45-degree arc that travels around it.
 * Nothing is drawn until setTransparentRect supplies the rectangle. That call also starts an
 * endlessly repeating animator, whose updates store the current angle in startAngle and invalidate
 * the view. onDraw then paints the full background ring first and the moving arc on top. Both
 * paints share the stroke width read in initPaint, and the animator is cancelled and stripped of
 * listeners when the view leaves the window.
 */
package com.lzx.face.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.lzx.face.R;

public class FaceAnimationView extends View {


    /**
     * 画笔线宽
     */
    private Integer strokeWidth;

    /**
     * 画笔间隔
     */
    private Float interval;

    /**
     * 动画起始角度
     */
    private float startAngle;

    /**
     * 圆形的画笔
     */
    private Paint animatorCirclePaint, backgroundCirclePaint;

    private Rect transparentRect;
    ValueAnimator animator;


    public FaceAnimationView(Context context) {
        this(context, null);
    }

    public FaceAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        strokeWidth = getResources().getDimensionPixelOffset(R.dimen.face_dimen_face_stroke_width);
        // The rings are pushed outward by half the stroke plus a configured gap, so the stroke's
        // inner edge clears the rectangle; strokeWidth / 2 is integer division, so a 5px stroke
        // with a 4px gap gives 2 + 4 = 6px.
        interval = strokeWidth / 2 + (float) getResources().getDimensionPixelOffset(R.dimen.face_dimen_circle_interval);

        animatorCirclePaint = getCurrentPaint(ContextCompat.getColor(getContext(), R.color.face_color_face_animator_circle));
        animatorCirclePaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundCirclePaint = getCurrentPaint(ContextCompat.getColor(getContext(), R.color.face_color_face_animator_circle_bg));

    }

    /**
     * Both paints are stroke-only and must be built after strokeWidth is set, because the width is
     * copied into each paint here.
     */
    private Paint getCurrentPaint(Integer color) {
        Paint paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    /**
     * 初始化变量动画
     */
    private void initValueAnimator() {
        // One lap from 0 to 360 degrees every 5000 ms with a linear interpolator gives a steady 72
        // degrees per second, restarting at 0 indefinitely.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(5000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (transparentRect != null) {
            drawBackgroundCircle(canvas);
            drawAnimatorCircle(canvas);
        }
    }

    public void setTransparentRect(Rect transparentRect) {
        this.transparentRect = transparentRect;
        initValueAnimator();
        invalidate();
    }

    private void drawAnimatorCircle(Canvas canvas) {
        RectF rectF = new RectF(
                transparentRect.left - interval,
                transparentRect.top - interval,
                transparentRect.right + interval,
                transparentRect.bottom + interval
        );
        // The arc runs from startAngle - 45 to startAngle, so at a value of 90 it covers 45 to 90
        // degrees; it trails the animated angle and sits on the same bounds as the background
        // ring.
        canvas.drawArc(rectF, startAngle - 45, 45, false, animatorCirclePaint);
    }

    private void drawBackgroundCircle(Canvas canvas) {
        RectF rectF = new RectF(
                transparentRect.left - interval,
                transparentRect.top - interval,
                transparentRect.right + interval,
                transparentRect.bottom + interval
        );
        canvas.drawArc(rectF, 0, 360, false, backgroundCirclePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
    }
}
