/*
 * Static checks used by the scale calculation. The emptiness checks treat null as empty instead of
 * throwing.
 */
package com.lzx.base.module.evaluation.offline.utils;

import java.util.Collection;
import java.util.Map;

/**
 * 量表计算用的判空工具
 */
public class StringUtils {

    /**
     * Null-safe: two nulls are equal, and a null never equals a non-null string. For example,
     * equals(null, "A") is false.
     */
    public static boolean equals(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    /**
     * Null or "" is empty; whitespace is not.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * The array check has no isNotEmpty counterpart, so negate it where needed.
     */
    public static boolean isEmpty(Object[] objects) {
        return objects == null || objects.length == 0;
    }

    /**
     * JSONArray and other lists.
     */
    public static boolean isNotEmpty(Collection<?> coll) {
        return coll != null && !coll.isEmpty();
    }

    /**
     * JSONObject and other maps.
     */
    public static boolean isNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
