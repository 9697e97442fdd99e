/*
 * Shows one category's growth report for an employee. On create it sets up two lists that do not
 * scroll by themselves, then auto-refreshes, which makes loading fetch report entries for the
 * intent's empId and classifyId. Each entry is routed by a substring of its classify code to a
 * renderer: a scale score with a positioned indicator, a LOGO grid of coloured chips, a REASON
 * list of joined results, or a text summary. The LOGO and REASON renderers pair a JSON result map
 * with a JSON list of config beans into AdapterBean rows. The scroll view stays invisible until a
 * response arrives, and a failure shows the default page instead.
 */
package com.lzx.multimodalteacher.ui.growth;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.base.BaseActivity;
import com.lzx.multimodalteacher.databinding.ActivityRoomForGrowthReportBinding;
import com.lzx.multimodalteacher.net.NetManager;
import com.lzx.multimodalteacher.ui.growth.bean.ClassifyTreeRemarkBean;
import com.lzx.multimodalteacher.ui.growth.bean.GrowthReportBean;
import com.lzx.multimodalteacher.ui.growth.util.GrowthManager;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RoomForGrowthReportActivity extends BaseActivity<ActivityRoomForGrowthReportBinding> {

    /**
     * Layout manager for the reason list, with vertical scrolling turned off so the list never
     * scrolls by itself.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Rows for the LOGO grid, rebuilt from scratch by initLogoData on every successful load.
     */
    private BaseQuickAdapter<AdapterBean, QuickViewHolder> adapterLogo;

    /**
     * Rows for the reason list, rebuilt from scratch by initReasonData on every successful load.
     */
    private BaseQuickAdapter<AdapterBean, QuickViewHolder> adapterReason;
    /**
     * Read once in onCreate and used as the category name in the scale and summary text; if the
     * extra is missing it is null and String.format prints "null".
     */
    private String classifyName;

    @Override
    protected ActivityRoomForGrowthReportBinding getViewBinding() {
        return ActivityRoomForGrowthReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getTopTitle() {
        // Reads the same extra as classifyName; string concatenation turns a missing extra into
        // the text "null".
        return "如何应对" + getIntent().getStringExtra("classifyName");
    }

    @Override
    protected void onCreate() {
        // Set before autoRefresh so the load callbacks that use it see the value.
        classifyName = getIntent().getStringExtra("classifyName");
        //LOGO
        initLogo();

        //病因
        initReason();

        // Every pull-to-refresh runs loading again, which refetches and rebuilds all sections.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loading();
            }
        });
        // Fires the refresh listener, so the first fetch starts without any user gesture.
        binding.refreshLayout.autoRefresh();
    }

    private void initLogo() {
        // Four columns, and vertical scrolling is turned off for the grid.
        binding.rvLogo.setLayoutManager(new GridLayoutManager(RoomForGrowthReportActivity.this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Adds a 15 dp left gap to every item except adapter position 0; in the four-column grid,
        // position 4 starts the second row and still gets the gap.
        binding.rvLogo.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = AutoSizeUtils.dp2px(getBaseContext(), 15);
                }
            }
        });
        adapterLogo = new BaseQuickAdapter<AdapterBean, QuickViewHolder>() {
            @NonNull
            @Override
            protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_room_for_growth_report_logo, parent);
            }

            @Override
            protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AdapterBean item) {
                Glide.with(getContext()).load(item.getConfigBean().getIcon()).into((ImageView) holder.getView(R.id.iv_item_logo_icon));
                holder.setText(R.id.tv_item_logo_title, item.getConfigBean().getTitle());

                // Holders are recycled, so old chips are removed first; without this, chips from
                // an earlier row would pile up.
                FlexboxLayout itemRv = holder.getView(R.id.rv_item_logo);
                itemRv.removeAllViews();
                // Rows built with the one-argument constructor have a null result and show a title
                // with no chips.
                if (item.getResult() != null) {
                    for (String result : item.getResult()) {
                        initItemChildren(itemRv, item.getConfigBean(), result);
                    }
                }
            }
        };
        binding.rvLogo.setAdapter(adapterLogo);
    }

    private void initReason() {
        linearLayoutManager = new LinearLayoutManager(RoomForGrowthReportActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvReason.setLayoutManager(linearLayoutManager);
        binding.rvReason.addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(getBaseContext(), 10)));
        adapterReason = new BaseQuickAdapter<AdapterBean, QuickViewHolder>() {
            @NonNull
            @Override
            protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_room_for_growth_report_reason, parent);
            }

            @Override
            protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable AdapterBean item) {

                Glide.with(getContext()).load(item.getConfigBean().getCover()).into((ImageView) holder.getView(R.id.iv_item_reason));

                // Joins the result strings with "/": ["A","B","C"] gives "A/B/C". The slash is
                // added only once the text so far is non-empty, so ["", "B"] gives "B".
                String result = "";
                if (item.getResult() != null) {
                    for (String s : item.getResult()) {
                        if (!TextUtils.isEmpty(result)) {
                            result += "/";
                        }
                        result += s;
                    }
                }

                // Produces "title：joined results"; a row with no result ends right after the
                // colon.
                holder.setText(R.id.tv_item_reason, String.format("%s：%s", item.getConfigBean().getTitle(), result));
            }
        };

        binding.rvReason.setAdapter(adapterReason);
    }

    /**
     * Builds one chip per result string inside the flexbox and colours its text and card from the
     * config bean.
     */
    private void initItemChildren(FlexboxLayout parent, ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean configBean, String text) {
        // Inflated without a parent, so the layout root's own params are dropped; the params set
        // below replace them.
        View view = LayoutInflater.from(this).inflate(R.layout.item_room_for_growth_report_logo_children, null);

        TextView tvLogo = view.findViewById(R.id.tv_logo);
        tvLogo.setText(text);
        // The colour fields are stored without the leading "#", so "FF0000" becomes "#FF0000";
        // Color.parseColor throws IllegalArgumentException for text it cannot parse.
        tvLogo.setTextColor(Color.parseColor("#" + configBean.getColor_characters()));

        CardView cv_logo = view.findViewById(R.id.cv_logo);
        cv_logo.setCardBackgroundColor(Color.parseColor("#" + configBean.getColor_background()));
        // Wrap-content size with 10 dp left and top margins keeps a gap between chips as they wrap
        // across lines.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = AutoSizeUtils.dp2px(this, 10);
        layoutParams.topMargin = AutoSizeUtils.dp2px(this, 10);
        view.setLayoutParams(layoutParams);

        parent.addView(view);
    }

    private void loading() {
        // INVISIBLE rather than GONE hides the stale content while keeping its layout space during
        // the request.
        binding.defaultPageView.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.INVISIBLE);
        // Missing empId or classifyId extras default to 0. The response is observed on the main
        // thread and bound to this activity's lifecycle through RxLife.
        NetManager.getInstance().queryEmpClassifyReport(getIntent().getIntExtra("empId", 0), getIntent().getIntExtra("classifyId", 0)).toObservableResponseList(GrowthReportBean.class).as(RxLife.asOnMain(this)).subscribe(growthReportBeans -> {
            for (GrowthReportBean report : growthReportBeans) {
                // The checks run in order, so a code containing more than one keyword goes to the
                // first match: "LOGO_REPORT" is handled as LOGO. Entries whose code matches none
                // of the four keywords are skipped.
                if (report.getClassifyCode().contains("SCALE")) {//量表测评报告
                    initScaleData(classifyName, report);
                } else if (report.getClassifyCode().contains("LOGO")) {//LOGO
                    initLogoData(classifyName, report);
                } else if (report.getClassifyCode().contains("REASON")) {//病因
                    initReasonData(classifyName, report);
                } else if (report.getClassifyCode().contains("REPORT")) {
                    initReport(classifyName, report);
                }
            }
            binding.scrollView.setVisibility(View.VISIBLE);
            // Ends the refresh animation after a 500 ms delay.
            binding.refreshLayout.finishRefresh(500);
            binding.refreshLayout.finishLoadMore(500);
        }, throwable -> {
            LogUtils.e(throwable.getMessage());
            // The UI changes are posted to the main thread before the default page is shown.
            ThreadUtils.runOnUiThread(() -> {
                binding.refreshLayout.finishRefresh(500);
                binding.refreshLayout.finishLoadMore(500);
                binding.defaultPageView.setVisibility(View.VISIBLE);
            });
            ToastManager.showError("报告查询失败：" + throwable.getMessage());
        });
    }

    /**
     * 量表测评报告数据初始化
     */
    private void initScaleData(String title, GrowthReportBean data) {

        // %d requires an integer score; the state text comes from GrowthManager for the same
        // score.
        binding.tvStateDescribe.setText(String.format("当前%s得分%d，状态为%s", title, data.getScore(), GrowthManager.getInstance().getScaleGradeDescribe(data.getScore())));

        // The update time is taken as epoch milliseconds; the pattern keeps a leading space after
        // the colon.
        binding.tvCreateTime.setText(String.format("测评时间：%s", TimeUtils.millis2String(data.getUpdateTime(), " yyyy/MM/dd HH:mm")));
        binding.tvDescribe.setText(data.getResult());

        // Only grades 0, 1 and 2 move the indicator; any other grade leaves its previous
        // constraints in place.
        Integer scaleGrade = GrowthManager.getInstance().getScaleGrade(data.getScore());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivIndicator.getLayoutParams();
        // Constraining both sides to one band makes horizontalBias place the indicator
        // proportionally across that band. Here a score of 5 gives bias 0 (left edge) and 10 gives
        // 1 (right edge).
        if (scaleGrade == 0) {
            layoutParams.leftToLeft = binding.parallelogramView0.getId();
            layoutParams.rightToRight = binding.parallelogramView0.getId();
            layoutParams.horizontalBias = (data.getScore() - 5) / 5f;
        } else if (scaleGrade == 1) {
            layoutParams.leftToLeft = binding.parallelogramView1.getId();
            layoutParams.rightToRight = binding.parallelogramView1.getId();
            // A score of 11 gives bias 0 and 17 gives 1; 14 gives 0.5, the middle of band 1.
            layoutParams.horizontalBias = (data.getScore() - 11) / 6f;
        } else if (scaleGrade == 2) {
            layoutParams.leftToLeft = binding.parallelogramView2.getId();
            layoutParams.rightToRight = binding.parallelogramView2.getId();
            // A score of 18 gives bias 0 and 25 gives 1.
            layoutParams.horizontalBias = (data.getScore() - 18) / 7f;
        }
        // Reassigning the params makes the view lay itself out again with the new constraints and
        // bias.
        binding.ivIndicator.setLayoutParams(layoutParams);
    }

    /**
     * logo
     */
    private void initLogoData(String classifyName, GrowthReportBean logo) {
        binding.tvItemLogoTitle.setText(logo.getClassifyName());
        Gson gson = new Gson();
        // The result is a JSON object mapping a config title to its list of strings.
        Map<String, List<String>> characterCodeResultMap = gson.fromJson(logo.getResult(), new TypeToken<Map<String, List<String>>>() {
        }.getType());
        TypeToken<List<ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean>> advice = new TypeToken<List<ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean>>() {
        };
        // The advice is a JSON array of config beans; their order sets the row order in the grid.
        List<ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean> list = gson.fromJson(logo.getAdvice(), advice.getType());
        // Clears the old rows first so a refresh does not append duplicates.
        adapterLogo.submitList(new ArrayList<>());
        for (ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean configBean : list) {
            // Rows are matched by title: titles present in the map get their strings, the rest get
            // a null result. Map entries whose title is not in the advice list are never shown.
            if (characterCodeResultMap.containsKey(configBean.getTitle())) {
                adapterLogo.add(new AdapterBean(characterCodeResultMap.get(configBean.getTitle()), configBean));
            } else {
                adapterLogo.add(new AdapterBean(configBean));
            }
        }
    }

    /**
     * 病因
     */
    private void initReasonData(String classifyName, GrowthReportBean reason) {
        binding.tvItemReasonTitle.setText(reason.getClassifyName());
        Gson gson = new Gson();
        // Same shape as in initLogoData: a JSON object from config title to its result strings.
        Map<String, List<String>> characterCodeResultMap = gson.fromJson(reason.getResult(), new TypeToken<Map<String, List<String>>>() {
        }.getType());
        TypeToken<List<ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean>> advice = new TypeToken<List<ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean>>() {
        };
        List<ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean> list = gson.fromJson(reason.getAdvice(), advice.getType());
        // Clears previous rows so each load replaces the list instead of appending to it.
        adapterReason.submitList(new ArrayList<>());
        for (ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean configBean : list) {
            // Configs without a matching title in the result map become rows with a null result,
            // which show the title with an empty value.
            if (characterCodeResultMap.containsKey(configBean.getTitle())) {
                adapterReason.add(new AdapterBean(characterCodeResultMap.get(configBean.getTitle()), configBean));
            } else {
                adapterReason.add(new AdapterBean(configBean));
            }
        }
    }

    /**
     * Fills the summary and suggestion text from the entry and hides both of their images.
     */
    private void initReport(String classifyName, GrowthReportBean report) {
        binding.tvReportSummaryTitle.setText(String.format("%s状态总结报告", classifyName));
        binding.tvReportSummary.setText(report.getReport());
        binding.ivReportSummary.setVisibility(View.GONE);
        binding.tvReportSuggestionTitle.setText("个性化情绪应对建议");
        binding.tvReportSuggestion.setText(report.getAdvice());
        binding.ivReportSuggestion.setVisibility(View.GONE);
    }

    /**
     * One list row: a config bean (title, icon, cover, colours) plus the result strings matched to
     * its title, or null when none were found.
     */
    public class AdapterBean {
        private List<String> result;
        private ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean configBean;

        public AdapterBean(ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean configBean) {
            this.configBean = configBean;
        }

        public AdapterBean(List<String> result, ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean configBean) {
            this.result = result;
            this.configBean = configBean;
        }

        public List<String> getResult() {
            return result;
        }

        public void setResult(List<String> result) {
            this.result = result;
        }

        public ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean getConfigBean() {
            return configBean;
        }

        public void setConfigBean(ClassifyTreeRemarkBean.ConfigDataBean.ConfigBean configBean) {
            this.configBean = configBean;
        }
    }
}
