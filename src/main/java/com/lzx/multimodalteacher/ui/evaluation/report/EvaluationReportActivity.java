/*
 * Shows an evaluation report as a side list of report types next to a frame holding the selected
 * report fragment. onCreate decodes the task id, chart flag, employee-task bean and scale infos
 * from the intent extras, then builds the list. Selecting a row updates the highlighted position,
 * repaints the list and swaps the matching fragment into the frame. The physiological report loads
 * first, matching the initially highlighted first row.
 */
package com.lzx.multimodalteacher.ui.evaluation.report;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base_toolkit.bean.EmpTaskBean;
import com.lzx.base_toolkit.bean.TaskBean;
import com.lzx.base_toolkit.fragment.EvaluationReportFragment;
import com.lzx.base_toolkit.fragment.PhysiologicalReportFragment;
import com.lzx.base_toolkit.fragment.ReportGraphFragment;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.base.BaseActivity;
import com.lzx.multimodalteacher.constants.ReportTypeEnum;
import com.lzx.multimodalteacher.databinding.ActivityEvaluationReportBinding;
import com.lzx.multimodalteacher.ui.evaluation.report.bean.ReportTypeBean;
import com.lzx.multimodalteacher.ui.evaluation.report.fragment.analyze.EvaluationAnalysisFragment;
import com.lzx.multimodalteacher.ui.evaluation.report.fragment.tutoringAdvice.TutoringAdviceFragment;

import java.util.ArrayList;
import java.util.List;

public class EvaluationReportActivity extends BaseActivity<ActivityEvaluationReportBinding> {
    private BaseQuickAdapter<ReportTypeBean, QuickViewHolder> baseQuickAdapter;
    /**
     * Index of the highlighted row. It starts at 0 because the first list entry is the
     * physiological report that is loaded on open.
     */
    private int selectPosition = 0;

    private int taskId;
    private EmpTaskBean empTaskBean;
    private List<TaskBean.TaskScaleInfosBean> taskScaleInfosBeans;
    private boolean hasChart;
    private String evaluationAdvice;
    /**
     * Used for every fragment replacement into binding.frameLayout.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();

    @Override
    protected ActivityEvaluationReportBinding getViewBinding() {
        return ActivityEvaluationReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getTopTitle() {
        return "评估报告";
    }

    @Override
    protected void onCreate() {
        String empTaskBean = getIntent().getStringExtra("empTaskBean");
        String taskScaleInfos = getIntent().getStringExtra("taskScaleInfos");
        taskId = getIntent().getIntExtra("taskId", 0);
        hasChart = getIntent().getBooleanExtra("hasChart", false);

        this.empTaskBean = GsonUtils.fromJson(empTaskBean, EmpTaskBean.class);
        // Scale infos arrive as a JSON array and are decoded into a typed list through
        // GsonUtils.getListType; the same list object is handed to several report fragments.
        taskScaleInfosBeans = GsonUtils.fromJson(taskScaleInfos, GsonUtils.getListType(TaskBean.TaskScaleInfosBean.class));
        evaluationAdvice = getIntent().getStringExtra("evaluationAdvice");
        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.viewTitle.setLayoutManager(new LinearLayoutManager(this));
        (baseQuickAdapter = new BaseQuickAdapter<ReportTypeBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_report_type, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, ReportTypeBean item) {
                holder.setText(R.id.tv_title, item.getName());
                // Only the row at selectPosition gets the color_00969B text and tinted background.
                // Every other row is reset to color_303450 on white, which matters because
                // recycled holders keep their old styling.
                if (selectPosition == position) {
                    holder.setTextColor(R.id.tv_title, getColor(R.color.color_00969B));
                    holder.setBackgroundResource(R.id.tv_title, R.drawable.ellipse_1f00969b_5);
                } else {
                    holder.setTextColor(R.id.tv_title, getColor(R.color.color_303450));
                    holder.setBackgroundResource(R.id.tv_title, R.color.white);
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            SoundManager.getInstance().playClickSound();
            selectPosition = position;
            // Rebinds all rows so the old highlight is cleared and the new one is drawn.
            adapter.notifyDataSetChanged();

            // Each item code is compared with a ReportTypeEnum code to pick a fragment. A fresh
            // instance replaces the frame content on every click, even on the already selected
            // row. A code that matches no branch leaves the current fragment in place, while the
            // highlight still moves.
            if (adapter.getItem(position).getCede().equals(ReportTypeEnum.CPFX.getCode())) {
                FragmentUtils.replace(fragmentManager, EvaluationAnalysisFragment.newInstance(taskScaleInfosBeans, taskId), binding.frameLayout.getId());
            }else if (adapter.getItem(position).getCede().equals(ReportTypeEnum.CPBG.getCode())) {
                FragmentUtils.replace(fragmentManager, EvaluationReportFragment.newInstance(taskScaleInfosBeans), binding.frameLayout.getId());
            }else if (adapter.getItem(position).getCede().equals(ReportTypeEnum.SLBG.getCode())) {
                FragmentUtils.replace(fragmentManager, PhysiologicalReportFragment.newInstance(taskId, empTaskBean), binding.frameLayout.getId());
            }else if (adapter.getItem(position).getCede().equals(ReportTypeEnum.BGTP.getCode())) {
                FragmentUtils.replace(fragmentManager, ReportGraphFragment.newInstance(taskScaleInfosBeans,1), binding.frameLayout.getId());
            }else if (adapter.getItem(position).getCede().equals(ReportTypeEnum.FDJY.getCode())) {
                FragmentUtils.replace(fragmentManager, TutoringAdviceFragment.newInstance(taskId), binding.frameLayout.getId());
            }
        });
        binding.viewTitle.setAdapter(baseQuickAdapter);
        List<ReportTypeBean> list = new ArrayList<>();
        list.add(new ReportTypeBean("生理报告","slbg"));
        list.add(new ReportTypeBean("测评分析","cpfx"));
        list.add(new ReportTypeBean("测评报告","cpbg"));
        // Without charts the list has three rows at positions 0 to 2: physiological report,
        // analysis and report. With charts, the graph and tutoring-advice rows become positions 3
        // and 4.
        if (hasChart) {
            list.add(new ReportTypeBean("报告图谱","bgtp"));
            list.add(new ReportTypeBean("辅导建议","fdjy"));
        }
        baseQuickAdapter.submitList(list);
        // Loads the first row's fragment directly, since submitting the list does not trigger the
        // click listener.
        FragmentUtils.replace(fragmentManager, PhysiologicalReportFragment.newInstance(taskId, empTaskBean), binding.frameLayout.getId());
    }
}
