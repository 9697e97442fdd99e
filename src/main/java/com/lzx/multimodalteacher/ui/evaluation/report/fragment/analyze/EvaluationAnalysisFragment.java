/*
 * Shows a tab strip with one tab per scale in the task, plus a trailing advice tab, and puts the
 * matching child fragment into the frame layout when a tab is picked. init turns each scale info
 * into a TitleBean holding the scale name and result id. initTitleRecyclerView then appends the
 * advice tab, hands the list to the tab view and opens the first tab. newInstance must set the
 * scale list and task id before init runs.
 */
package com.lzx.multimodalteacher.ui.evaluation.report.fragment.analyze;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base_toolkit.bean.TaskBean;
import com.lzx.multimodalteacher.databinding.FragmentEvaluationAnalysisBinding;
import com.lzx.multimodalteacher.ui.evaluation.bean.TitleBean;
import com.lzx.multimodalteacher.widget.CustomClassificationView;

import java.util.ArrayList;
import java.util.List;

public class EvaluationAnalysisFragment extends BaseFragment<FragmentEvaluationAnalysisBinding> {
    List<TaskBean.TaskScaleInfosBean> taskScaleInfosBeans = new ArrayList<>();
    List<TitleBean> list = new ArrayList<>();
    private int taskId;
    private TitleBean suggestionTitle;

    public static EvaluationAnalysisFragment newInstance(List<TaskBean.TaskScaleInfosBean> taskScaleInfosBeans, int taskId) {
        EvaluationAnalysisFragment evaluationFragment = new EvaluationAnalysisFragment();
        evaluationFragment.taskScaleInfosBeans = taskScaleInfosBeans;
        evaluationFragment.taskId = taskId;
        return evaluationFragment;
    }

    @Override
    public FragmentEvaluationAnalysisBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEvaluationAnalysisBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        // Each scale's result id becomes the tab code, which setPosition later passes to the
        // analysis fragment.
        for (TaskBean.TaskScaleInfosBean taskScaleInfosBean : taskScaleInfosBeans) {
            list.add(new TitleBean(taskScaleInfosBean.getScaleName(), taskScaleInfosBean.getResultId()));
        }
        initTitleRecyclerView();
    }

    private void initTitleRecyclerView() {
        // The advice tab routes to the suggestion fragment; a scale entry whose code equals 66 still
        // opens its analysis. Appending it last means the list is never empty when list.get(0) runs.
        suggestionTitle = new TitleBean("咨询建议", 66);
        list.add(suggestionTitle);
        // Only the selected bean is used and the index is ignored, so routing depends on the bean
        // alone.
        binding.viewTitle.setCustomClassificationCallback(list, 14, new CustomClassificationView.CustomClassificationCallback() {
            @Override
            public void onItemPosition(int i, TitleBean titleBean) {
                setPosition(titleBean);
            }
        });
        // With no scales, the first tab is the advice tab, so the suggestion fragment opens first.
        setPosition(list.get(0));
    }

    private void setPosition(TitleBean titleBean) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Reference equality, not the code, picks the advice branch, so only the exact instance
        // built in initTitleRecyclerView matches.
        if (titleBean == suggestionTitle) {
            EvaluationAnalysisSuggestionFragment evaluationAnalysisSuggestionFragment = EvaluationAnalysisSuggestionFragment.newInstance(taskId);
            FragmentUtils.replace(childFragmentManager, evaluationAnalysisSuggestionFragment, binding.frameLayout.getId());
        } else {
            EvaluationAnalysisInfoFragment evaluationAnalysisFragment = EvaluationAnalysisInfoFragment.newInstance(titleBean.getCode());
            // Each pick builds a new fragment and replaces the one currently in the frame, so
            // returning to a tab creates a new instance rather than reusing the old one.
            FragmentUtils.replace(childFragmentManager, evaluationAnalysisFragment, binding.frameLayout.getId());
        }

    }
}
