/*
 * Collects gender and birth date in one popup and makes its cancel button visible. initGender
 * builds a single-choice gender list fed by the system sex dictionary and preselects the cached
 * sex. initBirth mirrors the date wheel into c_year, c_month and c_day. getEmpUpdateData requires
 * a gender and then puts both values into one update map, taking the birth key and value format
 * from BirthUtils.
 */
package com.lzx.base.module.user.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.R;
import com.lzx.base.databinding.UserPopupPersonalCenterUpdateBinding;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.utils.BirthUtils;
import com.lzx.base.module.user.utils.GenderUtils;
import com.lzx.base.utils.dictionary.DictionaryManager;
import com.lzx.base.utils.dictionary.bean.DictDataBean;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心
 */
public class UserPersonalCenterUpdatePopupUser extends UserBasePersonalCenterUpdatePopup<UserPopupPersonalCenterUpdateBinding>{
    public UserPersonalCenterUpdatePopupUser(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        // The gender list is set up before the date wheel. The cancel button lives on baseBinding,
        // not on this popup's own binding.
        initGender();
        initBirth();
        baseBinding.tvBtnCancel.setVisibility(View.VISIBLE);
    }

    private BaseQuickAdapter<DictDataBean, QuickViewHolder> baseQuickAdapter;
    /**
     * Null or empty means no gender is picked; rows compare their getDictValue against this by
     * exact string match.
     */
    private String currentDictValue;
    /**
     * Together with c_month and c_day, holds the last date from the wheel. initBirth seeds all
     * three from the wheel's initial selection, so a date is sent even if the user never scrolls.
     */
    private int c_year;
    private int c_month;
    private int c_day;

    @Override
    protected UserPopupPersonalCenterUpdateBinding getViewBinding() {
        return UserPopupPersonalCenterUpdateBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    protected String getTitle() {
        return "完善信息";
    }

    @Override
    protected Map<String, Object> getEmpUpdateData() {
        if (TextUtils.isEmpty(currentDictValue)) {
            ToastManager.showShort("请选择您的性别");
            return null;
        }
        Map<String, Object> t_map = new HashMap<>();
        t_map.put("sex", currentDictValue);
        // The birth date is not checked here. Both the key and the formatted value come from
        // BirthUtils, built from the three stored fields.
        t_map.put(new BirthUtils().getBirthKey(), new BirthUtils().getBirthValue(c_year, c_month, c_day));
        return t_map;
    }

    private void initGender(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        (baseQuickAdapter = new BaseQuickAdapter<DictDataBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
                // Uses the second gender item layout, which has a container view whose background
                // marks the selected row.
                return new QuickViewHolder(R.layout.user_item_personal_center_update_gender2, viewGroup);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, DictDataBean dictDataBean) {
                quickViewHolder.setText(R.id.tv_describe, String.format("%s生", dictDataBean.getDictLabel()));
                boolean isSelect = !TextUtils.isEmpty(currentDictValue) && currentDictValue.equals(dictDataBean.getDictValue());
                if (new GenderUtils().isMale(dictDataBean)){
                    quickViewHolder.setImageResource(R.id.iv_cover, isSelect ? R.mipmap.user_ic_gender_p_2_male : R.mipmap.user_ic_gender_p_2_male_un);
                    // A background resource of 0 clears the container background, so a row that
                    // loses the selection also loses its coloured frame on rebind.
                    quickViewHolder.setBackgroundResource(R.id.container, isSelect ? R.drawable.user_bg_view_personal_center_update_male : 0);
                }else if (new GenderUtils().isFemale(dictDataBean)){
                    quickViewHolder.setImageResource(R.id.iv_cover, isSelect ? R.mipmap.user_ic_gender_p_2_female : R.mipmap.user_ic_gender_p_2_female_un);
                    quickViewHolder.setBackgroundResource(R.id.container, isSelect ? R.drawable.user_bg_view_personal_center_update_female : 0);
                }

                quickViewHolder.setTextColor(R.id.tv_describe, ContextCompat.getColor(getContext(),isSelect ? R.color.user_info_update_color_gender_improve_selected : R.color.user_info_update_color_gender_improve_selected_un));
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            DictDataBean item = adapter.getItem(position);
            // Re-tapping the selected row returns early; any other tap stores the new value and
            // rebinds every row so the old highlight is cleared.
            if (!TextUtils.isEmpty(currentDictValue) && currentDictValue.equals(item.getDictValue()))return;
            currentDictValue = item.getDictValue();
            adapter.notifyDataSetChanged();
        });
        binding.recyclerView.setAdapter(baseQuickAdapter);
        if (new GenderUtils().isGenderComplete()){
            // The cached sex is converted to a string so it can match dictionary values; it is set
            // before the list arrives, so the first bind already shows it.
            currentDictValue = LoginCache.getCurrentEmployeesBeanCache().getSex() + "";
        }
        // Same lifecycle-bound query as the gender-only popup, and the context must be a
        // LifecycleOwner for the cast. On failure this popup shows an error toast with the
        // empty-data message instead of only logging.
        DictionaryManager.getInstance().querySysUserSexByDictType()
                .as(RxLife.asOnMain((LifecycleOwner) getContext()))
                .subscribe(list -> baseQuickAdapter.submitList(list), e -> ToastManager.showError(getContext().getString(R.string.error_empty_data)));
    }

    private void initBirth(){
        // The wheel is configured by BirthUtils before its selection is read, so the seeded fields
        // reflect that setup.
        new BirthUtils().initDateWheelLayout(binding.dateWheelLayout);
        c_year = binding.dateWheelLayout.getSelectedYear();
        c_month = binding.dateWheelLayout.getSelectedMonth();
        c_day = binding.dateWheelLayout.getSelectedDay();

        // Each change overwrites all three fields at once, so they always describe a single
        // selected date.
        binding.dateWheelLayout.setOnDateSelectedListener((year, month, day) -> {
            c_year = year;
            c_month = month;
            c_day = day;

        });
    }
}
