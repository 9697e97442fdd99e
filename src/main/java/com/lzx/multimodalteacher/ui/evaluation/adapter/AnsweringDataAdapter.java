/*
 * Fills item_evaluation rows, each a TextSeekBarView, from a TitleBean's name and code. It then
 * picks the bar's drawable by matching the name against fixed labels.
 */
package com.lzx.multimodalteacher.ui.evaluation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base_toolkit.widget.TextSeekBarView;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.ui.evaluation.bean.TitleBean;

public class AnsweringDataAdapter extends BaseQuickAdapter<TitleBean, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, TitleBean titleBean) {
        TextSeekBarView viewById = holder.getView(R.id.viewSeekBar);
        viewById.setData(titleBean.getName(),titleBean.getCode());
        // Matching uses exact string equality, so getName() must not be null. Two pairs of labels
        // each share one drawable. A name outside all the listed labels leaves the drawable
        // unchanged, so a recycled row keeps the drawable set for its earlier item.
        if (titleBean.getName().equals("随意作答")){
            viewById.setDrawable(com.lzx.base_toolkit.R.drawable.custom_progress_bar_50);
        }else if (titleBean.getName().equals("正常作答")||titleBean.getName().equals("作答正确")){
            viewById.setDrawable(com.lzx.base_toolkit.R.drawable.progress_bar_hide);
        }else if (titleBean.getName().equals("谨慎作答")||titleBean.getName().equals("作答错误")){
            viewById.setDrawable(com.lzx.base_toolkit.R.drawable.progress_bar_nomal);
        }else if (titleBean.getName().equals("无法判定")){
            viewById.setDrawable(R.drawable.progress_bar_abnormal);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.item_evaluation,viewGroup);
    }
}
