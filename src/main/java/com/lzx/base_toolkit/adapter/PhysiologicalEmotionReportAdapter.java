/*
 * Binds each emotion-report extension entry to one row of a list. The adapter library calls
 * onCreateViewHolder to inflate a row from item_physiological_report, then calls onBindViewHolder
 * for each position to fill the row from that position's entry. The row layout is the same one
 * PhysiologicalReportAdapter uses; only the item type differs.
 */
package com.lzx.base_toolkit.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.bean.PhysiologicalReportBean;
import com.lzx.base_toolkit.widget.GeneralIndexView;

public class PhysiologicalEmotionReportAdapter extends BaseQuickAdapter<PhysiologicalReportBean.EmotionReportDTOBean.ReportExtDTOListBeanX, QuickViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, PhysiologicalReportBean.EmotionReportDTOBean.ReportExtDTOListBeanX reportExtDTOListBean) {
        quickViewHolder.setText(R.id.tv_title,reportExtDTOListBean.getConfigName());
        quickViewHolder.setText(R.id.tv_text,reportExtDTOListBean.getStressContent());
        GeneralIndexView generalIndexView = quickViewHolder.getView(R.id.generalIndexView);
        generalIndexView.setData(reportExtDTOListBean.getConfigName(),reportExtDTOListBean.getCode());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_physiological_report, viewGroup);
    }
}
