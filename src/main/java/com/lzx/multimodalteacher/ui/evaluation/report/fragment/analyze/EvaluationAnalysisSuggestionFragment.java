/*
 * Loads a task's details by task id and renders its evaluation advice as Markdown. An empty-state
 * view is shown instead when there is no advice or the request fails. init builds the loading
 * popup and the Markwon instance before the request, since the response callbacks rely on both.
 * The task id is kept both in a field and in the fragment arguments, and init reads it back from
 * the arguments, with the field as fallback.
 */
package com.lzx.multimodalteacher.ui.evaluation.report.fragment.analyze;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base_toolkit.bean.TaskBean;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.databinding.FragmentEvaluationAnalysisSuggestionBinding;
import com.lzx.multimodalteacher.net.NetManager;
import com.rxjava.rxlife.RxLife;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.image.ImagesPlugin;
import io.reactivex.functions.Consumer;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 咨询建议
 */
public class EvaluationAnalysisSuggestionFragment extends BaseFragment<FragmentEvaluationAnalysisSuggestionBinding> {

    private int taskId;
    private LoadingPopup loadingPopup;
    private Markwon markwon;

    /**
     * Putting the id in the arguments lets it survive fragment recreation, when the field would be
     * reset to 0.
     */
    public static EvaluationAnalysisSuggestionFragment newInstance(int taskId) {
        EvaluationAnalysisSuggestionFragment evaluationAnalysisSuggestionFragment = new EvaluationAnalysisSuggestionFragment();
        evaluationAnalysisSuggestionFragment.taskId = taskId;
        Bundle args = new Bundle();
        args.putInt("taskId", taskId);
        evaluationAnalysisSuggestionFragment.setArguments(args);
        return evaluationAnalysisSuggestionFragment;
    }

    @Override
    public FragmentEvaluationAnalysisSuggestionBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEvaluationAnalysisSuggestionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        loadingPopup = new LoadingPopup(getActivity());
        // Using white for both row types turns off striping in rendered tables.
        final TableTheme theme = TableTheme.buildWithDefaults(getContext())
                .tableEvenRowBackgroundColor(getContext().getColor(R.color.white))
                .tableOddRowBackgroundColor(getContext().getColor(R.color.white))
                .build();
        markwon = Markwon.builder(getContext())
                .usePlugin(ImagesPlugin.create())
                .usePlugin(TablePlugin.create(theme)).build();
        // The arguments take precedence over the field; if the key is absent, the field value is
        // kept.
        if (getArguments() != null) taskId = getArguments().getInt("taskId", taskId);
        getTaskDetail(taskId);
    }

    private void getTaskDetail(int taskId) {
        // Same loading pattern as the analysis tab: the popup shows on subscribe, is dismissed on
        // the UI thread at the end, and delivery is lifecycle-bound and on the main thread.
        NetManager.getInstance().getTaskDetail(taskId).toObservableResponse(TaskBean.class)
                .doOnSubscribe(disposable ->
                        loadingPopup.showPopupWindow()
                ).doFinally(() -> ThreadUtils.runOnUiThread(() -> loadingPopup.dismiss()))
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<TaskBean>() {
                    @Override
                    public void accept(TaskBean taskBean) throws Exception {
                        // Only a null advice shows the empty view; an empty string still hides it
                        // and renders nothing.
                        if (taskBean.getEvaluationAdvice() != null) {
                            binding.viewEmpty.llContent.setVisibility(View.GONE);
                            String unescapeJavaString = StringEscapeUtils.unescapeJava(taskBean.getEvaluationAdvice());
                            // strip surrounding double quotes left from JSON encoding
                            String newstr;
                            // For example, unescaped text "# Plan" including its quotes becomes #
                            // Plan, while text quoted at only one end is rendered unchanged.
                            if (unescapeJavaString != null && unescapeJavaString.startsWith("\"") && unescapeJavaString.endsWith("\"")) {
                                newstr = unescapeJavaString.substring(1, unescapeJavaString.length() - 1);
                            } else {
                                newstr = unescapeJavaString;
                            }

                            markwon.setMarkdown(binding.tvText, newstr);
                        } else {
                            binding.viewEmpty.llContent.setVisibility(View.VISIBLE);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        // Errors also show the empty view, so a failed load does not leave the tab
                        // blank.
                        binding.viewEmpty.llContent.setVisibility(View.VISIBLE);
                    }
                });
    }

}
