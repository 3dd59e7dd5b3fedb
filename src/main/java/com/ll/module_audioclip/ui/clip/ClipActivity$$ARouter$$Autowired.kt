/*
 * Copies the "mPath" string extra from the intent that launched a ClipActivity into that
 * activity's field; when the intent has no extras, or the key is absent, the field keeps its
 * current value.
 */
package com.ll.module_audioclip.ui.clip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClipActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a ClipActivity throws ClassCastException here.
        val substitute = target as ClipActivity
        substitute.mPath = if (substitute.intent.extras == null) substitute.mPath else substitute.intent.extras!!.getString("mPath", substitute.mPath)
    }
}
