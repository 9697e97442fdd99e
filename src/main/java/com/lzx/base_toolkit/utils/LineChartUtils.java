/*
 * Configures an MPAndroidChart LineChart once in the constructor (chart, X axis, Y axis), then
 * adds styled, smoothed, filled data sets to it. createLine builds the chart's LineData on the
 * first call and appends to it afterwards, so each call adds one more line. Each new data set
 * starts with an empty entry list, so points must be added to the chart data later for a line to
 * be drawn.
 */
package com.lzx.base_toolkit.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lzx.base_toolkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 封装曲线图工具类
 */
public class LineChartUtils {

    /**
     * Used to resolve colours and drawables, and held as long as this helper is.
     */
    private Context context;
    private LineChart lineChart;

    public LineChartUtils(Context context, LineChart lineChart) {
        this.context = context;
        this.lineChart = lineChart;
        // The three init steps run in the constructor, so the chart is styled before any line is
        // added.
        initLineChart();
        initChartXAxis();
        initChartYAxis();
    }

    //初始化图表
    public void initLineChart() {
        // 关闭Description标签
        lineChart.getDescription().setEnabled(false);
        // Shown while the chart has no data, in white text.
        lineChart.setNoDataText("暂无数据");
        lineChart.setNoDataTextColor(context.getColor(R.color.white));
        // 如果没有数据的时候，会显示这个，类似ListView 的EmptyView ， 也可不用设置
        // 是否绘制背景颜色。 如果mGridBackgroundPaint需要绘制，则希望为真，否则为假
        lineChart.setDrawGridBackground(false);
        // 触摸交互
        // 是否允许通过拖动手势缩放图表
        lineChart.setScaleEnabled(false);

        // 右侧y轴不展示设置为false
        YAxis rightYAxis = lineChart.getAxisRight();
        // Only the left Y axis is used.
        rightYAxis.setEnabled(false);

        // 设置拖动是否可通过拖动移动图表
        lineChart.setDragEnabled(true);

        //隐藏图例
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
    }


    /*X轴显示*/
    private void initChartXAxis() {

        // The axis line, labels and grid lines are all turned off, so the X axis mainly fixes the
        // minimum at 0. Label count, size and offset matter only if labels are turned on.
        XAxis xAxis = lineChart.getXAxis();
        // 是否绘制X轴线
        xAxis.setDrawAxisLine(false);
        // 设置x轴所在位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        // 设置X轴字体颜色
        xAxis.setTextColor(Color.WHITE);
        // 设置X轴字体大小
        xAxis.setTextSize(12);
        // 设置绘制这么多数量的标签。 不保证此数字的标签绘制，但不超过此值。 它由该值和轴跨度计算间隔。
        xAxis.setLabelCount(5);
        // 设置网格线宽度
        xAxis.setGridLineWidth(1f);
        // 设置是否绘制标签
        xAxis.setDrawLabels(false);
        //设置是否绘制网格线
        xAxis.setDrawGridLines(false);
        // 标签向下偏移
        xAxis.setYOffset(-12);
        // 为数轴设置自定义最小值
        xAxis.setAxisMinimum(0);
        // X轴的标签是否避免裁剪到屏幕的第一个和最后一个以内，默认为假，设置为:true
        xAxis.setAvoidFirstLastClipping(true);

    }

    /*Y轴显示*/
    private void initChartYAxis() {

        // The left axis draws dashed horizontal grid lines (5 on, 5 off) and up to 5 labels
        // outside the chart, starting at 0, with no axis line.
        YAxis leftYAxis = lineChart.getAxisLeft();
        // 是否绘制Y轴
        leftYAxis.setDrawAxisLine(false);
        // 设置y轴所在位置
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 是否绘制横网格线
        leftYAxis.setDrawGridLines(true);
        // 设置网格线颜色
        leftYAxis.setGridColor(Color.parseColor("#CBE1FF"));
        // 设置网格线破折号
        leftYAxis.enableGridDashedLine(5, 5, 0);
        // 为数轴设置自定义最小值
        leftYAxis.setAxisMinimum(0);
        // 设置y轴标签的字体颜色
        leftYAxis.setTextColor(ContextCompat.getColor(context, R.color.color_303550));
        // Y labels are slightly smaller than the X label size of 12.
        leftYAxis.setTextSize(10);
        // 设置绘制这么多数量的标签。 不保证此数字的标签绘制，但不超过此值。 它由该值和轴跨度计算间隔
        leftYAxis.setLabelCount(5);
        // 标签水平偏移
        leftYAxis.setXOffset(15);
    }

    /*创建曲线*/
    public void createLine(int lineColor, Drawable fillColor) {
        // The set starts with no points; entries have to be added to it later.
        List<Entry> values = new ArrayList<>();
        LineDataSet lineDataSet = new LineDataSet(values, "曲线图");
        // 设置线条颜色 color 线条的颜色
        lineDataSet.setColor(lineColor);
        // 设置线条宽度
        lineDataSet.setLineWidth(1f);
        //设置value的字体大小
        lineDataSet.setValueTextSize(9f);
        // 设置是否绘制数据点圆圈
        lineDataSet.setDrawCircles(false);
        //设置是否绘制拐点Y轴值
        lineDataSet.setDrawValues(false);
        //设置是否开启点击高亮
        lineDataSet.setHighlightEnabled(false);
        // 设置渐变填充色
        lineDataSet.setFillDrawable(fillColor);
        // 启用线条下方填充
        lineDataSet.setDrawFilled(true);
        //设置图例线宽
        lineDataSet.setFormLineWidth(1f);
        //设置图例标签大小
        lineDataSet.setFormSize(15.f);
        // 线条平滑
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        // 设置第一条线
        if (lineChart.getLineData() == null) {
            // On the first call the chart has no LineData, so one is created around this set and
            // attached.
            LineData data = new LineData();
            data.addDataSet(lineDataSet);
            lineChart.setData(data);
        } else {
            //增加第二条线
            lineChart.getLineData().addDataSet(lineDataSet);
        }
        // Redraws the chart so that the newly attached set is taken into account.
        lineChart.invalidate();
    }

    /*创建曲线*/
    public void createLine() {
        // Default style: the color_7482ff colour resource with the bg_gradient_7482ff_transparent
        // fill.
        createLine(
                ContextCompat.getColor(context, R.color.color_7482ff),
                ContextCompat.getDrawable(context, R.drawable.bg_gradient_7482ff_transparent)
        );

    }
}
