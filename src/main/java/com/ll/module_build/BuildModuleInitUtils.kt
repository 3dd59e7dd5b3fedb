/*
 * Module setup that passes a Context to the dialog library through a single init call.
 */
package com.ll.module_build

import android.content.Context
import com.kongzue.dialogx.DialogX

object BuildModuleInitUtils {

    /**
     * 初始化
     */
    fun init(context: Context) {
        // WaitDialog and TipDialog need this before their first show.
        DialogX.init(context)
    }
}
