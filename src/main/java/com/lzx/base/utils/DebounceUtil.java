package com.lzx.base.utils;

import android.os.SystemClock;

/**
 * Throttles clicks with two independent static timestamps: a fixed 2000 ms window here and a
 * caller-given window below. Returning true accepts the call and restarts that window; false means
 * the call fell inside it.
 */
public class DebounceUtil {
    private static long lastClickTime;
    private static int DEBOUNCE_INTERVAL = 2000;

    private static long lastClickTime02;

    public static boolean isDebouncing() {
        if (SystemClock.elapsedRealtime() - lastClickTime < DEBOUNCE_INTERVAL) {
            return false;
        } else {
            lastClickTime = SystemClock.elapsedRealtime();
            return true;
        }
    }

    /**
     * Every caller of this overload shares lastClickTime02, whatever interval each passes.
     */
    public static boolean isDebouncing(int debounce) {
        if (SystemClock.elapsedRealtime() - lastClickTime02 < debounce) {
            return false;
        } else {
            lastClickTime02 = SystemClock.elapsedRealtime();
            return true;
        }
    }
}
