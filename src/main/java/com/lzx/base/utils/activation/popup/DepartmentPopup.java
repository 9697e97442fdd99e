/*
 * Popup for searching departments and picking one. Pressing search or pulling to refresh sends the
 * search text to ActivationManager and shows the returned departments in a list. Tapping a row
 * stores it as the current choice, passes it to the callback given at construction, and closes the
 * popup. Each load first clears the list, then fills it with the result; on failure it shows an
 * error toast and the empty view. The request is bound to the lifecycle of the Context, which is
 * cast to LifecycleOwner.
 */
package com.lzx.base.utils.activation.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.R;
import com.lzx.base.base.BasePopup;
import com.lzx.base.bean.DepartmentBean;
import com.lzx.base.databinding.LgPopupDepartmentBinding;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base.utils.activation.ActivationManager;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

/**
 * 部门选择器
 */
public class DepartmentPopup extends BasePopup {

    private LgPopupDepartmentBinding binding;
    /**
     * Last department picked. It is kept across searches, used to highlight the matching row by
     * deptId, and returned by getDepartmentBean.
     */
    private DepartmentBean currentDepartmentBean;
    private DepartmentCallback departmentCallback;
    private BaseQuickAdapter<DepartmentBean, QuickViewHolder> baseQuickAdapter;

    public interface DepartmentCallback {
        void onItemData(DepartmentBean bean);
    }

    public DepartmentPopup(Context context, DepartmentCallback callback) {
        super(context);
        departmentCallback = callback;
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.lg_popup_department);
        // Size is taken from the screen. Landscape uses half the width and 80% of the height;
        // portrait uses 80% of the width and half the height. For example, a 1080x1920 portrait
        // screen gives a 864x960 popup.
        if (ScreenUtils.isLandscape()) {
            setWidth(ScreenUtils.getScreenWidth() / 2);
            setHeight((int) (ScreenUtils.getScreenHeight() * 0.8));
        } else {
            setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
            setHeight((int) (ScreenUtils.getScreenHeight() * 0.5));
        }

    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = LgPopupDepartmentBinding.bind(contentView);
        initRecyclerView();
        // Search hides the keyboard and starts autoRefresh instead of calling loading directly.
        // The refresh listener then runs loading, so the refresh indicator shows during the
        // request.
        binding.btnSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                KeyboardUtils.hideSoftInput(binding.etSearch);
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.refreshLayout.setOnRefreshListener(layout -> {
            loading();
        });
    }

    private void initRecyclerView() {
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        (baseQuickAdapter = new BaseQuickAdapter<DepartmentBean, QuickViewHolder>() {
            @Override

            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.lg_item_department_selection, parent);
            }

            @Override

            protected void onBindViewHolder(QuickViewHolder holder, int position, DepartmentBean item) {
                holder.setText(R.id.tv_department_name, item.getDeptName());
                holder.getView(R.id.tv_department_name).setSelected(true);
                holder.setText(R.id.tv_department_describe, TextUtils.isEmpty(item.getAreaName()) ? "无" : item.getAreaName());
                // Rows are compared by deptId with equals, so the chosen department stays
                // highlighted even when a new search returns new objects for it.
                boolean click = currentDepartmentBean != null && currentDepartmentBean.getDeptId().equals(item.getDeptId());
                // Resource 0 clears the background. This matters because a recycled holder may
                // still carry the highlight from another row.
                holder.setBackgroundResource(R.id.container, click ? R.drawable.lg_bg_item_department : 0);
            }


        }).setOnItemClickListener((adapter, view, position) -> {
            // The list is redrawn so the highlight moves to the tapped row before the callback
            // runs and the popup closes.
            currentDepartmentBean = adapter.getItem(position);
            adapter.notifyDataSetChanged();
            departmentCallback.onItemData(adapter.getItem(position));
            dismiss();
        });
        binding.recyclerView2.setAdapter(baseQuickAdapter);
    }

    private void loading() {
        // The search text is sent exactly as typed; empty text gets no special handling here.
        String code = binding.etSearch.getText().toString();
        ActivationManager.getInstance().getListForDeviceBind(code)
                .toObservableResponseList(DepartmentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The list is emptied as soon as the request is subscribed, so old results are
                    // not shown while the new ones load.
                    baseQuickAdapter.setItems(new ArrayList<>());
                    baseQuickAdapter.notifyDataSetChanged();
                })
                .doFinally(() -> {
                    // Both the refresh and load-more indicators finish after 500 ms, whether the
                    // request succeeds or fails.
                    binding.refreshLayout.finishRefresh(500);
                    binding.refreshLayout.finishLoadMore(500);
                })
                .as(RxLife.as((LifecycleOwner) getContext()))
                .subscribe(list -> {
                    baseQuickAdapter.setItems(list);
                    baseQuickAdapter.notifyDataSetChanged();
                    // The empty view is enabled only when the result has no items. For example, a
                    // result of three departments hides it.
                    if (list.size() > 0) {
                        baseQuickAdapter.setEmptyViewEnable(false);
                    } else {
                        baseQuickAdapter.setEmptyViewEnable(true);
                    }

                }, e -> {
                    // Appending "" turns a null message into the text "null" for the log line.
                    LogUtils.e(e.getMessage() + "");
                    ToastManager.showError(e.getMessage());
                    binding.refreshLayout.finishRefresh(500);
                    // After an error, the layout is marked as having no more data.
                    binding.refreshLayout.setNoMoreData(true);
                    baseQuickAdapter.setEmptyViewEnable(true);
                });
    }

    @Override
    public void showPopupWindow() {
        // Each time the popup is shown, focus and the soft keyboard go to the search box so the
        // user can type at once.
        super.showPopupWindow();
        binding.etSearch.requestFocus();
        KeyboardUtils.showSoftInput(binding.etSearch);

    }

    /**
     * Returns null until a row has been tapped; after that it returns the last department picked.
     */
    public DepartmentBean getDepartmentBean() {
        return currentDepartmentBean;
    }
}
