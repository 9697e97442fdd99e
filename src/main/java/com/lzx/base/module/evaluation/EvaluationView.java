/*
 * Drives a questionnaire shown one question at a time. setData takes the question list, builds the
 * option list and shows the first question. Picking an option stores its mask in answerMap under
 * the question id, and, unless on the last question, a 500 ms timer moves on to the next one; the
 * next and previous buttons cancel that timer before moving. Each move rewrites the question text,
 * the progress text and the options, and asks ttsCallback to read the question aloud.
 * setClickStatus recomputes buttons and progress from answerMap and currentTopicPosition, and once
 * every question is answered while on the last one it opens a prompt that hands answerMap to
 * submitCallback.
 */
package com.lzx.base.module.evaluation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.R;
import com.lzx.base.databinding.ViewEvaluationBinding;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.base.module.evaluation.bean.ScaleContentBean;
import com.lzx.base.module.tool.remider.RemiderPopup;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 心理测评View
 */
@SuppressLint("SetTextI18n")
public class EvaluationView extends ConstraintLayout {

    ViewEvaluationBinding binding;
    private BaseQuickAdapter<ScaleContentBean.QuestionsBean.DataBean, QuickViewHolder> baseQuickAdapter;
    /**
     * Null until setData runs, so setData must come before anything that reads the current
     * question.
     */
    private List<ScaleContentBean.QuestionsBean> questionsBeans;
    // 问题答案 key->问题id value->所选答案的选项
    private Map<Integer, String> answerMap = new HashMap<>();
    /**
     * Index of the shown question; the previous button clamps it at 0, and forward moves rely on
     * the next button and the timer never being available on the last question.
     */
    private int currentTopicPosition = 0;
    /**
     * Pending auto-advance timer, non-null and undisposed only while the 500 ms countdown runs.
     */
    private Disposable disposable;
    public AnimationDrawable animationDrawable;
    public SubmitCallback submitCallback;
    public TtsCallback ttsCallback;

    public EvaluationView(Context context) {
        super(context);
        init();
    }

    public EvaluationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EvaluationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ViewEvaluationBinding getViewEvaluationBinding() {
        return binding;
    }

    private void init() {
        binding = ViewEvaluationBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initClick();
    }


    private void initClick() {
        binding.tvBtnNext.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Moving on needs an answer to the current question, and any pending auto-advance
                // is cancelled first so the index is not incremented twice.
                if (isAlreadyAnsweredQuestion()) {
                    closeTimer();
                    currentTopicPosition++;
                    setCurrentTopic();
                } else {
                    LogUtils.e("当前题目未作答");
                }
            }
        });

        binding.tvBtnPrevious.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Cancelling first keeps a pending auto-advance from jumping forward again right
                // after going back.
                closeTimer();
                currentTopicPosition--;
                if (currentTopicPosition < 0) {
                    currentTopicPosition = 0;
                }
                setCurrentTopic();
            }
        });

        binding.tvBtnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the current question is checked here; setClickStatus shows this button only
                // when answerMap holds an answer for every question.
                if (isAlreadyAnsweredQuestion()) {
                    // 已经作答
                    if (submitCallback != null) {
                        submitCallback.onSubmit(answerMap);
                    }

                } else {
                    LogUtils.e("当前题目未作答");
                }
            }
        });
    }

    public void setData(List<ScaleContentBean.QuestionsBean> questionsBeans) {
        this.questionsBeans = questionsBeans;
        initRecyclerView();
        // Max equals the question count, matching setClickStatus, which sets progress to the
        // number of answered questions.
        binding.seekBar.setMax(this.questionsBeans.size());
        // An empty list throws here, because setCurrentTopic reads index 0.
        setCurrentTopic();
    }

    /**
     * The confirm action passes the same answerMap instance the view keeps writing to.
     */
    public void promptSubmit() {
        new RemiderPopup(getContext())
                .setContent("您的心理测评题目已答完，是否提交本次测评？")
                .setConfirmButtonTxt("提交")
                .setConfirmCallback(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (submitCallback != null) {
                            submitCallback.onSubmit(answerMap);
                        }
                    }
                })
                .showPopupWindow();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Spacing of 15 dp, converted to pixels for the current screen.
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(getContext(), 15)));
        baseQuickAdapter = new BaseQuickAdapter<ScaleContentBean.QuestionsBean.DataBean, QuickViewHolder>() {

            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_evaluation, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, ScaleContentBean.QuestionsBean.DataBean item) {
                // Each row shows mask and text, e.g. mask A with value Never shows as A、Never.
                holder.setText(R.id.tv_item_answer, String.format("%s、%s", item.getMask(), item.getValue()));
                ScaleContentBean.QuestionsBean currentQuestionsId = getCurrentQuestionsId();
                // An option is highlighted when the stored answer for the current question equals
                // its mask.
                if (answerMap.containsKey(currentQuestionsId.getId()) && answerMap.get(currentQuestionsId.getId()).equals(item.getMask())) {
                    holder.setBackgroundResource(R.id.container, R.drawable.bg_evaluation_item_answer_selected);
                    holder.setImageResource(R.id.iv_item_answer, R.drawable.ic_evaluation_item_answer_selected);
                } else {
                    holder.setBackgroundResource(R.id.container, R.drawable.bg_evaluation_item_answer_unselected);
                    holder.setImageResource(R.id.iv_item_answer, R.drawable.ic_evaluation_item_answer_unselected);
                }
            }
        };
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            AnswerQuestions(position);
                }
        );
        binding.recyclerView.setAdapter(baseQuickAdapter);
    }

    /**
     * 获取当前的题目
     */
    public ScaleContentBean.QuestionsBean getCurrentQuestionsId() {
        return questionsBeans.get(currentTopicPosition);
    }

    /**
     * 回答问题
     *
     * @param position 答案选项的位置
     */
    public void AnswerQuestions(int position) {
        // Ignores positions past the current options, e.g. position 4 when only options 0 to 3
        // exist.
        if (position >= baseQuickAdapter.getItemCount()) {
            return;
        }

        // Any speech in progress is stopped before the choice is recorded.
        if (ttsCallback != null) {
            ttsCallback.onStopTts();
        }

        ScaleContentBean.QuestionsBean currentTopic = getCurrentQuestionsId();
        ScaleContentBean.QuestionsBean.DataBean item = baseQuickAdapter.getItem(position);
        // Re-answering overwrites the earlier mask, so answerMap.size() counts answered questions,
        // not clicks.
        answerMap.put(currentTopic.getId(), item.getMask());
        // 作答成功后，自动到下一题
        if (answerMap.containsKey(currentTopic.getId()) && currentTopicPosition != (questionsBeans.size() - 1)) {
            // Not started on the last question (index size−1, e.g. 9 of 10), so auto-advance never
            // moves past the end.
            openTimer();
        }
        // Runs after openTimer, so the countdown is seen as active and the next button stays
        // hidden unless the next question is already answered.
        setClickStatus();
        // A full refresh redraws every row, so the previous selection loses its highlight.
        baseQuickAdapter.notifyDataSetChanged();

    }

    /**
     * The field is set to null after disposing so setClickStatus can treat null as no countdown.
     */
    private void closeTimer() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
    }

    private void openTimer() {
        closeTimer();
        // RxLife ties the timer to this view and delivers the tick on the main thread, where the
        // topic change updates the UI.
        disposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        currentTopicPosition++;
                        setCurrentTopic();
                    }
                });
    }

    /**
     * 设置当前测控题目
     */
    public void setCurrentTopic() {
        ScaleContentBean.QuestionsBean currentTopic = getCurrentQuestionsId();
        // Numbering is one-based: index 2 of ten questions shows 3. and 第3题/共10题.
        binding.tvEvaluationProblem.setText(String.format("%d.%s", currentTopicPosition + 1, currentTopic.getDesc()));
        binding.tvEvaluationSpeed.setText(String.format("第%d题/共%d题", currentTopicPosition + 1, questionsBeans.size()));
        // The options are swapped for this question; rows read answerMap, so an earlier choice
        // shows as selected.
        baseQuickAdapter.submitList(currentTopic.getData());
        if (ttsCallback != null) {
            // The spoken text includes the number prefix, e.g. 3. before the question.
            ttsCallback.onTts(binding.tvEvaluationProblem.getText().toString());
        }
        setClickStatus();
    }

    public void setClickStatus() {
        binding.tvBtnPrevious.setVisibility(currentTopicPosition == 0 ? GONE : VISIBLE);
        binding.tvBtnDetermine.setVisibility(currentTopicPosition == (questionsBeans.size() - 1) ? VISIBLE : GONE);
        // Progress counts answered questions, not the position, and is animated.
        binding.seekBar.setProgress(answerMap.size(), true);
        // The cast truncates: 2 of 3 answered gives 0.666…, shown as 66%.
        double percentage = (double) answerMap.size() / questionsBeans.size();
        binding.tvEvaluationPercentage.setText(((int) (percentage * 100)) + "%");
        boolean isShowNext = isAlreadyAnsweredQuestion();
        // True only while an auto-advance timer is pending.
        boolean isCountingDown = disposable != null && !disposable.isDisposed();
        // The next button needs a current answer and a following question; on the last question it
        // stays hidden.
        if (currentTopicPosition != (questionsBeans.size() - 1) && isShowNext) {
            // During the countdown it stays hidden unless the next question already has an answer,
            // as when going back and re-answering an earlier question.
            ScaleContentBean.QuestionsBean questionsBean = questionsBeans.get(currentTopicPosition + 1);
            // 下一题已回答或未在自动跳转倒计时中，显示
            if (answerMap.containsKey(questionsBean.getId()) || !isCountingDown) {
                binding.tvBtnNext.setVisibility(VISIBLE);
            } else {
                binding.tvBtnNext.setVisibility(GONE);
            }
        } else {
            binding.tvBtnNext.setVisibility(GONE);
        }
        // 当全部题目都作答了，显示提交
        binding.tvBtnDetermine.setVisibility(answerMap.size() == questionsBeans.size() ? VISIBLE : GONE);
        // 如果全部题目都作答了，且当前处于最后一题
        if (answerMap.size() == questionsBeans.size() && currentTopicPosition == (questionsBeans.size() - 1)) {
            // Checked on every setClickStatus call, so answering or re-answering the last question
            // while all are answered opens the prompt again each time.
            promptSubmit();
        }
    }

    /**
     * 当前题目是否已经作答
     */
    public boolean isAlreadyAnsweredQuestion() {
        ScaleContentBean.QuestionsBean currentTopic = getCurrentQuestionsId();
        return answerMap.containsKey(currentTopic.getId());
    }

    public void startAnimation() {
        // Built once and reused; later calls only restart it and attach it to the icon again.
        if (animationDrawable == null) {
            // 创建一个自定义的动画 Drawable
            animationDrawable = new AnimationDrawable();

            // 添加每一帧的图片，每帧300毫秒
            animationDrawable.addFrame(ContextCompat.getDrawable(getContext(), R.mipmap.ic_speaker_01), 300);
            animationDrawable.addFrame(ContextCompat.getDrawable(getContext(), R.mipmap.ic_speaker_02), 300);
            animationDrawable.addFrame(ContextCompat.getDrawable(getContext(), R.mipmap.ic_speaker_03), 300);

            // 设置动画是否循环播放
            animationDrawable.setOneShot(false); // true 表示只播放一次
        }

        // 开始播放动画
        animationDrawable.start();
        binding.ivPlayIcon.setImageDrawable(animationDrawable);
    }

    public void stopAnimation() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        // The icon goes back to the still frame whatever the animation was doing, and the drawable
        // is kept for the next start.
        binding.ivPlayIcon.setImageResource(R.mipmap.ic_speaker_00);
    }

    public void setSubmitCallback(SubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    public void setTtsCallback(TtsCallback ttsCallback) {
        this.ttsCallback = ttsCallback;
    }

    /**
     * onTts receives each question's displayed text when it is shown, and onStopTts is called
     * whenever an option is chosen.
     */
    public interface TtsCallback {
        void onStopTts();

        void onTts(String text);
    }

    /**
     * Receives the view's own answer map, keyed by question id with the chosen option mask as
     * value, from either the submit button or the prompt.
     */
    public interface SubmitCallback {
        void onSubmit(Map<Integer, String> answerMap);
    }
}
