/*
 * Birth-date variant of the shared personal-center update popup that supplies its own binding,
 * title and update payload. init sets up the wheel through BirthUtils and tracks the selection in
 * three fields. getEmpUpdateData turns that selection into a map, taking both the key and the
 * formatted value from BirthUtils.
 */
package com.lzx.base.module.user.popup;

import android.content.Context;
import android.view.LayoutInflater;

import com.lzx.base.databinding.UserPopupPersonalCenterUpdateBirthBinding;
import com.lzx.base.module.user.utils.BirthUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改生日
 */
public class UserPersonalCenterUpdateBirthPopup
        extends UserBasePersonalCenterUpdatePopup<UserPopupPersonalCenterUpdateBirthBinding> {

    private int c_year;
    private int c_month;
    private int c_day;

    public UserPersonalCenterUpdateBirthPopup(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        new BirthUtils().initDateWheelLayout(binding.dateWheelLayout);
        // Read from the wheel's initial selection so the payload has a date even if the user never
        // scrolls; the listener then overwrites these fields on every change.
        c_year = binding.dateWheelLayout.getSelectedYear();
        c_month = binding.dateWheelLayout.getSelectedMonth();
        c_day = binding.dateWheelLayout.getSelectedDay();
        binding.dateWheelLayout.setOnDateSelectedListener((selectedYear, selectedMonth, selectedDay) -> {
            c_year = selectedYear;
            c_month = selectedMonth;
            c_day = selectedDay;
        });
    }

    @Override
    protected UserPopupPersonalCenterUpdateBirthBinding getViewBinding() {
        // Inflated with no parent view.
        return UserPopupPersonalCenterUpdateBirthBinding.inflate(LayoutInflater.from(getContext()));
    }

    @Override
    protected String getTitle() {
        return "\u8bbe\u7f6e\u751f\u65e5";
    }

    @Override
    protected Map<String, Object> getEmpUpdateData() {
        Map<String, Object> updateData = new HashMap<>();
        // Each call builds a new map holding a single entry from the latest selection.
        updateData.put(new BirthUtils().getBirthKey(), new BirthUtils().getBirthValue(c_year, c_month, c_day));
        return updateData;
    }
}
