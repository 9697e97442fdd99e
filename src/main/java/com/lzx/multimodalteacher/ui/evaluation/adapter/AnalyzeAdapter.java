/*
 * Binds each ReportTypeBean into an item_analyze row, with getName() shown in tv_title and
 * getCede() in tv_text. The adapter keeps no state of its own beyond the list it is given.
 */
package com.lzx.multimodalteacher.ui.evaluation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.ui.evaluation.report.bean.ReportTypeBean;

public class AnalyzeAdapter extends BaseQuickAdapter<ReportTypeBean, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, ReportTypeBean bean) {
        holder.setText(R.id.tv_title,bean.getName());

        holder.setText(R.id.tv_text,bean.getCede());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.item_analyze,viewGroup);
    }
}
