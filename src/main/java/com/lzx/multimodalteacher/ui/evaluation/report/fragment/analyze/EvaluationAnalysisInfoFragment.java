/*
 * Shows the analysis of one evaluation result. A single request by result id fills the answer time
 * range, total duration, result mark, credibility text, two lists of labelled proportions and a
 * Markdown behaviour analysis. init creates the loading popup, sets up both RecyclerViews and
 * builds the Markdown renderer, and only then calls loadData, because the request callbacks use
 * all of these. The same AnsweringDataAdapter type backs both lists, one for answering style and
 * one for the answer check.
 */
package com.lzx.multimodalteacher.ui.evaluation.report.fragment.analyze;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.databinding.FragmentEvaluationAnalysisinFoBinding;
import com.lzx.multimodalteacher.net.NetManager;
import com.lzx.multimodalteacher.ui.evaluation.adapter.AnsweringDataAdapter;
import com.lzx.multimodalteacher.ui.evaluation.bean.TitleBean;
import com.lzx.multimodalteacher.ui.evaluation.report.bean.AnalysisByResultBean;
import com.rxjava.rxlife.RxLife;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.image.ImagesPlugin;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 测评分析
 */
public class EvaluationAnalysisInfoFragment extends BaseFragment<FragmentEvaluationAnalysisinFoBinding> {
    /**
     * The result id whose analysis is fetched; only newInstance sets it.
     */
    private int resultId;

    private LoadingPopup loadingPopup;

    private Markwon markwon;


    /**
     * Adapter for the answering-style rows. Unlike the second adapter, it is attached to its
     * RecyclerView only after data arrives.
     */
    private BaseQuickAdapter<TitleBean, QuickViewHolder> baseEvaluationQuickAdapter;

    private BaseQuickAdapter<TitleBean, QuickViewHolder> baseTestingAnxietyQuickAdapter;

    public static EvaluationAnalysisInfoFragment newInstance(int resultId) {
        EvaluationAnalysisInfoFragment evaluationAnalysisInfoFragment = new EvaluationAnalysisInfoFragment();
        evaluationAnalysisInfoFragment.resultId = resultId;
        return evaluationAnalysisInfoFragment;
    }


    @Override
    public FragmentEvaluationAnalysisinFoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEvaluationAnalysisinFoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        // The popup must exist before loadData subscribes, because doOnSubscribe shows it.
        loadingPopup = new LoadingPopup(getActivity());
        initEvaluation();
        initTestingAnxiety();
        // Both row colours are white, so Markdown tables render without alternate-row striping.
        final TableTheme theme = TableTheme.buildWithDefaults(getContext())
                .tableEvenRowBackgroundColor(getContext().getColor(R.color.white))
                .tableOddRowBackgroundColor(getContext().getColor(R.color.white))
                .build();
        // markwon is built before loadData because the success callback renders the behaviour
        // analysis through it.
        markwon = Markwon.builder(getContext())
                .usePlugin(ImagesPlugin.create())
                .usePlugin(TablePlugin.create(theme)).build();

        loadData();
    }

    private void initEvaluation() {
        binding.viewEvaluation.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.viewEvaluation.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 5 dp gap below every row, converted to pixels for the current screen.
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 5);
            }
        });
        baseEvaluationQuickAdapter = new AnsweringDataAdapter();
    }

    private void initTestingAnxiety() {
        binding.viewTestingAnxiety.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.viewTestingAnxiety.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 5);
            }
        });
        baseTestingAnxietyQuickAdapter = new AnsweringDataAdapter();
        binding.viewTestingAnxiety.setAdapter(baseTestingAnxietyQuickAdapter);
    }


    private void loadData() {
        // The popup shows when the request is subscribed and is dismissed on the UI thread after
        // success or failure. RxLife binds the subscription to this fragment's lifecycle and
        // delivers results on the main thread.
        NetManager.getInstance().getAnalysisByResult(resultId).toObservableResponse(AnalysisByResultBean.class)
                .doOnSubscribe(disposable ->
                        loadingPopup.showPopupWindow()
                ).doFinally(() -> ThreadUtils.runOnUiThread(() -> loadingPopup.dismiss())).as(RxLife.asOnMain(this))
                .subscribe(new Consumer<AnalysisByResultBean>() {
                    @Override
                    public void accept(AnalysisByResultBean analysisByResultBean) throws Exception {
                        // The range is shown only when both timestamps are nonzero. The start uses
                        // the TimeUtils default date-time pattern, while the end shows only hours,
                        // minutes and seconds.
                        if (analysisByResultBean.getStartTime() != 0 && analysisByResultBean.getEndTime() != 0) {
                            binding.tvData.setText("答题时间：" + TimeUtils.millis2String(analysisByResultBean.getStartTime()) + "--" + TimeUtils.millis2String(analysisByResultBean.getEndTime(), "HH:mm:ss"));
                        }
                        // A null text field leaves its view with whatever the layout set.
                        if (analysisByResultBean.getAnswerTime() != null) {
                            binding.tvTime.setText("答题总时长：" + analysisByResultBean.getAnswerTime());
                        }
                        if (analysisByResultBean.getMark() != null) {
                            binding.tvResult.setText("测评结果：" + analysisByResultBean.getMark());
                        }

                        if (analysisByResultBean.getFeasibilityAnswerDesc() != null) {
                            binding.tvCredibility.setText(analysisByResultBean.getFeasibilityAnswerDesc());
                        }
                        // Three rows always appear and a fourth is added only for a positive
                        // abnormal share: a value of null or 0 gives three rows, and 5 gives four.
                        List<TitleBean> list = new ArrayList<>();
                        list.add(new TitleBean("随意作答", analysisByResultBean.getEvaTestCasualProportion()));
                        list.add(new TitleBean("正常作答", analysisByResultBean.getEvaTestNormalProportion()));
                        list.add(new TitleBean("谨慎作答", analysisByResultBean.getEvaTestConcealProportion()));
                        // Checking null first avoids unboxing a null value in the
                        // greater-than-zero comparison.
                        if (analysisByResultBean.getEvaTestAbnormalProportion() != null && analysisByResultBean.getEvaTestAbnormalProportion() > 0) {
                            list.add(new TitleBean("无法判定", analysisByResultBean.getEvaTestAbnormalProportion()));
                        }
                        baseEvaluationQuickAdapter.submitList(list);
                        binding.viewEvaluation.setAdapter(baseEvaluationQuickAdapter);

                        // The answer-check section always has exactly these two rows.
                        List<TitleBean> polygraphList = new ArrayList<>();
                        polygraphList.add(new TitleBean("作答正确", analysisByResultBean.getPolygraphTestRightProportion()));
                        polygraphList.add(new TitleBean("作答错误", analysisByResultBean.getPolygraphTestErrorProportion()));
                        baseTestingAnxietyQuickAdapter.submitList(polygraphList);

                        if (analysisByResultBean.getAnswerBehaviorAnalysis() != null) {
                            // unescapeJava turns literal escapes such as backslash-n into real
                            // characters, so Markdown sees actual line breaks.
                            String unescapeJavaString = StringEscapeUtils.unescapeJava(analysisByResultBean.getAnswerBehaviorAnalysis());
                            markwon.setMarkdown(binding.tvText, unescapeJavaString);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged; the views keep their layout defaults and no
                        // retry is made.
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }
}
