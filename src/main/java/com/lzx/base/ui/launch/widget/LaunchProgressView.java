/*
 * ImageView that draws a progress drawable clipped to a pill shape whose width grows with
 * progress. The visible width is height + (width - height) × progress/100. At 0 a circle the
 * height of the view shows, and at 100 the full width shows. For example, width 500, height 20 and
 * progress 50 give a right edge of 240 + 20 = 260.
 */
package com.lzx.base.ui.launch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LaunchProgressView extends AppCompatImageView {

    private Drawable progressDrawable;
    private Integer progress = 0;

    public LaunchProgressView(Context context) {
        this(context, null);
    }

    public LaunchProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LaunchProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgressDrawable(Drawable progressDrawable) {
        this.progressDrawable = progressDrawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progressDrawable != null) {

            Path path = new Path();

            // Holds the view height, used as the minimum visible width.
            Integer paddingBottom = getHeight();

            // Clamps to 0..100, so 150 draws as full and -5 as empty.
            float percentage = Math.max(0, Math.min(100, progress)) / 100f;

            Rect rect = new Rect(0, 0, getWidth(), getHeight());

            //最小宽度为控件高度，保证两端圆角完整
            rect.right = (int) ((getWidth() - paddingBottom) * percentage) + paddingBottom;

            // Paired with restore below, so the clips do not leak into later drawing.
            canvas.save();//保证下面绘制的矩形不影响后面全局的绘制

            canvas.clipRect(rect);

            RectF rectF = new RectF();
            rectF.set(0, 0, rect.right, rect.bottom);
            // Radius is height/2 with integer division, so a height of 21 gives 10.
            path.addRoundRect(rectF, getHeight() / 2, getHeight() / 2, Path.Direction.CW);

            canvas.clipPath(path);

            // The drawable keeps full-view bounds, so the clip reveals its left part instead of
            // squeezing the image.
            progressDrawable.setBounds(0, 0, getWidth(), getHeight());
            progressDrawable.draw(canvas);

            canvas.restore();//把画布的状态回滚
        }


    }

    public void setProgress(Integer progress) {
        this.progress = progress;
        // Triggers onDraw with the new value.
        invalidate();
    }

}
