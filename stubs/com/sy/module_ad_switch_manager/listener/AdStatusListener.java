// Stands in for the ad SDK's listener type (an ad service; its SDK is not served).
package com.sy.module_ad_switch_manager.listener;

public interface AdStatusListener {
    void onAdLoadError();

    void onAdClose();
}
