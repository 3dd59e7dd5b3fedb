// Plain stand-in for the ad switch manager (an ad service; its SDK is not served): shows no ad.
package com.sy.module_ad_switch_manager;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;

public class AdSwitchManger {
    public static void showSplashEye(Activity activity) {
        LogUtils.d("Ad stand-in: no splash eye ad");
    }
}
