/*
 * A launch-page step that shows the permissions the app needs, lets the user grant them, and
 * reports progress to a LaunchPageListener. init subscribes to a shared rights observable: when it
 * emits true, a delay observable follows, whose value 0 shows the finished inspection view and 1
 * advances the page; false or an error shows the permission list instead. The list comes from
 * RightsManagement, sorted with ungranted permissions first, and each row's button requests its
 * permissions. A grant refreshes the Next button, notifies the listener and, once everything is
 * granted, sets up the service address. position and listener are set only through newInstance.
 */
package com.lzx.base.ui.launch.freagment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzx.base.R;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base.databinding.LgFragmentRightsManagementBinding;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.base.ui.launch.bean.PermissionBean;
import com.lzx.base.ui.launch.inter.LaunchPageListener;
import com.lzx.base.ui.launch.utils.ObservableManager;
import com.lzx.base.ui.launch.utils.RightsManagement;
import com.lzx.base.utils.ConfigureInitUtils;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RightsManagementFragment extends BaseFragment<LgFragmentRightsManagementBinding> {
    /**
     * Handed back unchanged in every listener call; it stays null unless newInstance supplies a
     * value.
     */
    private Integer position = null;
    /**
     * The callbacks below use this without null checks, which holds only because init returns
     * early when it is null.
     */
    private LaunchPageListener listener;
    private BaseQuickAdapter<PermissionBean, QuickViewHolder> baseQuickAdapter;

    public static RightsManagementFragment newInstance(Integer position, LaunchPageListener listener) {
        RightsManagementFragment rightsManagementFragment = new RightsManagementFragment();
        rightsManagementFragment.position = position;
        rightsManagementFragment.listener = listener;
        return rightsManagementFragment;
    }

    @Override
    public LgFragmentRightsManagementBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return LgFragmentRightsManagementBinding.inflate(inflater);
    }


    @Override
    public void init() {
        // Fields are not restored when the system recreates this fragment; the host's check
        // shows a new one from newInstance.
        if (listener == null) {
            return;
        }
        //权限检测
        ObservableManager.getInstance().getRightsObservable().flatMap(new Function<Boolean, ObservableSource<Long>>() {
            @Override
            public ObservableSource<Long> apply(Boolean aBoolean) throws Exception {
                if (aBoolean) return ObservableManager.getInstance().getDelayObservable();
                else return Observable.error(new Throwable("数据权限不足"));
            }
        }).as(RxLife.asOnMain(this)).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Any emitted value other than 0 or 1 is ignored, so a sequence 0 then 1 first
                // shows completion and then moves on.
                switch (aLong.intValue()) {
                    case 0:
                        inspectionCompleted();
                        break;

                    case 1:
                        listener.onPageNumber(position);
                        break;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                inspectionNotCompleted();
            }
        });

        // These run right after subscribing, so the list and the Next button are set up whatever
        // the observable later emits. The Next button starts enabled if every permission is
        // already granted.
        initRecyclerView();
        setCompletionStatus(RightsManagement.getInstance().inspectAuthorize());
    }

    //权限检测成功
    private void inspectionCompleted() {
        // On success the list is swapped for the inspection view.
        binding.viewList.setVisibility(View.GONE);
        binding.inspectView.setVisibility(View.VISIBLE);
        binding.inspectView.setComplete();
        binding.tvNext.setVisibility(View.VISIBLE);
        listener.onCompleted(position, true);

    }

    //权限检测失败
    private void inspectionNotCompleted() {
        // On failure the list is shown. Next stays visible, but it only responds to taps once
        // setCompletionStatus has enabled it.
        binding.viewList.setVisibility(View.VISIBLE);
        binding.inspectView.setVisibility(View.GONE);
        binding.tvNext.setVisibility(View.VISIBLE);

    }

    private void initRecyclerView() {
        // Landscape lays the rows out in three columns, portrait in one.
        if(ScreenUtils.isLandscape()) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            binding.viewList.setLayoutManager(gridLayoutManager);
        }else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            binding.viewList.setLayoutManager(linearLayoutManager);
        }
        binding.viewList.addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(getContext(), 15)));
        baseQuickAdapter = new BaseQuickAdapter<PermissionBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.lg_item_permission, viewGroup);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, PermissionBean permissionBean) {
                quickViewHolder.setText(R.id.tv_name, permissionBean.getName());
                quickViewHolder.setText(R.id.tv_text, permissionBean.getDescribe());
                quickViewHolder.setImageResource(R.id.iv_icon, permissionBean.getDrawable());
                // Granted state is read at bind time, so the notifyDataSetChanged call after a
                // grant is enough to update the button's colour and label.
                boolean isCheck = XXPermissions.isGranted(ActivityUtils.getTopActivity(), permissionBean.getIds());
                quickViewHolder.setBackgroundResource(R.id.btn_check, isCheck ? R.drawable.bg_check_2 : R.drawable.bg_check);
                quickViewHolder.setTextColor(R.id.btn_check, ContextCompat.getColor(getContext(), isCheck ? R.color.color_9C79FF : R.color.white));
                quickViewHolder.setText(R.id.btn_check, isCheck ? "已授权" : "去授权");
            }

        }.addOnItemChildClickListener(R.id.btn_check, (adapter, view, itemPosition) -> {
            PermissionBean permissionBean = adapter.getItem(itemPosition);
            authorize(permissionBean);
        });
        binding.viewList.setAdapter(baseQuickAdapter);
        List<PermissionBean> list = new ArrayList<>(RightsManagement.getInstance().getPermissions());
        // Boolean.compare puts false before true, so ungranted permissions come first: [granted A,
        // ungranted B] becomes [B, A]. The order is computed once and is not re-sorted after a
        // grant.
        Collections.sort(list, ((o1, o2) -> Boolean.compare(XXPermissions.isGranted(getContext(), o1.getIds()), XXPermissions.isGranted(getContext(), o2.getIds()))));
        baseQuickAdapter.submitList(list);
    }

    private void authorize(PermissionBean permissionBean) {
        XXPermissions.with(this).permission(permissionBean.getIds()).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Completion needs both conditions: every permission in this request was granted,
                // and inspectAuthorize reports the full set as granted.
                setCompletionStatus(all && RightsManagement.getInstance().inspectAuthorize());
                listener.onCompleted(position, all && RightsManagement.getInstance().inspectAuthorize());
                baseQuickAdapter.notifyDataSetChanged();
                if (all && RightsManagement.getInstance().inspectAuthorize()) {
                    LogUtils.e("全部权限通过：设置IP地址");
                    ConfigureInitUtils.initServiceAddress();

                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // When never is true, the user is told to grant the permission manually and the
                // permission settings screen is opened for the denied permissions.
                OnPermissionCallback.super.onDenied(permissions, never);
                if (never) {
                    ToastManager.showLong("被多次拒绝授权，请手动授予权限");
                    XXPermissions.startPermissionActivity(ActivityUtils.getTopActivity(), permissions);
                }
            }
        });
    }

    public void setCompletionStatus(boolean complete) {
        // With complete false the click listener is cleared, so tapping Next does nothing. With
        // complete true a tap advances the page.
        binding.tvNext.setBackgroundResource(complete ? R.drawable.bg_next_2 : R.drawable.bg_next);
        binding.tvNext.setOnClickListener(complete ? v -> listener.onPageNumber(position) : null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
