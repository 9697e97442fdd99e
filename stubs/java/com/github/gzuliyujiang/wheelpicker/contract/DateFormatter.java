// Stand-in for the AndroidPicker library (not served here): how the wheels show year, month and day.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {

    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
