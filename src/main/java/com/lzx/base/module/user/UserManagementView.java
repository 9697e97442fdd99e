/*
 * A ConstraintLayout that lists employee records from the local RoomManage store in a vertical
 * RecyclerView and lets the user delete or edit a row. init inflates the layout, builds the
 * adapter with its row binding and click handlers, then calls initData to load every user. A
 * delete click asks for confirmation, deletes that row's record and calls initData again to reload
 * the whole list. An edit click passes the row's item to the RegisterListener set through
 * registerRegisterListener.
 */
package com.lzx.base.module.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.R;
import com.lzx.base.conifg.RoleEnum;
import com.lzx.base.databinding.UserViewManagementBinding;
import com.lzx.base.inter.RegisterListener;
import com.lzx.base.module.tool.remider.RemiderPopup;
import com.lzx.base.module.user.bean.LoginUserInfoBean;
import com.lzx.base.module.user.offline.RoomManage;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.utils.toast.ToastManager;

public class UserManagementView extends ConstraintLayout {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view; it is
     * created first because every later step reads it.
     */
    private UserViewManagementBinding binding;
    /**
     * Stays null until registerRegisterListener is called, and edit clicks do nothing while it is
     * null.
     */
    private RegisterListener registerListener;

    public UserViewManagementBinding getViewUserManagementBinding() {
        return binding;
    }

    public UserManagementView(@NonNull Context context) {
        super(context);
        init();
    }

    public UserManagementView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserManagementView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * initRecyclerView has to run before initData, because initData's success callback calls
     * submitList on baseQuickAdapter, which initRecyclerView creates.
     */
    private void init() {
        binding = UserViewManagementBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initRecyclerView();
        initData();
    }

    /**
     * Created once in initRecyclerView and reused by every initData reload.
     */
    private BaseQuickAdapter<LoginUserInfoBean.EmployeesBean, QuickViewHolder> baseQuickAdapter;

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 创建Adapter
        baseQuickAdapter = new BaseQuickAdapter<LoginUserInfoBean.EmployeesBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.user_item_user_management, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, LoginUserInfoBean.EmployeesBean item) {
                // The id is concatenated with "" so the row always gets a String, whatever numeric
                // type getId returns.
                holder.setText(R.id.tv_id, item.getId() + "");
                holder.setText(R.id.tv_account, item.getAccount());
                holder.setText(R.id.tv_user_name, item.getUserName());

                // Only the three RoleEnum types get a label; any other role value leaves the
                // column empty.
                String role = "";
                if (item.getRole() == RoleEnum.ORDINARY_USERS.getType()) {
                    role = RoleEnum.ORDINARY_USERS.getTitle();
                } else if (item.getRole() == RoleEnum.ADMINISTRATORS.getType()) {
                    role = RoleEnum.ADMINISTRATORS.getTitle();
                } else if (item.getRole() == RoleEnum.ADMIN.getType()) {
                    role = RoleEnum.ADMIN.getTitle();
                }
                holder.setText(R.id.tv_role, role);


                // Birthday and creation time are epoch milliseconds; the birthday shows as a date
                // only (for example 1990-05-12), the creation time with minutes.
                holder.setText(R.id.tv_birthday, TimeUtils.millis2String(item.getBirthday(), "yyyy-MM-dd"));
                holder.setText(R.id.tv_create_time, TimeUtils.millis2String(item.getCreateTime(), "yyyy/MM/dd HH:mm"));
                // Only a sex value whose text is "0" shows 男; every other value shows 女.
                holder.setText(R.id.tv_sex, item.getSex().toString().equals("0") ? "男" : "女");

            }
        }.addOnItemChildClickListener(R.id.tv_delete, (baseQuickAdapter, view, i) -> {
            // Deletion happens only after the popup's confirm button is pressed.
            new RemiderPopup(getContext())
                    .setTitleTxt("删除")
                    .setContent("确定删除该用户信息？")
                    .setConfirmCallback(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            // i is the adapter position captured when the delete button was
                            // clicked, so the record removed is whatever item sits at that
                            // position when confirm is pressed.
                            RoomManage.getInstance().deleteUserByAccount(baseQuickAdapter.getItem(i))
                                    .subscribe(integer -> {
                                        // The full list is queried again rather than removing the
                                        // single row, so the view always matches the store.
                                        initData();
                                    }, throwable -> {
                                        ToastManager.showLong(throwable.getMessage());
                                    });
                        }
                    }).showPopupWindow();
        });


        // Edit only reports the clicked item to the listener; the edit itself happens elsewhere.
        baseQuickAdapter.addOnItemChildClickListener(R.id.tv_edit, new BaseQuickAdapter.OnItemChildClickListener<LoginUserInfoBean.EmployeesBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<LoginUserInfoBean.EmployeesBean, ?> adapter, View view, int i) {
                if (registerListener != null) {
                    registerListener.onUserEdt(adapter.getItem(i));
                }
            }
        });


        binding.recyclerView.setAdapter(baseQuickAdapter);
    }

    /**
     * Public so a host can refresh the list, for example after an edit. notifyDataSetChanged after
     * submitList forces every visible row to rebind, and a failed query shows its message in a
     * long toast.
     */
    public void initData() {
        RoomManage.getInstance().getAllUser()
                .subscribe(list -> {
                    baseQuickAdapter.submitList(list);
                    baseQuickAdapter.notifyDataSetChanged();
                }, throwable -> {
                    ToastManager.showLong(throwable.getMessage());
                });
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void registerRegisterListener(RegisterListener registerListener) {
        this.registerListener = registerListener;
    }
}
