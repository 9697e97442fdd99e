/*
 * Lists the growth-space categories for one teacher in a four-column grid and opens a category's
 * report on tap. onCreate reads a JSON record from the "RecordsBean" intent extra, takes empId
 * from it, and fills the header view. It then wires pull-to-refresh to queryEmpClassifyByEmpId and
 * starts a refresh, so the first load and later manual pulls take the same path. Each result
 * replaces the grid's contents. An empty-state view is shown when the result is empty or the
 * request fails.
 */
package com.lzx.multimodalteacher.ui.growth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.base_toolkit.bean.TaskPageGroupByEmpBean;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.base.BaseActivity;
import com.lzx.multimodalteacher.databinding.ActivityGrowthSpaceRecordBinding;
import com.lzx.multimodalteacher.net.NetManager;
import com.lzx.multimodalteacher.ui.growth.bean.GrowthBean;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 成长空间记录
 */
public class GrowthSpaceRecordActivity extends BaseActivity<ActivityGrowthSpaceRecordBinding> {

    /**
     * Read from the intent record in onCreate; every query uses it.
     */
    private int empId;
    private BaseQuickAdapter<GrowthBean, QuickViewHolder> mListBaseQuickAdapter;
    private String jsonStr;
    /**
     * The record parsed from the intent extra; it feeds both empId and the header view.
     */
    private TaskPageGroupByEmpBean.RecordsBean bean;

    @Override
    protected ActivityGrowthSpaceRecordBinding getViewBinding() {
        return ActivityGrowthSpaceRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getTopTitle() {
        return "成长空间记录";
    }

    @Override
    protected void onCreate() {

        // The extra key must match the key the launching screen used.
        jsonStr = getIntent().getStringExtra("RecordsBean");
        bean = GsonUtils.fromJson(jsonStr, TaskPageGroupByEmpBean.RecordsBean.class);

        // Must be set before autoRefresh, because the refresh listener reads empId.
        empId = bean.getEmpId();

        binding.customizeReportUserView.initGrowthReport(bean);

        initRecyclerView();

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                queryEmpClassifyByEmpId();
            }
        });

        // Runs the refresh animation and calls the listener, which makes the first request.
        binding.refreshLayout.autoRefresh();
    }

    private void initRecyclerView() {

        // Four items per row with 15 dp gaps, converted to pixels.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(this, 15)));

        mListBaseQuickAdapter = new BaseQuickAdapter<GrowthBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_growth, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, GrowthBean bean) {
                // The title prefixes the category name, and updateTime in epoch milliseconds is
                // formatted with the pattern yyyy/MM/dd HH:mm.
                holder.setText(R.id.tv_name, "如何应对" + bean.getClassifyName());
                holder.setText(R.id.tv_text, "完成时间：" + TimeUtils.millis2String(bean.getUpdateTime(), "yyyy/MM/dd HH:mm"));
            }
        };

        mListBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {

            SoundManager.getInstance().playClickSound();

            // The extras come from the tapped item's own fields, not from the activity's empId
            // field.
            Intent intent = new Intent(getBaseContext(), RoomForGrowthReportActivity.class);
            intent.putExtra("empId", mListBaseQuickAdapter.getItem(position).getEmpId());
            intent.putExtra("classifyId", mListBaseQuickAdapter.getItem(position).getClassifyId());
            intent.putExtra("classifyName", mListBaseQuickAdapter.getItem(position).getClassifyName());
            ActivityUtils.startActivity(intent);
        });

        binding.recyclerView.setAdapter(mListBaseQuickAdapter);
    }

    /**
     * 根据老师id查询成长空间的分类
     */
    private void queryEmpClassifyByEmpId() {
        // Hidden before each request, so the empty view reappears only when the new result is
        // empty or the request fails.
        binding.defaultPageView.setVisibility(View.GONE);
        NetManager.getInstance().queryEmpClassifyByEmpId(empId)
                .toObservableResponseList(GrowthBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<List<GrowthBean>>() {
                    @Override
                    public void accept(List<GrowthBean> list) throws Exception {
                        // The list replaces all previous items; an empty result clears the grid.
                        mListBaseQuickAdapter.submitList(list);
                        mListBaseQuickAdapter.notifyDataSetChanged();

                        // Both the refresh and load-more indicators are closed after a 500 ms
                        // delay.
                        binding.refreshLayout.finishRefresh(500);
                        binding.refreshLayout.finishLoadMore(500);

                        // An empty list shows the empty view; a list with items leaves it hidden.
                        if (list.size() < 1) {
                            binding.defaultPageView.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure both indicators are closed and the empty view is shown on the
                        // UI thread; the adapter keeps the items from the last successful load.
                        ThreadUtils.runOnUiThread(() -> {
                            binding.refreshLayout.finishRefresh(500);
                            binding.refreshLayout.finishLoadMore(500);
                            binding.defaultPageView.setVisibility(View.VISIBLE);
                        });

                        LogUtils.e(e.getMessage());
                    }
                });
    }

}
