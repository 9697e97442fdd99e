// Stand-in for the AndroidPicker library (not served here): told when the selected date changes.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {

    void onDateSelected(int year, int month, int day);
}
