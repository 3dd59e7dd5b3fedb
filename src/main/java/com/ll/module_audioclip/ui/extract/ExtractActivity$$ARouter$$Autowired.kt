/*
 * Copies the "mPath" string extra from the launching intent into ExtractActivity.mPath, so the
 * field keeps its declared default unless the caller supplied a value.
 */
package com.ll.module_audioclip.ui.extract

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "mPath" extra into [ExtractActivity], keeping the current value when absent.
 */
class `ExtractActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than ExtractActivity makes this cast throw ClassCastException.
    val substitute: ExtractActivity = target as ExtractActivity
    // Passing the current mPath as getString's default means extras without an "mPath" key leave
    // the field unchanged.
    substitute.mPath = if (substitute.intent
        .extras == null
    ) substitute.mPath else substitute.intent
      .extras!!.getString("mPath", substitute.mPath)

  }
}
