/*
 * Turns on debug mode for the shared RxFFmpegInvoke instance during module setup.
 */
package com.ll.module_audioclip

import android.content.Context
import io.microshow.rxffmpeg.RxFFmpegInvoke

object AudioClipModuleInitUtils {

    /**
     * 初始化
     */
    fun init(context: Context) {
        RxFFmpegInvoke.getInstance().setDebug(true)
    }
}
