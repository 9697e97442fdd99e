// Stand-in for the AndroidAutoSize library (not served here): dp/sp to px from the display metrics.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class AutoSizeUtils {

    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        return convert(context, TypedValue.COMPLEX_UNIT_DIP, value);
    }

    public static int sp2px(Context context, float value) {
        return convert(context, TypedValue.COMPLEX_UNIT_SP, value);
    }

    private static int convert(Context context, int unit, float value) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(unit, value, metrics));
    }
}
