/*
 * Fills its bounds with a slanted four-sided shape in a single colour. The colour and which side
 * edges slant come from XML attributes, and the path is rebuilt from the current width and height
 * on every draw. The horizontal slant equals height times skewX: with a height of 100 and a skewX
 * of 0.5 the offset is 50, so the top-left corner moves to (50,0) and the bottom-right to
 * (width-50,height). With only one edge slanted, the shape becomes a trapezoid.
 */
package com.lzx.multimodalteacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lzx.multimodalteacher.R;

public class ParallelogramView extends View {
    private Paint paint;
    private Path path;
    /**
     * When the view is built in code without attributes this stays 0, which is fully transparent,
     * so nothing visible is drawn.
     */
    private int parallelogramColor;
    /**
     * There is no setter or attribute for this, so every instance uses 0.5.
     */
    private float skewX = 0.5f; // 斜率，默认为0.5
    private boolean leftObliqueEdge = true;//左侧是斜边
    private boolean rightObliqueEdge = true;//右侧是斜边

    public ParallelogramView(Context context) {
        this(context, null);
    }

    public ParallelogramView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallelogramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs is null only for the code-only constructor, and then the field defaults above
        // apply.
        if (attrs != null) {
            TypedArray mContext = context.obtainStyledAttributes(attrs, R.styleable.ParallelogramViewAttr);
            leftObliqueEdge = mContext.getBoolean(R.styleable.ParallelogramViewAttr_leftObliqueEdge, true);
            rightObliqueEdge = mContext.getBoolean(R.styleable.ParallelogramViewAttr_rightObliqueEdge, true);
            // Red is used when the layout gives no colour.
            parallelogramColor = mContext.getColor(R.styleable.ParallelogramViewAttr_parallelogramColor, Color.parseColor("#ff0000"));
            mContext.recycle();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour is copied into the paint once, here; changing the field later would not
        // affect drawing.
        paint.setColor(parallelogramColor);
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // The path object is reused across draws, so it must be cleared or earlier shapes would be
        // drawn again.
        path.reset();
        // 定义平行四边形的四个顶点
        float offset = height * skewX;
        // The top edge starts offset pixels in when the left side slants; the top-right stays at
        // the corner.
        path.moveTo(leftObliqueEdge ? offset : 0, 0);
        path.lineTo(width, 0);
        // The bottom-right pulls in by the same offset when the right side slants, which keeps the
        // two slanted edges parallel.
        path.lineTo(width - (rightObliqueEdge ? offset : 0), height);
        path.lineTo(0, height);
        path.close();

        // 绘制平行四边形
        canvas.drawPath(path, paint);
    }

}
