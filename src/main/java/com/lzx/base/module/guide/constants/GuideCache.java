/*
 * Counts, per logged-in user, how many times the guide has been recorded, in the "guide"
 * preferences store; users who are not logged in share one key.
 */
package com.lzx.base.module.guide.constants;

import com.blankj.utilcode.util.SPUtils;
import com.lzx.base.module.user.constants.LoginCache;

public class GuideCache {

    private static SPUtils spUtils = SPUtils.getInstance("guide");

    private static String getGuideCacheKey() {
        if (LoginCache.getCurrentEmployeesBeanCache() != null) {
            return "guide_" + LoginCache.getCurrentEmployeesBeanCache().getUserId();
        } else {
            return "guide_not_logged";
        }
    }

    public static void setGuideData() {
        // Read-then-write increment: a missing key reads as 0, so the first call stores 1.
        spUtils.put(getGuideCacheKey(), getGuideData() + 1);
    }

    public static Integer getGuideData() {
        if (spUtils.contains(getGuideCacheKey())) {
            return spUtils.getInt(getGuideCacheKey());
        } else {
            return 0;
        }
    }
}
