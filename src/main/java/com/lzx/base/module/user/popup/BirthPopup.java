/*
 * Centered popup that lets the user pick a birth date on a date wheel and passes the formatted
 * result to a registered callback on save. When the view is created, the wheel is limited to
 * January 1 a hundred years back through today, defaulting to today. The selection is tracked in
 * three fields that the wheel's listener keeps updated. Pressing save dismisses the popup and
 * converts those fields through BirthUtils for the callback.
 */
package com.lzx.base.module.user.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.lzx.base.R;
import com.lzx.base.databinding.PopupBirthBinding;
import com.lzx.base.module.user.utils.BirthUtils;
import com.lzx.base.popup.remider.OnSingleClickListener;

import java.util.Calendar;

import razerdp.basepopup.BasePopupWindow;

/**
 * 修改生日
 */
public class BirthPopup extends BasePopupWindow {
    /**
     * Assigned in onViewCreated and null until the content view has been created.
     */
    public PopupBirthBinding binding;
    private BirthPopupCallback birthPopupCallback;
    /**
     * Current selection, first read from the wheel after its range is set, then updated by the
     * selection listener.
     */
    private int c_year;
    private int c_month;
    private int c_day;

    public BirthPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_birth);
        setPopupGravity(Gravity.CENTER);
        hideKeyboardOnShow(true);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = PopupBirthBinding.bind(contentView);

        int year = TimeUtils.getValueByCalendarField(System.currentTimeMillis(), Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to get the 1 to 12 month the wheel
        // uses; for example, March gives 2, which is stored as 3.
        int month = TimeUtils.getValueByCalendarField(System.currentTimeMillis(), Calendar.MONTH) + 1;
        int day = TimeUtils.getValueByCalendarField(System.currentTimeMillis(), Calendar.DAY_OF_MONTH);

        DateEntity startDate = new DateEntity();
        // If the current year is Y, the earliest selectable date is January 1 of Y minus 100.
        startDate.setYear(year - 100);
        startDate.setMonth(1);
        startDate.setDay(1);

        DateEntity endDate = new DateEntity();
        endDate.setYear(year);
        endDate.setMonth(month);
        endDate.setDay(day);

        DateEntity defaultDate = new DateEntity();
        defaultDate.setYear(year);
        defaultDate.setMonth(month);
        defaultDate.setDay(day);

        binding.dateWheelLayout.setRange(startDate, endDate, defaultDate);
        binding.dateWheelLayout.setDateFormatter(new UnitDateFormatter());


        // Read after setRange so the fields hold today's default if the user saves without moving
        // the wheel.
        c_year = binding.dateWheelLayout.getSelectedYear();
        c_month = binding.dateWheelLayout.getSelectedMonth();
        c_day = binding.dateWheelLayout.getSelectedDay();
        binding.dateWheelLayout.setOnDateSelectedListener((selectedYear, selectedMonth, selectedDay) -> {
            c_year = selectedYear;
            c_month = selectedMonth;
            c_day = selectedDay;
        });

        binding.tvBtnSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The popup is dismissed first and the callback is called directly afterward, so a
                // callback must be registered before save is pressed.
                dismiss();
                birthPopupCallback.onChange(new BirthUtils().getBirthValue(c_year, c_month, c_day));
            }
        });

    }

    /**
     * 注册个人中心修改 回调
     *
     * @param birthPopupCallback 回调
     */
    public BirthPopup registerPersonalCenterUpdateCallback(BirthPopupCallback birthPopupCallback) {
        // Returns this so registration can be chained onto construction.
        this.birthPopupCallback = birthPopupCallback;
        return this;
    }

    /**
     * 生日修改 回调
     */
    public interface BirthPopupCallback {
        void onChange(String birth);
    }
}
