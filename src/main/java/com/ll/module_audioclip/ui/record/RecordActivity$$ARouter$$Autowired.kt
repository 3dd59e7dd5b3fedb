/*
 * Fills RecordActivity's name field from its intent when inject is given that activity.
 */
package com.ll.module_audioclip.ui.record

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RecordActivity
    // getLongExtra returns the field's current value when there is no "name" extra, so the
    // nanoTime default survives.
    substitute.name = substitute.intent.getLongExtra("name", substitute.name)
  }
}
