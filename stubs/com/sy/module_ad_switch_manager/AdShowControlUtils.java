// Plain stand-in for the home interstitial ad control (an ad service; its SDK is not served):
// shows no ad and calls no listener method.
package com.sy.module_ad_switch_manager;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.sy.module_ad_switch_manager.listener.AdStatusListener;

public class AdShowControlUtils {
    public static void checkShowHomeAd(Activity activity, boolean adStatus, boolean isVip, String tag,
            AdStatusListener listener) {
        LogUtils.d("Ad stand-in: no home ad (" + tag + ", adStatus=" + adStatus + ", vip=" + isVip + ")");
    }
}
