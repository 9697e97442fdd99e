/*
 * Shows the factor chart of a questionnaire scale report. Factors appear as tags in circleLayout,
 * and the performances and reasons of the chosen factor are listed below. init creates the
 * binding, a Markwon renderer, both list adapters and the tag selection callback. setData then
 * renders the description for the given role and selects the first factor. The two adapters are
 * shared by the callback and setData, so initTitleRecyclerView must run before either can fire.
 * Each selection or setData call replaces both lists together, which keeps the factor name, the
 * performances and the reasons in step.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.bean.ScaleChartBean;
import com.lzx.base_toolkit.databinding.ViewReportGraphBinding;
import com.lzx.base_toolkit.utils.SoundManager;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.image.ImagesPlugin;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 问卷报告_量表统计图
 */

public class ReportGraphView extends LinearLayoutCompat {
    private ViewReportGraphBinding binding;

    /**
     * Lists the performance strings of the factor currently selected in circleLayout.
     */
    private BaseQuickAdapter<String, QuickViewHolder> mPerformanceBaseQuickAdapter;
    /**
     * Lists the reason strings of the same selected factor.
     */
    private BaseQuickAdapter<String, QuickViewHolder> mReasonBaseQuickAdapter;

    /**
     * Built once in init and reused by setData to render the description into tvTip.
     */
    Markwon markwon;
    TableTheme tableTheme;

    public ReportGraphView(@NonNull Context context) {
        super(context);
        init();
    }

    public ReportGraphView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReportGraphView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewReportGraphBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Even and odd table rows both use white, so markdown tables in the description have no
        // striping.
        tableTheme = TableTheme.buildWithDefaults(getContext())
                .tableEvenRowBackgroundColor(getContext().getColor(R.color.white))
                .tableOddRowBackgroundColor(getContext().getColor(R.color.white))
                .build();
        markwon = Markwon.builder(getContext())
                .usePlugin(ImagesPlugin.create())
                .usePlugin(TablePlugin.create(tableTheme))
                .build();

        // Must come before the selection callback is registered, because the callback uses both
        // adapters.
        initTitleRecyclerView();
        // The centre image is a transparent colour sized 180 by 180, so the circle keeps its
        // centre area without drawing a picture there.
        binding.circleLayout.setCenterImage(R.color.transparent);
        binding.circleLayout.setCenterImageSize(180, 180);
        binding.circleLayout.setSelectedItemCallback(new CenteredTextAdaptiveTags.SelectedItemCallback() {
            @Override
            public void onItem(ScaleChartBean.FactorAnalysisBean factorAnalysisBean) {
                // A tag tap plays the click sound, then shows the factor's issue as the title and
                // swaps both lists to that factor's data.
                SoundManager.getInstance().playClickSound();
                binding.tvName.setText(factorAnalysisBean.getIssue());

                mPerformanceBaseQuickAdapter.submitList(factorAnalysisBean.getPerformances());
                // notifyDataSetChanged follows submitList so that the lists redraw even when the
                // submitted list is the same instance.
                mPerformanceBaseQuickAdapter.notifyDataSetChanged();
                mReasonBaseQuickAdapter.submitList(factorAnalysisBean.getReasons());
                mReasonBaseQuickAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initTitleRecyclerView() {
        binding.viewPerformance.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.viewPerformance.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 5);
            }
        });
        // Both adapters inflate item_reason and trim each string with strip(), which removes
        // leading and trailing Unicode whitespace such as a trailing newline.
        mPerformanceBaseQuickAdapter = new BaseQuickAdapter<String, QuickViewHolder>() {
            @NonNull
            @Override
            protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                QuickViewHolder holder;
                holder = new QuickViewHolder(R.layout.item_reason, viewGroup);
                return holder;
            }

            @Override
            protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, String item) {
                holder.setText(R.id.tv_text, item.strip());
            }
        };
        binding.viewPerformance.setAdapter(mPerformanceBaseQuickAdapter);

        // Configured the same way as the performance list, with a 5dp gap below each row.
        binding.viewReason.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.viewReason.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 5);
            }
        });
        mReasonBaseQuickAdapter = new BaseQuickAdapter<String, QuickViewHolder>() {
            @NonNull
            @Override
            protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                QuickViewHolder holder;
                holder = new QuickViewHolder(R.layout.item_reason, viewGroup);
                return holder;
            }

            @Override
            protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, String item) {
                holder.setText(R.id.tv_text, item.strip());
            }
        };
        binding.viewReason.setAdapter(mReasonBaseQuickAdapter);
    }

    /**
     * @param role 0是学生角色，其他是老师角色
     */
    public void setData(ScaleChartBean reportBean, int role) {
        // The description goes through unescapeJava before markdown rendering, so a stored
        // backslash followed by n becomes a real line break. A null description for the chosen
        // role leaves tvTip unchanged.
        if(role == 0){
            if(reportBean.getDescribeStu() != null){
                String s = StringEscapeUtils.unescapeJava(reportBean.getDescribeStu());
                markwon.setMarkdown(binding.tvTip, s);
            }
        }else {
            if(reportBean.getDescribeTeacher() != null){
                String s = StringEscapeUtils.unescapeJava(reportBean.getDescribeTeacher());
                markwon.setMarkdown(binding.tvTip, s);
            }
        }

        // All factors become tags, and the first one is shown by default without waiting for a
        // tap. If the list is null or empty, the title and both lists keep their previous
        // contents.
        binding.circleLayout.setTags(reportBean.getFactorAnalysis());
        if(reportBean.getFactorAnalysis() != null && reportBean.getFactorAnalysis().size() > 0){
            binding.tvName.setText(reportBean.getFactorAnalysis().get(0).getIssue());
        }
        if(reportBean.getFactorAnalysis() != null && reportBean.getFactorAnalysis().size() > 0){
            mPerformanceBaseQuickAdapter.submitList(reportBean.getFactorAnalysis().get(0).getPerformances());
            mPerformanceBaseQuickAdapter.notifyDataSetChanged();
        }
        if(reportBean.getFactorAnalysis() != null && reportBean.getFactorAnalysis().size() > 0){
            mReasonBaseQuickAdapter.submitList(reportBean.getFactorAnalysis().get(0).getReasons());
            mReasonBaseQuickAdapter.notifyDataSetChanged();
        }

    }
}
