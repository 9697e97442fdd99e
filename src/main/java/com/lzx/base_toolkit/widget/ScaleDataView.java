/*
 * Shows one vital-sign card that can be switched between heart rate, blood oxygen and HRV on the
 * same instance. init inflates the layout, records viewLeft's inflated width, prepares the line
 * chart and builds one Markwon renderer for the status text. setHeartRate and setSpo2 fill the
 * same views with their own title, icon and unit, restore viewLeft's width and show the chart when
 * a JSON list of values is given. setHRV shows a single value and hides the chart. setData parses
 * the value list, and setChartData writes it into the chart's first data set.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.databinding.ViewScaleDataBinding;
import com.lzx.base_toolkit.utils.LineChartUtils;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.image.ImagesPlugin;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 心率、血氧、HRV数据视图
 */

public class ScaleDataView extends ConstraintLayout {
    private ViewScaleDataBinding binding;

    /**
     * Sets up binding.lineChart through createLine in init; setChartData later writes into that
     * chart's first data set.
     */
    private LineChartUtils lineChartUtils;
    private Markwon markwon;

    /**
     * Largest number of points visible at once; longer series scroll instead of being squeezed
     * into the width.
     */
    private int maxNumber = 800;

    /**
     * viewLeft's width as inflated, kept so setHeartRate and setSpo2 can undo the 120 dp width
     * that setHRV applies.
     */
    private int viewLeftWidth;

    public ScaleDataView(@NonNull Context context) {
        super(context);
        init();
    }

    public ScaleDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScaleDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewScaleDataBinding.inflate(LayoutInflater.from(getContext()), this, true);
        viewLeftWidth = binding.viewLeft.getLayoutParams().width;
        lineChartUtils = new LineChartUtils(getContext(), binding.lineChart);
        lineChartUtils.createLine();
        YAxis axisLeft = binding.lineChart.getAxisLeft();
        axisLeft.setLabelCount(6);


        TableTheme tableTheme = TableTheme.buildWithDefaults(getContext())
                .tableEvenRowBackgroundColor(getContext().getColor(R.color.white))
                .tableOddRowBackgroundColor(getContext().getColor(R.color.white))
                .build();
        // Built once and reused by every setter for tvStatus, unlike ProportionEmotionsView, which
        // rebuilds its renderer on each call.
        markwon = Markwon.builder(getContext())
                .usePlugin(ImagesPlugin.create())
                .usePlugin(TablePlugin.create(tableTheme))
                .build();

    }

    public void setHeartRate(Integer maxVal, Integer minVal, Integer avgVal, String tip, String rightTip, String rateChange) {
        binding.tvTitle.setText("心率数据");
        binding.ivIcon.setImageResource(R.mipmap.ic_xl);
        binding.tvMax.setVisibility(VISIBLE);
        binding.tvMin.setVisibility(VISIBLE);
        // Restores the inflated width, since an earlier setHRV on this view may have set it to 120
        // dp.
        LayoutParams layoutParams = (LayoutParams) binding.viewLeft.getLayoutParams();
        layoutParams.width = viewLeftWidth;
        binding.viewLeft.setLayoutParams(layoutParams);
        // A null max or min is shown as 0, so a null maxVal gives 最大值：0bpm.
        binding.tvMax.setText(String.format("最大值：%d%s", maxVal == null ? 0 : maxVal, "bpm"));
        binding.tvMin.setText(String.format("最小值：%d%s", minVal == null ? 0 : minVal, "bpm"));
        binding.tvName.setText("平均心率");
        binding.tvNumber.setText(avgVal.toString());
        binding.tvUnit.setText("bpm");

        // The tip is rendered as Markdown but compared as plain text. Only the exact string 正常
        // gets the first badge background; any other text, such as 异常, gets the second.
        markwon.setMarkdown(binding.tvStatus, tip);
        if (tip.equals("正常")) {
            binding.tvStatus.setBackgroundResource(R.drawable.ellipse_ff34ce8b_30);
        } else {
            binding.tvStatus.setBackgroundResource(R.drawable.ellipse_ffff3a8c_30);
        }

        // A non-empty rightTip is shown in place of llTip, and a null or empty one shows llTip
        // instead, so exactly one of the two is visible.
        if (rightTip != null && !rightTip.isEmpty()) {
            binding.viewRightText.setText(rightTip);
            binding.viewRightText.setVisibility(VISIBLE);
            binding.llTip.setVisibility(GONE);
        } else {
            binding.viewRightText.setVisibility(GONE);
            binding.llTip.setVisibility(VISIBLE);
        }

        // The chart appears only when a value list is supplied. A null or empty list hides it, and
        // the chart keeps its old data while hidden.
        if (rateChange != null && !rateChange.isEmpty()) {
            binding.lineChart.setVisibility(VISIBLE);
            setData(rateChange);
        } else {
            binding.lineChart.setVisibility(GONE);
        }
    }

    public void setSpo2(Integer maxVal, Integer minVal, Integer avgVal, String tip, String rightTip, String rateChange) {
        binding.tvTitle.setText("血氧数据");
        binding.ivIcon.setImageResource(R.mipmap.ic_xy);
        binding.tvMax.setVisibility(VISIBLE);
        binding.tvMin.setVisibility(VISIBLE);
        LayoutParams layoutParams = (LayoutParams) binding.viewLeft.getLayoutParams();
        layoutParams.width = viewLeftWidth;
        binding.viewLeft.setLayoutParams(layoutParams);
        // Same steps as setHeartRate with % as the unit, so a minVal of 95 gives 最小值：95%.
        binding.tvMax.setText(String.format("最大值：%d%s", maxVal == null ? 0 : maxVal, "%"));
        binding.tvMin.setText(String.format("最小值：%d%s", minVal == null ? 0 : minVal, "%"));
        binding.tvName.setText("血氧");
        binding.tvNumber.setText(avgVal.toString());
        binding.tvUnit.setText("%");

        markwon.setMarkdown(binding.tvStatus, tip);
        if (tip.equals("正常")) {
            binding.tvStatus.setBackgroundResource(R.drawable.ellipse_ff34ce8b_30);
        } else {
            binding.tvStatus.setBackgroundResource(R.drawable.ellipse_ffff3a8c_30);
        }

        if (rightTip != null && !rightTip.isEmpty()) {
            binding.viewRightText.setText(rightTip);
            binding.viewRightText.setVisibility(VISIBLE);
            binding.llTip.setVisibility(GONE);
        } else {
            binding.viewRightText.setVisibility(GONE);
            binding.llTip.setVisibility(VISIBLE);
        }

        if (rateChange != null && !rateChange.isEmpty()) {
            binding.lineChart.setVisibility(VISIBLE);
            setData(rateChange);
        } else {
            binding.lineChart.setVisibility(GONE);
        }
    }

    /**
     * This hides max and min and widens viewLeft to 120 dp. A later setHeartRate or setSpo2 on
     * the same view restores them. The chart is always hidden.
     */
    public void setHRV(Double hrv, String tip, String rightTip) {
        binding.tvTitle.setText("HRV数据");
        binding.ivIcon.setImageResource(R.mipmap.ic_xlby);
        binding.tvMax.setVisibility(GONE);
        binding.tvMin.setVisibility(GONE);
        LayoutParams layoutParams = (LayoutParams) binding.viewLeft.getLayoutParams();
        // Converted to pixels with AutoSizeUtils, so this width scales the same way as the other
        // dp values in these views.
        layoutParams.width = AutoSizeUtils.dp2px(getContext(), 120);
        binding.viewLeft.setLayoutParams(layoutParams);
        binding.tvName.setText("HRV数据");
        // Uses Double.toString, so an HRV of 45 is displayed as 45.0.
        binding.tvNumber.setText(hrv.toString());
        binding.tvUnit.setText("ms");

        markwon.setMarkdown(binding.tvStatus, tip);
        if (tip.equals("正常")) {
            binding.tvStatus.setBackgroundResource(R.drawable.ellipse_ff34ce8b_30);
        } else {
            binding.tvStatus.setBackgroundResource(R.drawable.ellipse_ffff3a8c_30);
        }

        if (rightTip != null && !rightTip.isEmpty()) {
            binding.viewRightText.setText(rightTip);
            binding.viewRightText.setVisibility(VISIBLE);
            binding.llTip.setVisibility(GONE);
        } else {
            binding.viewRightText.setVisibility(GONE);
            binding.llTip.setVisibility(VISIBLE);
        }

        binding.lineChart.setVisibility(GONE);
    }

    /**
     * 根据数值列表，构造图表数据
     *
     * @param rateChange 数值列表的 JSON 字符串
     */
    public void setData(String rateChange) {
        Gson gson = new Gson();
        // The TypeToken lets Gson produce a List<Integer>, so the string must be a JSON array such
        // as [72,75,80].
        List<Integer> heartRate = gson.fromJson(rateChange, new TypeToken<List<Integer>>() {
        }.getType());
        List<Entry> entries = new ArrayList<>();
        for (Integer i : heartRate) {
            // Null elements are skipped and x is the number of entries so far, so [72,null,80]
            // gives points (0,72) and (1,80) with no gap.
            if (i != null) {
                int number = entries.size();
                entries.add(new Entry(number, i));
            }
        }

        setChartData(entries);
    }

    /**
     * 根据entries，动态设置图表数据
     */
    public void setChartData(List<Entry> entries) {
        // Reuses the chart's first data set instead of building new LineData, so any styling
        // already on that data set is kept.
        LineDataSet xDataSet = (LineDataSet) binding.lineChart.getLineData().getDataSetByIndex(0);

        xDataSet.setValues(entries);

        // Both notifications are needed: the LineData recomputes its minimum and maximum from the
        // new values, and the chart then recomputes its axes from them.
        binding.lineChart.getLineData().notifyDataChanged();
        binding.lineChart.notifyDataSetChanged();
        // For example, 1000 points set the axis maximum to 1001, show 800 at a time and scroll to
        // x=1000. With 800 or fewer points the axis maximum is calculated automatically.
        if (entries.size() > maxNumber) {
            binding.lineChart.getXAxis().setAxisMaximum(entries.size() + 1);
            binding.lineChart.setVisibleXRangeMaximum(maxNumber); // 视图设置完最大范围,更新
            binding.lineChart.moveViewToX(entries.size());
        } else {
            // Clears a maximum set by an earlier long series, so a shorter series is not drawn
            // inside an axis that is too wide.
            binding.lineChart.getXAxis().resetAxisMaximum();
        }
        binding.lineChart.invalidate();
    }
}
