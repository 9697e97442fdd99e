/*
 * Builds a predicate that accepts values from lower inclusive up to upper exclusive, e.g.
 * closedOpen(1, 5) accepts 1 but rejects 5.
 */
package com.lzx.base.module.evaluation.offline.utils;

import java.util.function.Predicate;

public class RangeUtils {
    /**
     * 闭开区间
     */
    public static <T extends Comparable<T>> Predicate<T> closedOpen(T lower, T upper) {
        return t -> t.compareTo(lower) >= 0 && t.compareTo(upper) < 0;
    }
}
