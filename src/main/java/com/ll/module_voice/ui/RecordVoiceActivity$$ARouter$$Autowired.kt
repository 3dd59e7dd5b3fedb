/*
 * Fills RecordVoiceActivity.mType from the launching intent's "mType" extra when ARouter calls
 * inject, and keeps the current value when the intent has no extras or no such key.
 */
package com.ll.module_voice.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecordVoiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RecordVoiceActivity
        // Both the getString default and the elvis fallback are the existing mType, so a missing
        // extra leaves the field as it was.
        substitute.mType =
            substitute.intent.extras?.getString("mType", substitute.mType)?: substitute.mType
    }
}
