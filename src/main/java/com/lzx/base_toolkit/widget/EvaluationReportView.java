/*
 * Fills an evaluation report from one ScaleResultBean: a heart-rate summary view, a blood-oxygen
 * summary view and a vertical list of advice items. setData classifies each average as normal or
 * abnormal. It then passes each child view the max, min, average, that status, the report text and
 * the raw series. Finally it rebuilds the list. Every setData call creates a fresh layout manager,
 * spacing decoration and adapter for the list.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.bean.ScaleResultBean;
import com.lzx.base_toolkit.databinding.ViewEvaluationReportBinding;
import com.lzx.base_toolkit.utils.NewExpandableTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 评估报告的UI控件
 */
public class EvaluationReportView extends LinearLayoutCompat {
    private ViewEvaluationReportBinding binding;
    /**
     * Replaced by a new instance on each setData call; only the latest one is attached to the
     * list.
     */
    private BaseQuickAdapter<ScaleResultBean.AdviceListBean, QuickViewHolder> mBaseQuickAdapter;


    public EvaluationReportView(Context context) {
        super(context);
        init();
    }

    public EvaluationReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EvaluationReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewEvaluationReportBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setData(ScaleResultBean scaleResultBean) {

        // 判断 异常还是 正常
        String state_heartBeat = (scaleResultBean.getHeartRateAvg() >= 60 && scaleResultBean.getHeartRateAvg() <= 110) ? "正常" : "异常";
        // Blood oxygen uses 90 to 100 inclusive, so 95 is 正常 and 89 is 异常.
        String state_blood = (scaleResultBean.getBloodOxygenAvg() >= 90 && scaleResultBean.getBloodOxygenAvg() <= 100) ? "正常" : "异常";

        // 设置 EvaluationReportHeartRateView 数据
        binding.viewHeartRate.setHeartRate(scaleResultBean.getHeartRateMax(), scaleResultBean.getHeartRateMin(), scaleResultBean.getHeartRateAvg(), state_heartBeat, scaleResultBean.getHeartRateReport(), scaleResultBean.getHeartRate());
        // 设置 EvaluationReportSPO2View 数据
        binding.viewSpo2.setSpo2(scaleResultBean.getBloodOxygenMax(), scaleResultBean.getBloodOxygenMin(), scaleResultBean.getBloodOxygenAvg(), state_blood, scaleResultBean.getBloodOxygenReport(), scaleResultBean.getBloodOxygen());

        // 初始化RecyclerView
        initTitleRecyclerView(scaleResultBean);
    }

    private void initTitleRecyclerView(ScaleResultBean scaleResultBean) {
        // 创建一个垂直滚动的LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 设置LayoutManager到RecyclerView
        binding.viewList.setLayoutManager(layoutManager);
        // 添加条目之间的间距
        while (binding.viewList.getItemDecorationCount() > 0) binding.viewList.removeItemDecorationAt(0);
        binding.viewList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the bottom edge gets spacing, so the last item also has 15 dp below it.
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 15);
            }
        });
        // 创建适配器并设置给RecyclerView
        mBaseQuickAdapter = new BaseQuickAdapter<ScaleResultBean.AdviceListBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                // 使用布局文件创建报告列表项视图
                return new QuickViewHolder(R.layout.item_evaluation_report, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, ScaleResultBean.AdviceListBean item) {
                // 绑定数据到视图上
                holder.setText(R.id.tv_status, item.getMark());

                // Appending an empty string turns the score into text; for example, 8 becomes "8"
                // for setText.
                holder.setText(R.id.tv_number, item.getFactorScore() + "");
                holder.setText(R.id.tv_text, item.getDescription());
                // The factor name is followed by a full-width colon, which is kept as part of the
                // title text.
                holder.setText(R.id.tv_title, item.getFactor() + "：");
                NewExpandableTextView tv_text = holder.getView(R.id.tv_text);
                tv_text.setFullText(item.getDescription());

            }

        };
        // 将适配器设置给RecyclerView
        binding.viewList.setAdapter(mBaseQuickAdapter);
        // The advice list from this bean replaces what the new adapter shows; notifyDataSetChanged
        // then rebinds every row.
        mBaseQuickAdapter.submitList(scaleResultBean.getAdviceList());
        mBaseQuickAdapter.notifyDataSetChanged();
    }


}
