// Plain stand-in for Umeng's analytics agent (a cloud analytics service; its SDK is not served):
// page resume/pause are only logged.
package com.umeng.analytics;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

public class MobclickAgent {
    public static void onResume(Context context) {
        LogUtils.d("MobclickAgent stand-in: onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        LogUtils.d("MobclickAgent stand-in: onPause " + context.getClass().getSimpleName());
    }
}
