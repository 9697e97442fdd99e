/*
 * Draws a seek bar as a rounded background track with a gradient-filled rounded bar from the left
 * edge to the current progress, then lets the superclass draw its own parts on top. The
 * constructor reads the radius, two colors, the background and a touch flag from XML attributes.
 * onDraw turns getProgress()/getMax() into a fill width and asks getColorsForCurrentProgress for
 * the gradient's end colors. The overrides report no padding, no thumb offset and no split track,
 * and onTouchEvent ignores touches while the flag is off.
 */
package com.lzx.base.module.evaluation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.lzx.base.R;

/**
 * 进度条左右拖动
 */
public class GradientRoundedSeekBar extends AppCompatSeekBar {

    private Paint paint;
    /**
     * Gradient stops; getColorsForCurrentProgress picks neighbouring pairs from them, so at least
     * two entries are needed.
     */
    private int[] colors;
    private int background;
    private float radius;
    /**
     * Set only from the grsb_enabled attribute; when false, the user cannot drag the progress.
     */
    private boolean enabled = true;

    public GradientRoundedSeekBar(Context context) {
        this(context, null);
    }

    public GradientRoundedSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientRoundedSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // These defaults survive only when the view is built without attributes; with attributes,
        // an unset dimension or color reads as 0 and enabled reads as true.
        colors = new int[]{Color.parseColor("#000000"), Color.parseColor("#ff0000")};
        radius = 10f;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientRoundedSeekBarAttr);
            radius = typedArray.getDimension(R.styleable.GradientRoundedSeekBarAttr_grsb_radius, 0);
            colors = new int[]{
                    typedArray.getColor(R.styleable.GradientRoundedSeekBarAttr_grsb_startColor, 0),
                    typedArray.getColor(R.styleable.GradientRoundedSeekBarAttr_grsb_endColor, 0)
            };
            background = typedArray.getColor(R.styleable.GradientRoundedSeekBarAttr_grsb_background, 0);
            enabled = typedArray.getBoolean(R.styleable.GradientRoundedSeekBarAttr_grsb_enabled, true);
            typedArray.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public int getThumbOffset() {
        return 0;
    }

    @Override
    public int getPaddingStart() {
        return 0;
    }

    @Override
    public int getPaddingEnd() {
        return 0;
    }

    @Override
    public boolean getSplitTrack() {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            // Leaves the event unconsumed, so the drag never reaches the superclass; setProgress
            // from code still works.
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();

        int offsetY = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (getMaxHeight() != 0) {
                //Android 10 及以上按 maxHeight 绘制并垂直居中
                height = getMaxHeight();
                // Example: a view height of 40 and a maxHeight of 10 give an offsetY of 15, so
                // both bars span y 15 to 25.
                offsetY = (getHeight() - height) / 2;
            }
        }

        // Example: a progress of 30 with a max of 100 gives 0.3.
        float progress = (float) getProgress() / ((float) getMax());

        // A width of 500 at 0.3 gives a pX of 150; the int cast drops any fractional pixel.
        float pX = (int) ((float) width * progress);

        Paint background = new Paint();
        background.setColor(this.background);
        // The full-width track is drawn first so that the progress bar paints over its left part.
        canvas.drawRoundRect(new RectF(0, offsetY, width, offsetY + height), radius, radius, background);

        // The gradient spans 0 to pX, so its whole color range fits inside the filled part at any
        // progress.
        Shader shader = new LinearGradient(0, 0, pX, 0, getColorsForCurrentProgress(progress), null, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawRoundRect(new RectF(0, offsetY, pX, offsetY + height), radius, radius, paint);

        // Called last, so the superclass's drawables and thumb appear above the custom bars.
        super.onDraw(canvas);
    }

    private int[] getColorsForCurrentProgress(float progress) {

        int[] currentColors = new int[2];
        // Picks the segment of stops that the progress falls in; with three stops at 0.6 the index
        // is (int)(2*0.6)=1, giving stops 1 and 2. With the two stops this class builds, the index
        // is 0 below full progress.
        int startColorIndex = (int) ((colors.length - 1) * progress);

        // At full progress the index would land on the last stop, which has no successor, so the
        // last two stops are used.
        if (progress == 1f) {
            currentColors[0] = colors[colors.length - 2];
            currentColors[1] = colors[colors.length - 1];
        } else {
            currentColors[0] = colors[startColorIndex];
            if (startColorIndex < colors.length - 1) {
                currentColors[1] = colors[startColorIndex + 1];
            } else {
                currentColors[1] = colors[startColorIndex];
            }
        }

        return currentColors;
    }

}
