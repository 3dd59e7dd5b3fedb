package com.ll.module_audioclip.ui.clip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClipActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ClipActivity
        // Keeps the current default when the intent has no extras or no "mPath" entry.
        substitute.mPath = if (substitute.getIntent().extras == null) substitute.mPath else substitute.getIntent().extras!!.getString("mPath", substitute.mPath)
    }
}
