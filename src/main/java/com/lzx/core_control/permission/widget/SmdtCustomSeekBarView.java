/*
 * Draws a pill-shaped seekbar over the default drawing. onDraw paints a white rounded track, then
 * a blue rounded fill sized by progress over max, then a blue circular thumb with a smaller white
 * circle inside. Every size is taken from the view's width and height.
 */
package com.lzx.core_control.permission.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.blankj.utilcode.util.LogUtils;

public class SmdtCustomSeekBarView extends AppCompatSeekBar {


    public SmdtCustomSeekBarView(@NonNull Context context) {
        this(context, null);
    }

    public SmdtCustomSeekBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmdtCustomSeekBarView(@NonNull Context context, @Nullable AttributeSet attrs, int attr) {
        super(context, attrs, attr);
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        LogUtils.e("当前进度：" + width + "/" + height);
        // Nothing custom is drawn until the view has been laid out with a nonzero width and
        // height.
        if (width == 0 || height == 0) return;

        //除2为半径
        float radius = height / 2f;

        // Example: width 400, height 40 and progress 30 of 100 give a 120 px fill and a thumb of
        // radius 20 centred at x 100.
        int progress = getProgress();
        int max = getMax();
        LogUtils.e("当前进度：" + width + "/" + height + "/" + progress + "/" + max);

        Paint backPaint = new Paint();
        backPaint.setColor(Color.parseColor("#FFFFFFFF"));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, backPaint);


        //当前进度
        float progressWidth = width * (progress / (float) max);

        //进度宽度小于高度时按高度绘制
        Float progressWidth2Radius = progressWidth;
        // A fill narrower than the height is widened to the height, so its rounded ends still form
        // a full circle. At progress 5 of 100 in the example, the 20 px fill becomes 40 px.
        if (progressWidth < height) {
            progressWidth2Radius = new Float(height);
        }

        Paint progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#FF006FFF"));
        canvas.drawRoundRect(new RectF(0, 0, progressWidth2Radius, height), radius, radius, progressPaint);


        //滑块
        Paint seekBarPaint = new Paint();
        seekBarPaint.setColor(Color.parseColor("#FF006FFF"));

        // The thumb centre sits one radius back from the end of the fill and is clamped to at
        // least one radius, which keeps the circle inside the left edge. In the 20 px case the
        // centre moves from 0 to 20.
        Float seekBarX = progressWidth - radius;
        if (seekBarX < radius) {
            seekBarX = radius;
        }
        float seekBarY = radius;
        canvas.drawCircle(seekBarX, seekBarY, seekBarY, seekBarPaint);


        //设置里面小球
        //圆宽度
        Float circleWidth = height * 0.6f;
        // The inner white circle has a diameter of 0.6 times the height and shares the thumb's
        // centre.
        Paint smallCirclePaint = new Paint();
        smallCirclePaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawCircle(seekBarX, seekBarY, circleWidth / 2, smallCirclePaint);
    }
}
