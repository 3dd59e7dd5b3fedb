/*
 * Copies the "mPath" string from an ExtractFragment's arguments into its mPath field, using an
 * empty string when the key is absent. ARouter calls inject with the fragment as the target.
 */
package com.ll.module_audioclip.ui.extract

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ⭐️生成工具类，用于辅助注入待注入参数⭐️
 */
class `ExtractFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ExtractFragment
        // The fragment must have arguments set, because a null bundle throws at the !! operator.
        substitute.mPath = substitute.arguments!!.getString("mPath") ?: ""
    }
}
