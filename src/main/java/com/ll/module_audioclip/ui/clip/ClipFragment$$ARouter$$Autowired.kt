/*
 * Copies the "mPath" string from ClipFragment's arguments into its mPath field, keeping the
 * current value when the key is missing; the fragment must have a non-null arguments bundle.
 */
package com.ll.module_audioclip.ui.clip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ClipFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as ClipFragment
        target.mPath = target.arguments!!.getString("mPath") ?: target.mPath
    }
}
