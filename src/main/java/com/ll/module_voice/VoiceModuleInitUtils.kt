/*
 * Sets up the recorder, with recordings kept in the external cache, and the iFlytek speech engine;
 * call once at app start.
 */
package com.ll.module_voice

import android.app.Application
import com.iflytek.cloud.SpeechUtility
import com.zlw.main.recorderlib.RecordManager

object VoiceModuleInitUtils {
    fun init(application: Application) {
        RecordManager.getInstance().init(application, false)
        RecordManager.getInstance().changeRecordDir(application.externalCacheDir?.absolutePath)
        SpeechUtility.createUtility(application, "appid=" + "YOUR_IFLYTEK_APPID")
    }
}
