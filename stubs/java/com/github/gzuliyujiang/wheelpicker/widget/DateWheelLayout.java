// Stand-in for the AndroidPicker library (not served here): year/month/day wheels kept within a date range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Built from three platform NumberPicker views, whereas the AndroidPicker layout uses the
 * library's own wheel views.
 */
public class DateWheelLayout extends LinearLayout {

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final DateEntity start = new DateEntity();
    private final DateEntity end = new DateEntity();
    private DateFormatter formatter;
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        // 默认范围：前后各 50 年，选中今天
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        setRange(date(year - 50, 1, 1), date(year + 50, 12, 31),
                date(year, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
    }

    private NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            select(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
            if (listener != null) {
                listener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        });
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static DateEntity date(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.setYear(year);
        entity.setMonth(month);
        entity.setDay(day);
        return entity;
    }

    /** 选中日期不在范围内时取最近的边界 */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity selectedValue) {
        start.setYear(startValue.getYear());
        start.setMonth(startValue.getMonth());
        start.setDay(startValue.getDay());
        end.setYear(endValue.getYear());
        end.setMonth(endValue.getMonth());
        end.setDay(endValue.getDay());
        DateEntity selected = selectedValue == null ? endValue : selectedValue;
        select(selected.getYear(), selected.getMonth(), selected.getDay());
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        formatter = dateFormatter;
        yearWheel.setFormatter(value -> formatter == null ? String.valueOf(value) : formatter.formatYear(value));
        monthWheel.setFormatter(value -> formatter == null ? String.valueOf(value) : formatter.formatMonth(value));
        dayWheel.setFormatter(value -> formatter == null ? String.valueOf(value) : formatter.formatDay(value));
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        listener = onDateSelectedListener;
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    /** 按范围更新三个滚轮的可选值并选中 */
    private void select(int year, int month, int day) {
        int value = year * 10000 + month * 100 + day;
        if (value < key(start)) {
            year = start.getYear();
            month = start.getMonth();
            day = start.getDay();
        } else if (value > key(end)) {
            year = end.getYear();
            month = end.getMonth();
            day = end.getDay();
        }
        year = update(yearWheel, start.getYear(), end.getYear(), year);
        int minMonth = year == start.getYear() ? start.getMonth() : 1;
        int maxMonth = year == end.getYear() ? end.getMonth() : 12;
        month = update(monthWheel, minMonth, maxMonth, month);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == end.getYear() && month == end.getMonth()) {
            maxDay = Math.min(maxDay, end.getDay());
        }
        int minDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        update(dayWheel, minDay, maxDay, day);
    }

    private static int key(DateEntity date) {
        return date.getYear() * 10000 + date.getMonth() * 100 + date.getDay();
    }

    private static int update(NumberPicker wheel, int min, int max, int value) {
        max = Math.max(min, max);
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setWrapSelectorWheel(false);
        int clamped = Math.max(min, Math.min(max, value));
        wheel.setValue(clamped);
        return clamped;
    }
}
