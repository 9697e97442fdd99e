/*
 * Shows a respondent's answers for each scale of a task. onCreate parses the scale list from the
 * intent extra "taskScaleInfos" and builds one title tab per scale, keyed by its result id. The
 * first tab loads at once, and each later tab tap calls loadData again. A successful load fills
 * the header metrics, legend counts, duration and credibility text. It also swaps in a new
 * ScaleContentFragment and submits the same answer list to a six-column grid of numbered cells.
 * The grid and the fragment share selection through selectedItem and scaleContentFragment: a cell
 * tap highlights it and moves the fragment, and scrolling the fragment clears the highlight.
 */
package com.lzx.multimodalteacher.ui.evaluation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.base_toolkit.bean.TaskBean;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.base.BaseActivity;
import com.lzx.multimodalteacher.constants.AnswerStatusEnum;
import com.lzx.multimodalteacher.databinding.ActivityAnswerSheetBinding;
import com.lzx.multimodalteacher.net.NetManager;
import com.lzx.multimodalteacher.ui.evaluation.bean.AnswerBean;
import com.lzx.multimodalteacher.ui.evaluation.bean.TitleBean;
import com.lzx.multimodalteacher.ui.evaluation.fragment.ScaleContentFragment;
import com.lzx.multimodalteacher.widget.CustomClassificationView;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 功能描述：查看答卷
 */
public class AnswerSheetActivity extends BaseActivity<ActivityAnswerSheetBinding> {

    /**
     * Parsed once in onCreate; each entry becomes one title tab whose code is the entry's result
     * id.
     */
    List<TaskBean.TaskScaleInfosBean> taskScaleInfosBeans;

    @Override
    protected ActivityAnswerSheetBinding getViewBinding() {
        return ActivityAnswerSheetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getTopTitle() {
        return "查看答卷";
    }

    /**
     * Its items are the answer details of the scale last loaded, the same list handed to the
     * fragment, so a grid position is also the fragment's position.
     */
    private BaseQuickAdapter<AnswerBean.AnswerDetailsBean, QuickViewHolder> mAnswerSheetQuickAdapter;
    /**
     * The highlighted cell, matched by question id rather than object identity; it is reset to
     * null when the fragment scrolls or a load fails.
     */
    private AnswerBean.AnswerDetailsBean selectedItem;

    /**
     * Obtained when the activity object is constructed and reused for every fragment replacement.
     */
    private FragmentManager fragmentManager = getSupportFragmentManager();

    /**
     * Reassigned to a new instance on each successful load, and the grid's click handler forwards
     * positions to it, so a cell can only be tapped meaningfully after a load has finished.
     */
    ScaleContentFragment scaleContentFragment;

    @Override
    protected void onCreate() {
        taskScaleInfosBeans = GsonUtils.fromJson(getIntent().getStringExtra("taskScaleInfos"), GsonUtils.getListType(TaskBean.TaskScaleInfosBean.class));

        List<TitleBean> mData = new ArrayList<>();
        for (TaskBean.TaskScaleInfosBean bean : taskScaleInfosBeans) {
            // The result id becomes the tab code, which is handed back unchanged to loadData.
            mData.add(new TitleBean(bean.getScaleName(), bean.getResultId()));
        }

        // Every tab tap starts a new request, even for the tab already shown.
        binding.viewTitle.setCustomClassificationCallback(mData, 16, new CustomClassificationView.CustomClassificationCallback() {
            @Override
            public void onItemPosition(int position, TitleBean bean) {
                loadData(bean.getCode());
            }
        });

        //初始化答卷
        initAnswerSheetRecyclerView();

        // The adapter is created above first, because the success handler submits to it; with no
        // scales no request is made and no fragment is added.
        if (mData.size() > 0) {
            loadData(mData.get(0).getCode());
        }

    }

    private void initAnswerSheetRecyclerView() {
        //设置布局
        binding.viewRightRecyclerview.setLayoutManager(new GridLayoutManager(this, 6));
        binding.viewRightRecyclerview.addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(getBaseContext(), 10)));
        mAnswerSheetQuickAdapter = new BaseQuickAdapter<AnswerBean.AnswerDetailsBean, QuickViewHolder>() {
            @SuppressLint("SetTextI18n")
            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, AnswerBean.AnswerDetailsBean item) {
                // Numbers are 1-based: position 0 shows "1".
                holder.setText(R.id.tv_text, "" + (position + 1));

                // The selection highlight takes priority over any answer status colour.
                if (selectedItem != null && selectedItem.getQuestionId().equals(item.getQuestionId())) {
                    holder.setBackgroundResource(R.id.tv_text, R.drawable.ellipse_red_2);
                    holder.setTextColor(R.id.tv_text, getColor(R.color.white));
                } else if (item.getAnswerStatus() != null) {
                    if (item.getAnswerStatus().equals(AnswerStatusEnum.ARBITRARY.getCode())) {
                        holder.setBackgroundResource(R.id.tv_text, R.drawable.ellipse_52a8ff_2_2);
                        holder.setTextColor(R.id.tv_text, getColor(R.color.color_52A8FF));
                    } else if (item.getAnswerStatus().equals(AnswerStatusEnum.CONCEALMENT.getCode())) {
                        holder.setBackgroundResource(R.id.tv_text, R.drawable.ellipse_ffff6d7e_2_2);
                        holder.setTextColor(R.id.tv_text, getColor(R.color.color_ffff6d7e));
                    } else if (item.getAnswerStatus().equals(AnswerStatusEnum.NORMAL.getCode())) {
                        holder.setBackgroundResource(R.id.tv_text, R.drawable.ellipse_ff00969b_2_2);
                        holder.setTextColor(R.id.tv_text, getColor(R.color.color_00969B));
                    } else if (item.getAnswerStatus().equals(AnswerStatusEnum.ABNORMAL.getCode())) {
                        holder.setBackgroundResource(R.id.tv_text, R.drawable.ellipse_ffffbb3f_2_2);
                        holder.setTextColor(R.id.tv_text, getColor(R.color.color_ffffbb3f));
                    }
                } else {
                    holder.setBackgroundResource(R.id.tv_text, R.drawable.ellipse_ff00969b_2_2);
                    holder.setTextColor(R.id.tv_text, getColor(R.color.color_00969B));
                }


            }

            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_answer_sheet, parent);
            }
        };
        // Every cell is redrawn after a tap so the old highlight is cleared and the new one drawn.
        mAnswerSheetQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            SoundManager.getInstance().playClickSound();
            selectedItem = adapter.getItem(position);
            scaleContentFragment.setPosition(position);
            mAnswerSheetQuickAdapter.notifyDataSetChanged();
        });
        binding.viewRightRecyclerview.setAdapter(mAnswerSheetQuickAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void loadData(int resultId) {
        // The loading popup appears on subscribe and is hidden in doFinally for both success and
        // error; RxLife delivers results on the main thread and ties the request to this
        // activity's lifecycle.
        NetManager.getInstance().getAnswer(resultId)
                .toObservableResponse(AnswerBean.class)
                .doOnSubscribe(disposable -> loadingPopup.showPopupWindow()) //显示加载动画
                .doFinally(() -> ThreadUtils.runOnUiThread(() -> loadingPopup.dismiss())) //隐藏加载动画
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<AnswerBean>() {
                    @Override
                    public void accept(AnswerBean bean) throws Exception {
                        //上部头部区域（平均答题反应时间、答题HRV数据、平均心率数据）
                        if (bean.getReactionTime() != null) {
                            // A null reaction time shows "--" with no unit, and heart rate below
                            // does the same.
                            binding.tvCurrentTime.setData(R.mipmap.ic_time, "平均答题反应时间：", bean.getReactionTime() + "", "s");
                        } else {
                            binding.tvCurrentTime.setData(R.mipmap.ic_time, "平均答题反应时间：", "--", "");
                        }
                        binding.tvHrv.setData(R.mipmap.ic_hrv, "答题HRV数据：", bean.getHrv() + "", "ms");
                        if (bean.getHeartRateAvg() != null) {
                            binding.tvHeartRate.setData(R.mipmap.ic_heart_rate, "平均心率数据：", bean.getHeartRateAvg() + "", "bpm");
                        } else {
                            binding.tvHeartRate.setData(R.mipmap.ic_heart_rate, "平均心率数据：", "--", "");
                        }

                        // A fresh fragment per load replaces whatever occupied frameLayout, so the
                        // previous scale's content disappears.
                        scaleContentFragment = ScaleContentFragment.newInstance(bean.getAnswerDetails());
                        FragmentUtils.replace(fragmentManager, scaleContentFragment, binding.frameLayout.getId());
                        // The fragment calls this when scrolled, so the grid drops its highlight
                        // once the view no longer matches the tapped cell.
                        scaleContentFragment.setScrolledCallback(new ScaleContentFragment.ScrolledCallback() {
                            @Override
                            public void onItemPosition() {
                                selectedItem = null;
                                mAnswerSheetQuickAdapter.notifyDataSetChanged();
                            }
                        });
                        binding.tvTime.setText("作答时间：" + secondsToHms(bean.getStayTime()));

                        // Each legend label is set only when its count is non-null, so a null
                        // count keeps the text from the scale shown before.
                        if (bean.getEvaTestCasual() != null) {
                            binding.tvLegendText1.setText("随意" + bean.getEvaTestCasual());
                        }
                        if (bean.getEvaTestConceal() != null) {
                            binding.tvLegendText3.setText("谨慎" + bean.getEvaTestConceal());
                        }
                        if (bean.getEvaTestNormal() != null) {
                            binding.tvLegendText2.setText("正常" + bean.getEvaTestNormal());
                        }
                        if (bean.getEvaTestBehavior() != null) {
                            binding.tvLegendText4.setText("未判定" + bean.getEvaTestBehavior());
                        }

                        // Passing the same list the fragment received keeps grid indexes aligned
                        // with fragment positions.
                        mAnswerSheetQuickAdapter.submitList(bean.getAnswerDetails());
                        mAnswerSheetQuickAdapter.notifyDataSetChanged();
                        // A null description clears the text instead of showing "null".
                        binding.tvCredibility.setText(bean.getFeasibilityAnswerDesc() != null ? bean.getFeasibilityAnswerDesc() : "");

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures are logged and shown, and the header, fragment and sheet are
                        // cleared so the previous scale's content is not left on screen.
                        LogUtils.e(e.getMessage());
                        ToastUtils.showShort("加载失败");
                        binding.tvCurrentTime.setData(R.mipmap.ic_time, "平均答题反应时间：", "--", "");
                        binding.tvHrv.setData(R.mipmap.ic_hrv, "答题HRV数据：", "--", "");
                        binding.tvHeartRate.setData(R.mipmap.ic_heart_rate, "平均心率数据：", "--", "");
                        if (scaleContentFragment != null) {
                            FragmentUtils.remove(scaleContentFragment);
                        }
                        selectedItem = null;
                        // Submitting null empties the grid, so no cell can be tapped until a later
                        // load succeeds.
                        mAnswerSheetQuickAdapter.submitList(null);
                        mAnswerSheetQuickAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Converts seconds to an H:M:S string, e.g. 3725 gives 1 hour, 125 % 60... more exactly (3725
     * % 3600) / 60 = 2 minutes and 3725 % 60 = 5 seconds, so "01:02:05". Negative input becomes
     * "00:00:00", and hours are not capped, so 360000 gives "100:00:00".
     */
    public static String secondsToHms(int seconds) {
        // 确保秒数不会是负数
        seconds = Math.max(seconds, 0);
        // 计算小时数、分钟数和剩余的秒数
        int hours = seconds / 3600;
        // Taking the remainder by 3600 first keeps minutes in the range 0 to 59.
        int minutes = (seconds % 3600) / 60;
        int remainingSeconds = seconds % 60;
        // 格式化为两位数
        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds);
    }
}
