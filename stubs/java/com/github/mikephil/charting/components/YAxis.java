// Stand-in for the MPAndroidChart library (not served here): a vertical axis (left or right).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private boolean enabled = true;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private int gridColor = Color.GRAY;
    private float[] gridDashedLine;
    private float xOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    /** 虚线网格：线段长、间隔、相位（dp） */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        // Kept as raw numbers that LineChart scales by density; MPAndroidChart builds a
        // DashPathEffect from them at once, in pixels.
        gridDashedLine = new float[]{lineLength, spaceLength, phase};
    }

    /** 未启用虚线时为 null */
    public float[] getGridDashedLine() {
        return gridDashedLine;
    }

    public void setXOffset(float offset) {
        xOffset = offset;
    }

    public float getXOffset() {
        return xOffset;
    }
}
