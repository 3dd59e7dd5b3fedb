/*
 * Keeps one timestamp in MMKV under the key PermissionApplyTime. savePermissionApplyTime writes
 * the current time, and checkIsShowApplyPermission compares the current time with it. The one-day
 * spacing holds only if a save follows every request.
 */
package com.zaltabex.module_host.utils;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * Remembers when a permission was last asked for, so it is asked at most once a day.
 */
public class PermissionTimeUtil {

    private static final String PERMISSION_APPLY_TIME = "PermissionApplyTime";

    /**
     * 86,400,000 ms. The check is strict, so a call exactly 24 hours after a save still returns
     * false.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    /**
     * True when more than a day has passed since the saved time; a missing time reads as 0, so the
     * first check passes.
     */
    public static boolean checkIsShowApplyPermission() {
        long lastTime = MmkvUtils.get(PERMISSION_APPLY_TIME, 0L);
        return System.currentTimeMillis() - lastTime > ONE_DAY;
    }

    public static void savePermissionApplyTime() {
        // Overwrites the previous time, so only the latest request counts.
        MmkvUtils.save(PERMISSION_APPLY_TIME, System.currentTimeMillis());
    }
}
