/*
 * Shows a two-column grid of roles from RoleUtils, lets the user pick exactly one, and passes it
 * to a listener when they save. currentValue holds the selection and is read by both the item
 * binding and the save button. The listener is read only when save is tapped, so it can be set at
 * any time before that through the chainable setter.
 */
package com.lzx.base.module.user.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.R;
import com.lzx.base.databinding.PopupUserRoleSelectionOfflineBinding;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.base.module.user.utils.RoleUtils;
import com.lzx.base.popup.remider.OnSingleClickListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

public class UserRoleSelectionOfflinePopup extends BasePopupWindow {
    public UserRoleSelectionOfflinePopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.popup_user_role_selection_offline);
    }

    private PopupUserRoleSelectionOfflineBinding binding;
    private BaseQuickAdapter<RoleUtils.RoleBean, QuickViewHolder> mBaseQuickAdapter;
    /**
     * Selected role, or null until the user taps one. The save button refuses to proceed while it
     * is null.
     */
    private RoleUtils.RoleBean currentValue;

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        binding = PopupUserRoleSelectionOfflineBinding.bind(contentView);

        // Two columns with 20dp spacing, converted to pixels through AutoSizeUtils.
        binding.viewRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.viewRecyclerview.addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(getContext(), 20)));


        (mBaseQuickAdapter = new BaseQuickAdapter<RoleUtils.RoleBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.user_item_role_selection_offline, viewGroup);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, RoleUtils.RoleBean roleBean) {
                quickViewHolder.setText(R.id.tv_title, roleBean.getTitle());
                // Roles are matched by type, not object identity, so any bean with the selected
                // type is drawn as selected.
                if (currentValue != null && (currentValue.getType() == roleBean.getType())) {
                    quickViewHolder.setBackgroundResource(R.id.tv_title, R.drawable.bg_keystore_btn_5);
                    quickViewHolder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.white));
                } else {
                    quickViewHolder.setBackgroundResource(R.id.tv_title, R.drawable.bg_et_register);
                    quickViewHolder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.color_010137));
                }
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RoleUtils.RoleBean>() {
            @Override
            public void onClick(BaseQuickAdapter<RoleUtils.RoleBean, ?> baseQuickAdapter, View view, int position) {
                // Tapping a role always replaces the selection, even when it is already selected,
                // and then redraws the whole grid.
                currentValue = baseQuickAdapter.getItem(position);
                mBaseQuickAdapter.notifyDataSetChanged();
            }
        });

        // The items are set before the adapter is attached, so the grid first appears with all
        // roles present.
        mBaseQuickAdapter.setItems(RoleUtils.getMoodList());
        binding.viewRecyclerview.setAdapter(mBaseQuickAdapter);

        binding.tvBtnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Saving without a selection shows a toast and keeps the popup open.
                if (currentValue == null) {
                    ToastUtils.showLong("请选择用户角色");
                    return;
                }
                // With no listener set, saving simply dismisses the popup.
                if (roleSelectionListener != null) {
                    roleSelectionListener.onSelection(currentValue);
                }
                dismiss();
            }
        });
    }

    private RoleSelectionListener roleSelectionListener;

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public UserRoleSelectionOfflinePopup setRoleSelectionListener(RoleSelectionListener listener) {
        this.roleSelectionListener = listener;
        return this;
    }

    public interface RoleSelectionListener {
        void onSelection(RoleUtils.RoleBean roleBean);
    }
}
