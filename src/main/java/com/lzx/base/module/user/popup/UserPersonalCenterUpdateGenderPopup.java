/*
 * Lets the user pick a gender from dictionary entries and hands the chosen value to the shared
 * personal-center update popup. init builds a horizontal list, preselects the cached gender when
 * GenderUtils reports it complete, then loads the gender dictionary asynchronously into the
 * adapter. Taps change currentDictValue and redraw the list, and getEmpUpdateData later reads that
 * same field to build the update payload.
 */
package com.lzx.base.module.user.popup;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.R;
import com.lzx.base.databinding.UserPopupPersonalCenterUpdateGenderBinding;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.utils.GenderUtils;
import com.lzx.base.utils.dictionary.DictionaryManager;
import com.lzx.base.utils.dictionary.bean.DictDataBean;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 性别
 */
public class UserPersonalCenterUpdateGenderPopup extends UserBasePersonalCenterUpdatePopup<UserPopupPersonalCenterUpdateGenderBinding>{
    public UserPersonalCenterUpdateGenderPopup(Context context) {
        super(context);
    }

    /**
     * Created in init; the async dictionary result is submitted to it.
     */
    private BaseQuickAdapter<DictDataBean, QuickViewHolder> baseQuickAdapter;
    /**
     * Dictionary value of the selected gender; empty or null means nothing is selected yet. It is
     * shared by binding, click handling and getEmpUpdateData.
     */
    private String currentDictValue;

    @Override
    protected UserPopupPersonalCenterUpdateGenderBinding getViewBinding() {
        return UserPopupPersonalCenterUpdateGenderBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    protected void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item but the first gets a left gap, so spacing appears only between items
                // and not before the first one.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = getContext().getResources().getDimensionPixelOffset(R.dimen.user_info_update_dimen_gender_left_margins);
                }
            }
        });
        (baseQuickAdapter = new BaseQuickAdapter<DictDataBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.user_item_personal_center_update_gender, viewGroup);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, DictDataBean dictDataBean) {
                quickViewHolder.setText(R.id.tv_describe,String.format("我是%s生", dictDataBean.getDictLabel()));
                // An item counts as selected only when a value is chosen and it equals this item's
                // dictionary value.
                boolean isSelect = !TextUtils.isEmpty(currentDictValue) && currentDictValue.equals(dictDataBean.getDictValue());
                // An entry that GenderUtils reports as neither male nor female gets no image set
                // here.
                if (new GenderUtils().isMale(dictDataBean)){
                    quickViewHolder.setImageResource(R.id.iv_cover, isSelect ? R.mipmap.user_ic_gender_p_male : R.mipmap.user_ic_gender_p_male_un);
                }else if (new GenderUtils().isFemale(dictDataBean)){
                    quickViewHolder.setImageResource(R.id.iv_cover, isSelect ? R.mipmap.user_ic_gender_p_female : R.mipmap.user_ic_gender_p_female_un);
                }

                quickViewHolder.setTextColor(R.id.tv_describe, ContextCompat.getColor(getContext(),isSelect ? R.color.user_info_update_color_gender_selected : R.color.user_info_update_color_gender_selected_un));

            }
        }).setOnItemClickListener((adapter, view, position) -> {
            DictDataBean item = adapter.getItem(position);
            // Tapping the already selected item returns early and skips a needless full redraw.
            if (!TextUtils.isEmpty(currentDictValue) && currentDictValue.equals(item.getDictValue()))return;
            currentDictValue = item.getDictValue();
            // A full refresh is needed because both the old and the new selected items must change
            // icon and colour.
            adapter.notifyDataSetChanged();
        });
        binding.recyclerView.setAdapter(baseQuickAdapter);
        if (new GenderUtils().isGenderComplete()){
            // The cached sex is turned into a string with + "" so it can be compared with the
            // dictionary's string values.
            currentDictValue = LoginCache.getCurrentEmployeesBeanCache().getSex() + "";
        }
        LogUtils.e("当前性别设置：-------" + currentDictValue);
        // RxLife binds the subscription to the popup's context, which must therefore be a
        // LifecycleOwner or the cast fails. Results arrive on the main thread before being
        // submitted to the adapter.
        DictionaryManager.getInstance().querySysUserSexByDictType()
                .as(RxLife.asOnMain((LifecycleOwner) getContext()))
                .subscribe(list -> baseQuickAdapter.submitList(list), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the list stays empty; the error is logged and the user is told.
                        LogUtils.e("查询异常：" + throwable.getMessage());
                        ToastManager.showShort("性别数据加载失败，请稍后重试");

                    }
                });
    }

    @Override
    protected String getTitle() {
        return "选择性别";
    }

    @Override
    protected Map<String, Object> getEmpUpdateData() {
        // With no selection, the user is prompted and null is returned, so no update data is
        // produced.
        if (TextUtils.isEmpty(currentDictValue)) {
            ToastManager.showShort("请选择您的性别");
            return null;
        }
        Map<String, Object> t_map = new HashMap<>();
        // The selected dictionary value is sent under the key "sex".
        t_map.put("sex", currentDictValue);
        return t_map;
    }
}
