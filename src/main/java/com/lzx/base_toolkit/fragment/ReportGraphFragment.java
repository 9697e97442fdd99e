/*
 * Lists as tabs only those scales of a task that have a chart, and shows the selected scale's
 * chart in a child fragment. The type given to newInstance is not used here; it is handed to every
 * chart fragment. At start the first chart tab is shown, if there is one. Choosing another tab
 * replaces the child with a new ReportGraphInfoFragment for that scale's result id.
 */
package com.lzx.base_toolkit.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.FragmentUtils;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base_toolkit.bean.TaskBean;
import com.lzx.base_toolkit.bean.TitleBean;
import com.lzx.base_toolkit.databinding.FragmentReportGraphBinding;
import com.lzx.base_toolkit.widget.CustomClassificationView;

import java.util.ArrayList;
import java.util.List;

public class ReportGraphFragment extends BaseFragment<FragmentReportGraphBinding> {
    List<TitleBean> list = new ArrayList<>();
    /**
     * Passed unchanged to each ReportGraphInfoFragment, which hands it to the chart view.
     */
    private int type;
    List<TaskBean.TaskScaleInfosBean> taskScaleInfosBeans;

    public static ReportGraphFragment newInstance(List<TaskBean.TaskScaleInfosBean> taskScaleInfosBeans, int type) {
        ReportGraphFragment fragment = new ReportGraphFragment();
        fragment.taskScaleInfosBeans = taskScaleInfosBeans;
        fragment.type = type;

        return fragment;
    }

    @Override
    public FragmentReportGraphBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentReportGraphBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        if (taskScaleInfosBeans == null) {
            return;
        }
        for (TaskBean.TaskScaleInfosBean beans : taskScaleInfosBeans) {
            // Scales without a chart are skipped, so the tab list may be shorter than the scale
            // list, or empty.
            if (beans.isHasChart()) {
                list.add(new TitleBean(beans.getScaleName(), beans.getResultId()));
            }
        }
        initTitleRecyclerView();
    }


    private void initTitleRecyclerView() {
        binding.viewTitle.setCustomClassificationCallback(list, 14, new CustomClassificationView.CustomClassificationCallback() {
            @Override
            public void onItemPosition(int i, TitleBean name) {
                setPosition(name.getCode());
            }
        });
        // Because of the chart filter the list can be empty; in that case the tabs are bound but
        // no child fragment is added.
        if (!list.isEmpty()) {
            setPosition(list.get(0).getCode());
        }
    }

    private void setPosition(int code) {
        // Each call builds a new fragment, so going back to a tab fetches its chart again.
        FragmentUtils.replace(getChildFragmentManager(), ReportGraphInfoFragment.newInstance(code, type), binding.frameLayout.getId());
    }
}
