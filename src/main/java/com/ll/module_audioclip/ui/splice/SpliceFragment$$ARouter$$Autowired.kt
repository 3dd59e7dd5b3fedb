/*
 * Copies the integer "type" from a SpliceFragment's arguments into its type field when ARouter
 * runs injection on it.
 */
package com.ll.module_audioclip.ui.splice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SpliceFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)


        val substitute = target as SpliceFragment
        // Throws if the fragment has no arguments bundle; a missing "type" key reads as 0.
        substitute.type = substitute.arguments!!.getInt("type")
    }
}
