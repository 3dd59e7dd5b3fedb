/*
 * Copies the "type" Int extra into SpliceActivity.type when inject is given that activity.
 */
package com.ll.module_audioclip.ui.splice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SpliceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SpliceActivity
    // Without a "type" extra, getIntExtra returns the field's current value, so type stays 0.
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
  }
}
