/*
 * Turns a yyyy-MM-dd birth date string into a whole age in years as text, returning an empty
 * string when the input is empty or the date lies after now.
 */
package com.lzx.base.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;

public class AgeUtils {

    public static String getBirth2Age(String birthDay) {
        if (TextUtils.isEmpty(birthDay)) return "";
        Calendar currentDate = Calendar.getInstance();
        if (currentDate.getTime().before(TimeUtils.string2Date(birthDay, "yyyy-MM-dd"))) return "";
        int currentYear = currentDate.get(Calendar.YEAR);
        int currentMonth = currentDate.get(Calendar.MONTH);
        int currentDay = currentDate.get(Calendar.DATE);
        // Reuses the same Calendar for the birth date, so the current year, month and day must be
        // read before this call overwrites them.
        currentDate.setTime(TimeUtils.string2Date(birthDay, "yyyy-MM-dd"));
        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH);
        int day = currentDate.get(Calendar.DATE);
        int age = currentYear - year;
        // 今年生日还没到则减一岁
        return "" + (currentMonth <= month && (currentMonth != month || currentDay < day) ? age - 1 : age);
    }

}
