/*
 * Application start-up. onCreate initialises the utility library and ARouter, then the audio clip,
 * voice and build modules, in that order, passing the application to each.
 */
package com.zaltabex.module_host;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ll.module_audioclip.AudioClipModuleInitUtils;
import com.ll.module_build.BuildModuleInitUtils;
import com.ll.module_voice.VoiceModuleInitUtils;

/**
 * The application: starts the libraries and the modules before any page opens.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // ARouter has to be initialised before anything is navigated by path, such as the @Route
        // pages.
        ARouter.init(this);
        AudioClipModuleInitUtils.INSTANCE.init(this);
        VoiceModuleInitUtils.INSTANCE.init(this);
        BuildModuleInitUtils.INSTANCE.init(this);
    }
}
