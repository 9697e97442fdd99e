/*
 * Shows a vertical list of answered questions, each with a status badge, optional deep-analysis
 * text and a nested two-column grid of options that marks the chosen one. newInstance supplies the
 * list before init builds the outer adapter and submits it. setPosition scrolls the list from
 * code, and the isScrollByCode and isScrollBy flags let the scroll listener tell that scroll apart
 * from one the user starts. ScrolledCallback.onItemPosition fires only when a scroll not started
 * by setPosition settles. Tapping a status badge plays a click sound and opens a
 * QuestionStatusDetailsPopup for that row's item.
 */
package com.lzx.multimodalteacher.ui.evaluation.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.base_toolkit.widget.FoldTextView;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.constants.AnswerStatusEnum;
import com.lzx.multimodalteacher.databinding.FragmentScaleListBinding;
import com.lzx.multimodalteacher.ui.evaluation.bean.AnswerBean;
import com.lzx.multimodalteacher.ui.evaluation.popup.QuestionStatusDetailsPopup;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 量表试题
 */
public class ScaleContentFragment extends BaseFragment<FragmentScaleListBinding> {

    /**
     * Assigned only by newInstance and submitted once when init runs; the adapter shows whatever
     * this reference holds at that moment.
     */
    public List<AnswerBean.AnswerDetailsBean> list;
    private BaseQuickAdapter<AnswerBean.AnswerDetailsBean, QuickViewHolder> mScaleQuickAdapter;
    /**
     * Replaced with a new adapter each time a question row binds, so it only ever refers to the
     * option adapter of the most recently bound row.
     */
    private BaseQuickAdapter<AnswerBean.AnswerDetailsBean.QuestionBean.DataBean, QuickViewHolder> mAnswerQuickAdapter;
    /**
     * True while a scroll started by setPosition is expected. When the list goes idle, the flag is
     * cleared and the callback is skipped instead of called.
     */
    public boolean isScrollByCode = false;
    /**
     * Set by every onScrolled call, whether code or the user moved the list. setPosition clears it
     * and checks it 500 ms later to see whether any movement happened.
     */
    public boolean isScrollBy = false;
    private ScrolledCallback scrolledCallback;

    public static ScaleContentFragment newInstance(List<AnswerBean.AnswerDetailsBean> items) {
        ScaleContentFragment f = new ScaleContentFragment();
        f.list = items;
        return f;
    }

    @Override
    public FragmentScaleListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and attaches to no parent; the container
        // argument is not used.
        return FragmentScaleListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        initScaleRecyclerView();
    }

    private void initScaleRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.viewList.setLayoutManager(linearLayoutManager);
        // Adds 15dp, converted through AutoSizeUtils, below every question row.
        binding.viewList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 15f);
            }
        });
        mScaleQuickAdapter = new BaseQuickAdapter<AnswerBean.AnswerDetailsBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_topic, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, AnswerBean.AnswerDetailsBean item) {
                // Label is the question id, the separator, then the description; id 3 with
                // description "Q" gives "3、Q". getQuestion() must not be null here.
                holder.setText(R.id.tv_problem, item.getQuestionId() + "、" + item.getQuestion().getDesc());

                // A null status description is shown as empty text rather than "null".
                holder.setText(R.id.tv_status, item.getAnswerStatusDesc() == null ? "" : item.getAnswerStatusDesc());
                // Chooses the badge drawable from the status code. A null status falls back below
                // to the same drawable used for NORMAL.
                if (item.getAnswerStatus() != null) {
                    if (item.getAnswerStatus().equals(AnswerStatusEnum.ARBITRARY.getCode())) {
                        holder.setBackgroundResource(R.id.tv_status, R.drawable.ellipse_52a8ff_2);
                    } else if (item.getAnswerStatus().equals(AnswerStatusEnum.NORMAL.getCode())) {
                        holder.setBackgroundResource(R.id.tv_status, R.drawable.ellipse_ff00969b_2);
                    }
                    if (item.getAnswerStatus().equals(AnswerStatusEnum.CONCEALMENT.getCode())) {
                        holder.setBackgroundResource(R.id.tv_status, R.drawable.ellipse_ffff6d7e_2);
                    }
                    if (item.getAnswerStatus().equals(AnswerStatusEnum.ABNORMAL.getCode())) {
                        holder.setBackgroundResource(R.id.tv_status, R.drawable.ellipse_ffffbb3f_2);
                    }
                } else {
                    holder.setBackgroundResource(R.id.tv_status, R.drawable.ellipse_ff00969b_2);
                }

                FoldTextView foldTextView = holder.getView(R.id.tv_text);
                // The fold text is shown only when deep analysis exists; setDate receives the
                // reason first, then the performance.
                if (item.getDeepAnalysis() != null) {
                    foldTextView.setVisibility(View.VISIBLE);
                    foldTextView.setDate(item.getDeepAnalysis().getReason(), item.getDeepAnalysis().getPerformance());
                } else {
                    foldTextView.setVisibility(View.GONE);
                }

                RecyclerView recyclerView = holder.getView(R.id.viewRecyclerView);
                // Builds this row's option grid through ThreadUtils, passing the question's
                // options and the chosen answer mask.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initAnswerRecyclerView(recyclerView, item.getQuestion().getData(), item.getAnswer());
                    }
                });
            }
        };
        // Whole-row taps are registered but do nothing; only the status badge reacts.
        mScaleQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        // Taps on the status badge open a popup filled with the tapped row's item.
        mScaleQuickAdapter.addOnItemChildClickListener(R.id.tv_status, new BaseQuickAdapter.OnItemChildClickListener<AnswerBean.AnswerDetailsBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<AnswerBean.AnswerDetailsBean, ?> adapter, @NonNull View view, int position) {
                SoundManager.getInstance().playClickSound();
                new QuestionStatusDetailsPopup(getContext()).setData(adapter.getItem(position)).showPopupWindow();
            }
        });
        binding.viewList.setAdapter(mScaleQuickAdapter);
        mScaleQuickAdapter.submitList(list);

        binding.viewList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                linearLayoutManager.findFirstVisibleItemPosition();
                linearLayoutManager.findLastVisibleItemPosition();
                linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                linearLayoutManager.findLastCompletelyVisibleItemPosition();

                // Any movement marks isScrollBy, which tells the delayed check in setPosition that
                // its scroll has started.
                isScrollBy = true;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // At idle, a code-driven scroll only clears its flag; any other scroll notifies
                // the callback. Example: setPosition(5) sets isScrollByCode, the smooth scroll
                // settles and clears it without a callback; a later user drag settles with the
                // flag false and fires onItemPosition.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isScrollByCode) {
                        isScrollByCode = false;
                    } else {
                        if (scrolledCallback != null) {
                            scrolledCallback.onItemPosition();
                        }
                    }
                }
            }
        });
    }

    /**
     * 答案RecyclerView
     */
    private void initAnswerRecyclerView(RecyclerView recyclerView, List<AnswerBean.AnswerDetailsBean.QuestionBean.DataBean> broken_mark_list, String answer) {
        // Each bind resets the layout manager and removes every existing decoration before adding
        // one, so a recycled row does not pile up spacing decorations.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(i));
        }
        // The decoration gets 15dp and 32dp, both converted through AutoSizeUtils.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(getContext(), 15), AutoSizeUtils.dp2px(getContext(), 32)));
        mAnswerQuickAdapter = new BaseQuickAdapter<AnswerBean.AnswerDetailsBean.QuestionBean.DataBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_answer, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, AnswerBean.AnswerDetailsBean.QuestionBean.DataBean item) {
                holder.setText(R.id.tv_answer, item.getMask() + "、" + item.getValue());
                // An option shows the checked icon only when its mask equals the answer string; a
                // null answer marks none, and getMask() must not be null.
                if (item.getMask().equals(answer)) {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.ic_answer_check);
                } else {
                    holder.setImageResource(R.id.iv_icon, R.mipmap.ic_answer_check_no);
                }
            }
        };
        recyclerView.setAdapter(mAnswerQuickAdapter);
        mAnswerQuickAdapter.submitList(broken_mark_list);
    }

    /**
     * Marks the next scroll as code-driven, then starts a smooth scroll. If no onScrolled arrives
     * within 500 ms, for example when the target row is already in place, the flag is cleared so
     * the next user scroll is not swallowed.
     */
    public void setPosition(int position) {
        isScrollBy = false;
        isScrollByCode = true;
        binding.viewList.smoothScrollToPosition(position);

        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isScrollBy) {
                    isScrollByCode = false;
                }
            }
        }, 500);

    }

    /**
     * May stay unset; the scroll listener checks for null before calling it.
     */
    public void setScrolledCallback(ScrolledCallback callback) {
        this.scrolledCallback = callback;
    }

    /**
     * Called when a scroll not started by setPosition settles. No position is passed, so the
     * receiver must read the list state itself.
     */
    public interface ScrolledCallback {
        void onItemPosition();
    }
}
