/*
 * Shows one assessment scale's questions, each with its answer options laid out in a nested
 * two-column grid. onCreate reads the scale id from the launching intent, sets up the outer
 * question list and its adapter, then requests the scale's questions. The response fills the
 * instructions, the fill-in and target-group labels, and the outer list. Each bound question row
 * then builds its own inner adapter for that question's options. A loading popup is shown while
 * the request runs.
 */
package com.lzx.multimodalteacher.ui.evaluation;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.base.BaseActivity;
import com.lzx.multimodalteacher.databinding.ActivityScaleDetailsBinding;
import com.lzx.multimodalteacher.net.NetManager;
import com.lzx.multimodalteacher.ui.evaluation.bean.QuestionBean;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ScaleDetailsActivity extends BaseActivity<ActivityScaleDetailsBinding> {

    /**
     * Holds only the inner options adapter built most recently; every row bind replaces it, so it
     * does not stay tied to any particular row.
     */
    private BaseQuickAdapter<QuestionBean.QuestionsBean.DataBean, QuickViewHolder> mAnswerQuickAdapter;
    private BaseQuickAdapter<QuestionBean.QuestionsBean, QuickViewHolder> mScaleQuickAdapter;
    /**
     * Read from the "scaleId" intent extra and passed to the request unchanged, so it is null if
     * the caller did not supply it.
     */
    private String scaleId;

    @Override
    protected ActivityScaleDetailsBinding getViewBinding() {
        return ActivityScaleDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getTopTitle() {
        // The toolbar title comes from the "ScaleName" extra supplied by the launching screen.
        return getIntent().getStringExtra("ScaleName");
    }

    @Override
    protected void onCreate() {
        scaleId = getIntent().getStringExtra("scaleId");
        // The outer adapter must exist before the request starts, because the success callback
        // submits the questions into it.
        initScaleRecyclerView();
        getQuestionByScaleId(scaleId);
    }

    private void initScaleRecyclerView() {
        binding.viewRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.viewRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the bottom offset is set, leaving 15dp, converted to pixels, below every
                // question row, the last one included.
                outRect.bottom = AutoSizeUtils.dp2px(getBaseContext(), 15);
            }
        });
        mScaleQuickAdapter = new BaseQuickAdapter<QuestionBean.QuestionsBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
                return new QuickViewHolder(R.layout.item_scale_details, viewGroup);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, QuestionBean.QuestionsBean bean) {
                // The question text gets its id and a "、" separator as a prefix; for example, id 3
                // with desc "Sleeps well" shows "3、Sleeps well".
                holder.setText(R.id.tv_problem, bean.getId() + "、" + bean.getDesc());
                RecyclerView recyclerView = holder.getView(R.id.viewRecyclerView);
                // Each bind of a question row sets up that row's nested options grid, passing the
                // row's RecyclerView and the question's option list.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initAnswerRecyclerView(recyclerView, bean.getData());
                    }
                });
            }
        };
        binding.viewRecyclerView.setAdapter(mScaleQuickAdapter);
    }

    private void initAnswerRecyclerView(RecyclerView recyclerView, List<QuestionBean.QuestionsBean.DataBean> dataBeans) {
        // A new GridLayoutManager and a new adapter are created on every bind, so a recycled row
        // always gets a fresh two-column layout for its current question.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // recycled item views keep their decorations, so add the spacing only once
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(getBaseContext(), 15), AutoSizeUtils.dp2px(getBaseContext(), 32)));
        }
        mAnswerQuickAdapter = new BaseQuickAdapter<QuestionBean.QuestionsBean.DataBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
                return new QuickViewHolder(R.layout.item_answer, viewGroup);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, QuestionBean.QuestionsBean.DataBean dataBean) {
                // Each option shows its mask, a "、" and its value; for example, mask "A" and value
                // "Never" gives "A、Never".
                holder.setText(R.id.tv_answer, dataBean.getMask() + "、" + dataBean.getValue());
                // Every option is drawn with the ic_answer_check_no icon, and nothing in this
                // binding changes it per option.
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_answer_check_no);
            }
        };
        recyclerView.setAdapter(mAnswerQuickAdapter);
        mAnswerQuickAdapter.submitList(dataBeans);
    }

    //根据量表id获取题目与答案
    private void getQuestionByScaleId(String scaleId) {
        NetManager.getInstance()
                .getQuestionByScaleId(scaleId)
                .toObservableResponse(QuestionBean.class)
                .doOnSubscribe(disposable -> ThreadUtils.runOnUiThread(()-> loadingPopup.showPopupWindow()))
                .doFinally (() -> ThreadUtils.runOnUiThread(() -> loadingPopup.dismiss()))
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<QuestionBean>() {
                    @Override
                    public void accept(QuestionBean bean) throws Exception {
                        // Windows-style line breaks are stripped from the scale description before
                        // it is shown as the instructions text.
                        String instructions = bean.getBasic().getDescription().replace("\r\n", "");
                        binding.tvInstructions.setFullText(instructions);
                        binding.tvTitleObject.setText("填写对象：" + bean.getFillPersonDesc());
                        binding.tvApplicablePopulation.setText("适用人群："+bean.getScaleRangeDesc());
                        mScaleQuickAdapter.submitList(bean.getQuestions());
                        // notifyDataSetChanged rebinds every visible question row, which rebuilds
                        // each row's inner options grid.
                        mScaleQuickAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failure is logged and shown to the user. The question list stays
                        // empty, and doFinally still hides the popup.
                        LogUtils.e(e.getMessage());
                        // A short toast tells the user that loading the questions failed.
                        ToastUtils.showShort("题目加载失败");
                    }
                });
    }
}
