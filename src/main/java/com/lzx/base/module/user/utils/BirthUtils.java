/*
 * Sets up a date wheel for choosing a birthday between January 1 a hundred years back and today,
 * preselecting the cached employee's birthday when it is present, and provides the string format
 * and key for the chosen value.
 */
package com.lzx.base.module.user.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.lzx.base.module.user.bean.LoginUserInfoBean;
import com.lzx.base.module.user.constants.LoginCache;

import java.util.Calendar;

public class BirthUtils {

    public void initDateWheelLayout(DateWheelLayout dateWheelLayout) {
        int currentYear = TimeUtils.getValueByCalendarField(System.currentTimeMillis(), Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get 1 to 12 for the wheel.
        int currentMonth = TimeUtils.getValueByCalendarField(System.currentTimeMillis(), Calendar.MONTH) + 1;
        int currentDay = TimeUtils.getValueByCalendarField(System.currentTimeMillis(), Calendar.DAY_OF_MONTH);

        DateEntity startEntity = new DateEntity();
        // The range starts on January 1 of the year 100 years before the current year, so 2024
        // gives 1924-01-01.
        startEntity.setYear(currentYear - 100);
        startEntity.setMonth(1);
        startEntity.setDay(1);

        DateEntity endEntity = new DateEntity();
        endEntity.setYear(currentYear);
        endEntity.setMonth(currentMonth);
        endEntity.setDay(currentDay);

        DateEntity selectedEntity = new DateEntity();

        LoginUserInfoBean.EmployeesBean employeesCache = LoginCache.getCurrentEmployeesBeanCache();

        // The today values are reused as the default selection and are overwritten by the cached
        // birthday's fields only when isBirthComplete holds.
        if (isBirthComplete()) {
            currentYear = TimeUtils.getValueByCalendarField(employeesCache.getBirthday(), Calendar.YEAR);
            currentMonth = TimeUtils.getValueByCalendarField(employeesCache.getBirthday(), Calendar.MONTH) + 1;
            currentDay = TimeUtils.getValueByCalendarField(employeesCache.getBirthday(), Calendar.DAY_OF_MONTH);
        }

        selectedEntity.setYear(currentYear);
        selectedEntity.setMonth(currentMonth);
        selectedEntity.setDay(currentDay);

        dateWheelLayout.setRange(startEntity, endEntity, selectedEntity);
        dateWheelLayout.setDateFormatter(new UnitDateFormatter());
    }


    public String getBirthValue(int year, int month, int day) {
        // Zero-pads month and day, so (1990, 3, 7) becomes "1990-03-07".
        return String.format("%d-%02d-%02d", year, month, day);
    }

    public String getBirthKey() {
        return "birth";
    }

    /**
     * True only when a current employee is cached and its birthday is non-null.
     */
    public boolean isBirthComplete() {
        LoginUserInfoBean.EmployeesBean employeesCache = LoginCache.getCurrentEmployeesBeanCache();
        return employeesCache != null && employeesCache.getBirthday() != null;
    }
}
