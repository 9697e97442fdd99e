/*
 * Shows the tutoring advice for one task under two tabs, the tutoring plan and the tool forms.
 * Selecting a tab, starting with the first at init, sends a fresh request for the task's advice
 * and shows a loading popup while it runs. On success the child frame is replaced with a plan
 * fragment for tab 0 or a tool-form fragment for any other tab. On failure the frame is emptied
 * and a toast is shown.
 */
package com.lzx.multimodalteacher.ui.evaluation.report.fragment.tutoringAdvice;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.multimodalteacher.databinding.FragmentTutoringAdviceBinding;
import com.lzx.multimodalteacher.net.NetManager;
import com.lzx.multimodalteacher.ui.evaluation.bean.TitleBean;
import com.lzx.multimodalteacher.ui.evaluation.report.bean.TutoringAdviceBean;
import com.lzx.multimodalteacher.widget.CustomClassificationView;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 辅导建议
 */
public class TutoringAdviceFragment extends BaseFragment<FragmentTutoringAdviceBinding> {

    /**
     * Task whose advice is fetched. It is set only through newInstance and reused on every tab
     * switch.
     */
    private int taskId;
    private LoadingPopup loadingPopup;

    public TutoringAdviceFragment() {
    }

    public static TutoringAdviceFragment newInstance(int taskId) {
        TutoringAdviceFragment fragment = new TutoringAdviceFragment();
        fragment.taskId = taskId;
        return fragment;
    }

    @Override
    public FragmentTutoringAdviceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTutoringAdviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        // The popup must exist before setPosition(0) below, because the request's subscribe hook
        // shows it.
        loadingPopup = new LoadingPopup(getActivity());
        initTitleRecyclerView();
        setPosition(0);
    }


    private void initTitleRecyclerView() {

        List<TitleBean> list = new ArrayList<>();
        list.add(new TitleBean("辅导计划", 1));
        list.add(new TitleBean("辅导实用工具表单", 2));

        // The callback's position index selects the content, not the TitleBean id, so the order of
        // this list decides which fragment each tab shows.
        binding.viewTitle.setCustomClassificationCallback(list, 14, new CustomClassificationView.CustomClassificationCallback() {
            @Override
            public void onItemPosition(int position, TitleBean bean) {
                setPosition(position);
            }
        });
    }


    /**
     * 加载所选标签对应的内容
     *
     * @param i 标签位置
     */
    private void setPosition(int i) {
        getTutoringAdviceByTaskId(taskId, i);
    }


    private void getTutoringAdviceByTaskId(int taskId, int i) {

        // Uses the child fragment manager, so the swapped content lives inside this fragment's
        // frame and not in the activity's.
        FragmentManager fm = getChildFragmentManager();

        // Each call fetches the whole advice bean again, though a tab uses only one part of it.
        // RxLife ties the subscription to this fragment's lifecycle and delivers results on the
        // main thread, so the replace calls below run on the UI thread.
        NetManager.getInstance().getTutoringAdviceByTaskId(taskId)
                .toObservableResponse(TutoringAdviceBean.class)
                .doOnSubscribe(disposable -> loadingPopup.showPopupWindow())
                .doFinally(() -> ThreadUtils.runOnUiThread(() -> loadingPopup.dismiss()))
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<TutoringAdviceBean>() {
                    @Override
                    public void accept(TutoringAdviceBean bean) throws Exception {

                        // A null bean leaves whatever the frame currently shows in place.
                        if (bean != null) {

                            if (i == 0) {
                                FragmentUtils.replace(fm, MentorProgramFragment.newInstance(bean.getGuidance()), binding.frameLayout.getId());
                            } else {
                                FragmentUtils.replace(fm, ToolFormFragment.newInstance(bean.getKit()), binding.frameLayout.getId());
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures are logged, the frame is cleared and a message is shown. The
                        // popup still closes through doFinally.
                        LogUtils.e(e.getMessage());
                        FragmentUtils.removeAll(fm);
                        ToastUtils.showShort("加载失败");
                    }
                });

    }

}
