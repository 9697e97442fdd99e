/*
 * A centred popup lists a user's employee role records, highlights the one whose id matches the
 * cached current employee, and hands a tapped record to a listener before closing. The constructor
 * sets gravity, layout and background, and onViewCreated binds the views and builds the list
 * adapter. setEmployeesData uses both the binding and the adapter, so it only works once the
 * content view has been created. Each row shows its name at once, while the avatar and the
 * department label arrive asynchronously; a per-row tag lets late results for a recycled row be
 * dropped.
 */
package com.lzx.base.module.user.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.R;
import com.lzx.base.databinding.UserPopupRoleSelectionBinding;
import com.lzx.base.module.user.bean.LoginUserInfoBean;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.inter.RoleSelectionListener;
import com.lzx.base.utils.dictionary.DictionaryManager;
import com.lzx.base.utils.dictionary.bean.DictDataBean;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class UserRoleSelectionPopup extends BasePopupWindow {

    private UserPopupRoleSelectionBinding binding;
    private BaseQuickAdapter<LoginUserInfoBean.EmployeesBean, QuickViewHolder> mBaseQuickAdapter;
    private RoleSelectionListener roleSelectionListener;

    public UserRoleSelectionPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.user_popup_role_selection);
        // The #AARRGGBB colour has partial alpha, so the screen behind the popup is dimmed rather
        // than hidden.
        setBackgroundColor(Color.parseColor("#50000000"));
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = UserPopupRoleSelectionBinding.bind(contentView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only rows after the first get the top spacing, so position 0 sits flush with the
                // top of the list and gaps appear only between items.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = (int) getContext().getResources().getDimension(R.dimen.user_role_dimen_item_top_margins);
                }
            }
        });
        (mBaseQuickAdapter = new BaseQuickAdapter<LoginUserInfoBean.EmployeesBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.user_item_role_selection, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, LoginUserInfoBean.EmployeesBean item) {
                holder.setText(R.id.tv_role_name, item.getEmpName());
                // The bound item is stored as the row's tag, keyed by the avatar view id, so the
                // asynchronous callbacks below can tell whether this row still shows the same
                // item.
                holder.itemView.setTag(R.id.iv_role_avatar, item);
                ImageView avatarView = holder.getView(R.id.iv_role_avatar);
                // A recycled row may still have a Glide request for its previous item. Clearing it
                // and resetting the default image keeps an old avatar from showing on the new
                // item.
                Glide.with(getContext()).clear(avatarView);
                avatarView.setImageResource(R.drawable.ic_default_avatar);

                // The avatar query is tied to the content view's lifecycle. Errors are ignored, so
                // the ImageView keeps the default avatar.
                DictionaryManager.getInstance()
                        .querySysUserSexByDictValue(item.getEmpImage(), item.getSex())
                        .as(RxLife.asOnMain(getContentView()))
                        .subscribe(s -> {
                            // This is a reference comparison. If the row was rebound to another
                            // item before the query finished, the loaded image is skipped.
                            if (holder.itemView.getTag(R.id.iv_role_avatar) == item) {
                                Glide.with(getContext())
                                        .load(s)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .into(avatarView);
                            }
                        }, e -> {
                        });

                boolean isSelection;

                // A row is selected only when a current employee is cached and its id equals this
                // item's id. With no cached employee, no row is highlighted.
                if (LoginCache.getCurrentEmployeesBeanCache() != null) {
                    isSelection = item.getEmpId().equals(LoginCache.getCurrentEmployeesBeanCache().getEmpId());
                } else {
                    isSelection = false;
                }

                DictionaryManager.getInstance()
                        .querySysEmpTypeByDictValue(item.getEmpType())
                        .as(RxLife.asOnMain(getContentView()))
                        .subscribe(new Consumer<DictDataBean>() {
                            @Override
                            public void accept(DictDataBean dictDataBean) throws Exception {
                                if (holder.itemView.getTag(R.id.iv_role_avatar) != item) return;
                                // If the dictionary has no entry, the raw type value is shown
                                // instead. For example, dept "Sales" with empType 2 and no label
                                // gives "Sales(2)".
                                holder.setText(R.id.tv_role_department, String.format("%s(%s)", item.getDeptName(),
                                        dictDataBean == null ? "" + item.getEmpType() : dictDataBean.getDictLabel()));

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (holder.itemView.getTag(R.id.iv_role_avatar) != item) return;
                                // On a query error, the label falls back to the same
                                // department-plus-raw-type text used when no dictionary entry is
                                // found.
                                holder.setText(R.id.tv_role_department, String.format("%s(%s)", item.getDeptName(), "" + item.getEmpType()));
                            }
                        });


                // Background and button visibility are set on every bind, in both states, because
                // a recycled row would otherwise keep the previous item's selection look.
                holder.setBackgroundResource(R.id.container, isSelection ? R.drawable.user_bg_role_selection_item : R.drawable.user_bg_role_selection_item_un);
                holder.setGone(R.id.btn_selection, !isSelection);
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<LoginUserInfoBean.EmployeesBean>() {
            @Override
            public void onClick(BaseQuickAdapter<LoginUserInfoBean.EmployeesBean, ?> adapter, View view, int position) {
                if (roleSelectionListener != null) {
                    // The item at the clicked position is passed on. The popup is dismissed even
                    // when no listener is set.
                    roleSelectionListener.onSelection(adapter.getItem(position));
                }
                dismiss();
            }
        });
        binding.recyclerView.setAdapter(mBaseQuickAdapter);
    }

    public UserRoleSelectionPopup setEmployeesData(List<LoginUserInfoBean.EmployeesBean> employeesBean) {
        // The header count is the size of the given list, and setItems replaces all items already
        // in the adapter.
        binding.tvNumberCharacters.setText(String.format("共%d个角色身份信息", employeesBean.size()));
        mBaseQuickAdapter.setItems(employeesBean);
        return this;
    }

    /**
     * Returns this for chaining. The listener is read at click time, so it can be set before or
     * after the data.
     */
    public UserRoleSelectionPopup setRoleSelectionListener(RoleSelectionListener roleSelectionListener) {
        this.roleSelectionListener = roleSelectionListener;
        return this;
    }
}
