/*
 * Opens the system content picker for any audio type as soon as the screen is set up. It then
 * forwards the picked file's path to the clip screen, or shows a toast if nothing was picked, and
 * closes itself either way.
 */
package com.ll.module_audioclip.ui.clip

import android.net.Uri

import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.ll.module_audioclip.convertPath
import com.ll.module_audioclip.databinding.ActivityClipSelectBinding
import com.ll.module_build.base.activity.BaseActivity

class ClipSelectActivity : BaseActivity<ActivityClipSelectBinding>() {
    override fun initView() {
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri == null) {
                ToastUtils.showLong("请先选择音频!")
                finish()
            } else {
                // The extra key must match the "mPath" key that ClipActivity's injector reads.
                ARouter.getInstance().build("/audioclip/route/CLIP_ACTIVITY").withString("mPath", convertPath(uri)).navigation()
                finish()
            }
        }.launch("audio/*")
    }
}
