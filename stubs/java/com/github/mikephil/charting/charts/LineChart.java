// Stand-in for the MPAndroidChart library (not served here): a View that draws LineData as lines with axes and grid.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;
import java.util.Locale;

public class LineChart extends View {

    /**
     * Description and legend are only held so callers can configure them; onDraw never draws
     * either, while MPAndroidChart draws both when enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean drawGridBackground;
    /**
     * Stored only; this stub has no pinch or double-tap zoom, which MPAndroidChart enables by
     * default.
     */
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private float visibleXRange = Float.MAX_VALUE;
    /** 可见窗口左边界（x 值）；NaN 表示从最小值开始 */
    private float viewX = Float.NaN;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private float windowLeft;
    private float windowRange;
    private float lastTouchX;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getLineData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
        invalidate();
    }

    /** 数据变化后重新计算范围（重绘需调用 invalidate） */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** 一屏最多显示的 x 跨度，超出时可拖动 */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
    }

    /** 把可见窗口左边界移到 x（受数据范围限制） */
    public void moveViewToX(float x) {
        viewX = x;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (data == null || data.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(noDataText)) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(noDataTextColor);
                paint.setTextSize(12 * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        // x 范围与可见窗口
        float xMin = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : data.getXMin();
        float xMax = xAxis.getAxisMaximum() != null ? xAxis.getAxisMaximum() : data.getXMax();
        if (xMax - xMin > visibleXRange) {
            float left = Float.isNaN(viewX) ? xMin : Math.max(xMin, Math.min(viewX, xMax - visibleXRange));
            xMin = left;
            xMax = left + visibleXRange;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        windowLeft = xMin;
        windowRange = xMax - xMin;
        // y 范围取自左轴（左轴关闭时取右轴），顶部留 10%
        YAxis yAxis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        // One Y range from the data serves both axes. Its bottom is the data minimum with no
        // spacing below. MPAndroidChart gives each axis its own range and by default adds 10%
        // space at the bottom as well as the top.
        float yMin = yAxis.getAxisMinimum() != null ? yAxis.getAxisMinimum() : data.getYMin();
        float yMax = Math.max(data.getYMax(), yMin);
        yMax = yMax <= yMin ? yMin + 1 : yMax + (yMax - yMin) * 0.1f;

        // 内容区：给轴标签留出空间
        paint.setTextSize(yAxis.getTextSize() * density);
        float textHeight = paint.getTextSize();
        content.set(getPaddingLeft(), getPaddingTop() + textHeight / 2,
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - textHeight / 2);
        if (axisLeft.isEnabled() && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            content.left += paint.measureText(label(yMax)) + axisLeft.getXOffset() * density;
        }
        if (axisRight.isEnabled() && axisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            content.right -= paint.measureText(label(yMax)) + axisRight.getXOffset() * density;
        }
        // BOTH_SIDED gets no reserved label space here, and drawXAxis puts its labels only along
        // the bottom; MPAndroidChart draws them at top and bottom.
        boolean xOutside = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (xAxis.isDrawLabelsEnabled() && xOutside) {
            float space = xAxis.getTextSize() * density + Math.max(0, xAxis.getYOffset()) * density;
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                content.top += space;
            } else {
                content.bottom -= space;
            }
        }
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true, yMin, yMax, density);
        drawYAxis(canvas, axisRight, false, yMin, yMax, density);
        drawXAxis(canvas, xMin, xMax, density);
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, xMin, xMax, yMin, yMax, density);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left, float yMin, float yMax, float density) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        paint.setTextSize(axis.getTextSize() * density);
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        paint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float offset = axis.getXOffset() * density;
        float labelX = left ? (outside ? content.left - offset : content.left + offset)
                : (outside ? content.right + offset : content.right - offset);
        for (int i = 0; i < count; i++) {
            // Labels split yMin..yMax evenly, both ends included, as with MPAndroidChart's forced
            // label count; unforced, the library rounds to tidy step values instead.
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = mapY(value, yMin, yMax);
            if (axis.isDrawGridLinesEnabled()) {
                float[] dash = axis.getGridDashedLine();
                paint.setPathEffect(dash == null ? null
                        : new DashPathEffect(new float[]{dash[0] * density, dash[1] * density}, dash[2] * density));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(density);
                paint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, paint);
                paint.setPathEffect(null);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            canvas.drawText(label(value), labelX, y + paint.getTextSize() / 3, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = left ? content.left : content.right;
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(density);
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas, float xMin, float xMax, float density) {
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float lineY = top ? content.top : content.bottom;
        int count = xAxis.getLabelCount();
        paint.setTextSize(xAxis.getTextSize() * density);
        for (int i = 0; i < count; i++) {
            float value = xMin + (xMax - xMin) * i / (count - 1);
            float x = mapX(value, xMin, xMax);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(xAxis.getGridLineWidth() * density);
                paint.setColor(Color.GRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String text = label(value);
                float half = paint.measureText(text) / 2;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                boolean inside = xAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE
                        || xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
                float dy = xAxis.getYOffset() * density + paint.getTextSize();
                float y = top == inside ? lineY + dy : lineY - dy + paint.getTextSize();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, x, y, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.left, lineY, content.right, lineY, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, float xMin, float xMax, float yMin, float yMax, float density) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) {
            return;
        }
        Path path = new Path();
        float prevX = 0;
        float prevY = 0;
        for (int i = 0; i < values.size(); i++) {
            float x = mapX(values.get(i).getX(), xMin, xMax);
            float y = mapY(values.get(i).getY(), yMin, yMax);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points sit at the midpoint x with the two end heights, ignoring
                // neighbouring points; MPAndroidChart's CUBIC_BEZIER uses the surrounding points
                // and a cubic intensity of 0.2.
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        canvas.save();
        canvas.clipRect(content);
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, content.bottom);
            fill.lineTo(mapX(values.get(0).getX(), xMin, xMax), content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                // The fill takes the line colour here; MPAndroidChart uses a separate fill colour
                // that setColor leaves unchanged.
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);
        if (set.isDrawCirclesEnabled() || set.isDrawValuesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(set.getValueTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : values) {
                float x = mapX(e.getX(), xMin, xMax);
                float y = mapY(e.getY(), yMin, yMax);
                if (set.isDrawCirclesEnabled()) {
                    // Solid 4 dp dots in the line colour with no hole; MPAndroidChart defaults to
                    // 8 dp circles with a 4 dp hole.
                    canvas.drawCircle(x, y, 4 * density, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(label(e.getY()), x, y - 6 * density, paint);
                }
            }
        }
        canvas.restore();
    }

    /** 可见窗口受限且允许拖动时，水平拖动平移窗口 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragEnabled || data == null || windowRange <= 0 || content.width() <= 0) {
            return super.onTouchEvent(event);
        }
        // Only one-finger horizontal panning exists here, with no fling, zoom or tap highlight as
        // in MPAndroidChart.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                viewX = windowLeft - (event.getX() - lastTouchX) / content.width() * windowRange;
                lastTouchX = event.getX();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float mapX(float value, float min, float max) {
        return content.left + (value - min) / (max - min) * content.width();
    }

    private float mapY(float value, float min, float max) {
        return content.bottom - (value - min) / (max - min) * content.height();
    }

    /**
     * Whole values within 0.01 print as integers, others with one decimal; MPAndroidChart formats
     * through its value formatter classes instead.
     */
    private static String label(float value) {
        return Math.abs(value - Math.round(value)) < 0.01f
                ? String.valueOf(Math.round(value)) : String.format(Locale.US, "%.1f", value);
    }
}
