/*
 * Argument injector that the router runs for a TuneVoiceActivity. inject casts its target to that
 * class, so any other object throws ClassCastException. It then sets the public mPath field from
 * the extras of the launching intent.
 */
package com.ll.module_voice.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TuneVoiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TuneVoiceActivity
        // Reads the "mPath" extra and keeps the current value when extras or the key are missing.
        substitute.mPath =
            substitute.intent.extras?.getString("mPath", substitute.mPath)?: substitute.mPath
    }
}
