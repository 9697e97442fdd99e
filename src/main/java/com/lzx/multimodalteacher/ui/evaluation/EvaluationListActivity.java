/*
 * Shows a paged three-column grid of employees for evaluation, filtered by the name in the search
 * box and a department id. The department id starts as the logged-in employee's department and can
 * be changed through a department popup. Every query goes through search, which replaces the list
 * on page 1 and appends on later pages, with the refresh view supplying the page index. Each cell
 * loads its avatar asynchronously, guarded by a per-view token, and has buttons that open
 * assessment management or the growth space record screen. The name and deptId fields are shared
 * state that search reads, so they are set before search is called.
 */
package com.lzx.multimodalteacher.ui.evaluation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base.utils.dictionary.DictionaryManager;
import com.lzx.base_toolkit.bean.TaskPageGroupByEmpBean;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.base.BaseActivity;
import com.lzx.multimodalteacher.databinding.ActivityEvaluationListBinding;
import com.lzx.multimodalteacher.net.NetManager;
import com.lzx.multimodalteacher.ui.evaluation.bean.DepartmentBean;
import com.lzx.multimodalteacher.ui.evaluation.popup.DepartmentPopup;
import com.lzx.multimodalteacher.ui.growth.GrowthSpaceRecordActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class EvaluationListActivity extends BaseActivity<ActivityEvaluationListBinding> {
    /**
     * Name filter sent with every page request; it changes only when the search button is pressed,
     * so typed but unsubmitted text never reaches later page loads.
     */
    private String name = "";
    /**
     * Department filter read by search; seeded from the login cache, then replaced by the popup
     * selection.
     */
    private Integer deptId;
    /**
     * Created in initRefreshView and used by search, so no search may run before initRefreshView
     * has built it.
     */
    private BaseQuickAdapter<TaskPageGroupByEmpBean.RecordsBean, QuickViewHolder> mListBaseQuickAdapter;

    @Override
    protected ActivityEvaluationListBinding getViewBinding() {
        return ActivityEvaluationListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getTopTitle() {
        return "测评列表";
    }

    @Override
    protected void onCreate() {
        // Seeds the filter before initRefreshView starts the first automatic refresh, so page 1 is
        // scoped to the user's own department.
        deptId = LoginCache.getCurrentEmployeesBeanCache().getDeptId();

        binding.btnSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SoundManager.getInstance().playClickSound();
                // Capturing the text here and restarting at page 1 keeps every later page on the
                // same name as the first.
                name = binding.edtSearch.getText().toString();
                search(1);
            }
        });
        binding.btnDepartment.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                getDepartment();
            }
        });
        // Runs last because it triggers auto refresh, which calls search with the name and deptId
        // set above.
        initRefreshView();
    }

    /**
     * 获取科室教研组
     */
    private void getDepartment() {
        // The department list is always fetched for the logged-in employee's department, not the
        // selected deptId, so the popup offers the same choices each time; the loading popup opens
        // on subscribe and is dismissed on the UI thread after success or error.
        NetManager.getInstance().getDept(LoginCache.getCurrentEmployeesBeanCache().getDeptId())
                .toObservableResponseList(DepartmentBean.class)
                .doOnSubscribe(disposable -> loadingPopup.showPopupWindow())
                .doFinally(() -> ThreadUtils.runOnUiThread(() -> {
                    loadingPopup.dismiss();
                }))
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<List<DepartmentBean>>() {
                    @Override
                    public void accept(List<DepartmentBean> resp) throws Exception {
                        // Picking an item replaces the filter and its label, then reloads from
                        // page 1; on a failed fetch the error is only logged and no popup appears.
                        new DepartmentPopup(getBaseContext())
                                .setData(resp)
                                .setSelectedItemCallback(new DepartmentPopup.SelectedItemCallback() {
                                    @Override
                                    public void onItem(DepartmentBean item) {
                                        deptId = item.getDeptId();
                                        binding.tvDepartment.setText(item.getDeptName());
                                        search(1);
                                    }
                                })
                                .showPopupWindow();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }

    /**
     * 查询
     */
    private void search(Integer index) {
        // index is the 1-based page number sent to the server together with the current name and
        // deptId.
        NetManager.getInstance().getTaskPageGroupByEmp(name, deptId, index)
                .toObservableResponse(TaskPageGroupByEmpBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(resp -> {
                    // Page 1 replaces all items and toggles the empty view; any other page is
                    // appended to what is already shown.
                    if (resp.getCurrent() == 1) {
                        mListBaseQuickAdapter.setItems(resp.getRecords());
                        mListBaseQuickAdapter.notifyDataSetChanged();
                        if (resp.getRecords().size() == 0) {
                            binding.viewEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.viewEmpty.setVisibility(View.GONE);
                        }
                    } else {
                        mListBaseQuickAdapter.addAll(resp.getRecords());
                    }
                    binding.refreshView.finishRefresh(500);
                    // When the last page arrives, e.g. current 3 of pages 3, the refresh view
                    // stops requesting more.
                    if (resp.getPages() == resp.getCurrent()) {
                        binding.refreshView.setNoMoreData();
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    binding.refreshView.finishRefresh(500);
                    // On a first-page failure, paging is closed and the empty view is shown.
                    if (index == 1) {
                        binding.refreshView.setNoMoreData();
                        binding.viewEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 初始化目录列表
     */
    private void initRefreshView() {
        // Both pull-to-refresh and load-more arrive here with their page index, so all loading
        // goes through search.
        binding.refreshView.registerRefreshViewInterface(pageIndex -> {
            search(pageIndex);
        });
        binding.refreshView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 3));
        // 30 dp between cells, converted to pixels for the current screen.
        binding.refreshView.getRecyclerView().addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(this, 30)));

        mListBaseQuickAdapter = new BaseQuickAdapter<TaskPageGroupByEmpBean.RecordsBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_student_list, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, TaskPageGroupByEmpBean.RecordsBean item) {
                holder.setText(R.id.tv_name, item.getEmpName());
                holder.setText(R.id.tv_department, item.getEmpDeptName());
                holder.setText(R.id.tv_identity, item.getEmpTypeDesc());
                // Employee type "5" gets one identity colour; every other type, null included,
                // gets the other.
                if ("5".equals(item.getEmpType()))
                    holder.setTextColor(R.id.tv_identity, getContext().getColor(R.color.color_FF8F34));
                else
                    holder.setTextColor(R.id.tv_identity, getContext().getColor(R.color.color_00969B));
                // The button background signals whether a growth space exists, the same flag the
                // growth click handler checks.
                if (item.getExistGrowthSpace())
                    holder.setBackgroundResource(R.id.btn_growth, R.drawable.ellipse_ff00969b_50);
                else
                    holder.setBackgroundResource(R.id.btn_growth, R.drawable.ellipse_ff80cbcd_50);
                setImageView(item.getEmpImage(), item.getSex(), holder.getView(R.id.iv_icon));
                // Sex 0 and 1 get gender icons; any other value gives resource id 0.
                holder.setImageResource(R.id.iv_sex, getGenderIcon(item.getSex()));
            }
        };
        mListBaseQuickAdapter.addOnItemChildClickListener(R.id.btn_management, (adapter, view, position) -> {
            SoundManager.getInstance().playClickSound();
            Intent intent = new Intent(getBaseContext(), AssessmentManagementActivity.class);
            // The assessment screen receives only the employee id of the tapped row.
            intent.putExtra("empId", mListBaseQuickAdapter.getItem(position).getEmpId());
            ActivityUtils.startActivity(intent);
        });
        // Clicks on a row without a growth space return before the click sound, so nothing
        // happens; otherwise the whole record is passed as JSON under "RecordsBean".
        mListBaseQuickAdapter.addOnItemChildClickListener(R.id.btn_growth, (adapter, view, position) -> {
            //是否有成长空间
            if (!adapter.getItem(position).getExistGrowthSpace()) {
                return;
            }
            SoundManager.getInstance().playClickSound();
            Intent intent = new Intent(getBaseContext(), GrowthSpaceRecordActivity.class);
            intent.putExtra("RecordsBean", GsonUtils.toJson(mListBaseQuickAdapter.getItem(position)));
            ActivityUtils.startActivity(intent);
        });
        mListBaseQuickAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
        });
        // The adapter is attached before autoRefresh so the first page has somewhere to render.
        binding.refreshView.getRecyclerView().setAdapter(mListBaseQuickAdapter);
        /**
         * 设置自动刷新
         */
        binding.refreshView.autoRefresh();
    }

    /**
     * 设置头像
     */
    public void setImageView(String empImage, Integer sex, ImageView iv_icon) {
        // A fresh token is tagged on the view at each bind; if the holder is recycled and rebound
        // before the lookup finishes, the tag no longer matches and the stale result is dropped.
        Object token = new Object();
        iv_icon.setTag(R.id.iv_icon, token);
        // The lookup resolves the avatar from the image value and sex; on error an empty url goes
        // through the same load path.
        DictionaryManager.getInstance().querySysUserSexByDictValue(empImage, sex).as(RxLife.asOnMain(this)).subscribe(resp -> {
            if (iv_icon.getTag(R.id.iv_icon) != token) return;
            load(resp, iv_icon);
        }, throwable -> {
            if (iv_icon.getTag(R.id.iv_icon) != token) return;
            load("", iv_icon);
        });
    }

    /**
     * 加载头像
     */
    private void load(String url, ImageView iv) {
        // The default avatar is both placeholder and error image, and corners are rounded with a
        // 50 pixel radius.
        Glide.with(this)
                .load(url)
                .placeholder(com.lzx.base_toolkit.R.mipmap.ic_default_avatar)
                .error(com.lzx.base_toolkit.R.mipmap.ic_default_avatar)
                .transform(new RoundedCorners(50))
                .into(iv);
    }

    /**
     * Returns 0 for null or unknown values; 0 is never a valid Android resource id, so no gender
     * icon is drawn.
     */
    private Integer getGenderIcon(Integer sex) {
        if (sex == null)
            return 0;
        if (sex.equals(0))
            return com.lzx.base_toolkit.R.mipmap.ic_men;
        if (sex.equals(1))
            return com.lzx.base_toolkit.R.mipmap.ic_women;
        return 0;
    }
}
