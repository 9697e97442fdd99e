/*
 * Shows one tab per scale of a task and, below the tabs, a child fragment with the evaluation
 * report for the selected scale. Each scale's name and result id are copied into the title list.
 * The tab strip is bound to that list, and the first tab's result is shown at once. Picking a tab
 * swaps the child fragment for a new EvaluationReportInfoFragment that is built from that tab's
 * result id.
 */
package com.lzx.base_toolkit.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.FragmentUtils;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base_toolkit.bean.TaskBean;
import com.lzx.base_toolkit.bean.TitleBean;
import com.lzx.base_toolkit.databinding.FragmentEvaluationReportBinding;
import com.lzx.base_toolkit.widget.CustomClassificationView;

import java.util.ArrayList;
import java.util.List;

public class EvaluationReportFragment extends BaseFragment<FragmentEvaluationReportBinding> {

    /**
     * Tab titles in scale order; each TitleBean carries the scale's result id as its code, which
     * is later used to load that scale's report.
     */
    List<TitleBean> list = new ArrayList<>();
    List<TaskBean.TaskScaleInfosBean> taskScaleInfosBeans;

    public static EvaluationReportFragment newInstance(List<TaskBean.TaskScaleInfosBean> taskScaleInfosBeans) {
        EvaluationReportFragment fragment = new EvaluationReportFragment();
        fragment.taskScaleInfosBeans = taskScaleInfosBeans;
        return fragment;
    }

    @Override
    public FragmentEvaluationReportBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEvaluationReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // With no scale list, the tab strip is never bound and no child fragment is added, so the
        // page stays empty.
        if (taskScaleInfosBeans == null) {
            return;
        }
        for (TaskBean.TaskScaleInfosBean beans : taskScaleInfosBeans) {
            list.add(new TitleBean(beans.getScaleName(), beans.getResultId()));
        }
        initTitleRecyclerView();
    }

    private void initTitleRecyclerView() {
        // Each tab selection replaces the child detail with one for the tapped entry's result id.
        binding.viewTitle.setCustomClassificationCallback(list, 14, new CustomClassificationView.CustomClassificationCallback() {
            @Override
            public void onItemPosition(int i, TitleBean name) {
                setPosition(name.getCode());
            }
        });
        // Loads the first scale's report right away, so the content matches the first tab before
        // any tap.
        setPosition(list.get(0).getCode());
    }

    private void setPosition(int code) {
        // Replacing into the same container keeps at most one detail fragment shown at a time.
        FragmentUtils.replace(getChildFragmentManager(), EvaluationReportInfoFragment.newInstance(code), binding.frameLayout.getId());
    }
}
