/*
 * Lets the user pick a video through the system content picker and forwards it by route to the
 * extraction screen, closing itself whether or not a video was chosen.
 */
package com.ll.module_audioclip.ui.extract

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.ll.module_audioclip.convertPath
import com.ll.module_audioclip.databinding.ActivityExtractSelectBinding
import com.ll.module_build.base.activity.BaseActivity

/**
 * 选择去提取音频的视频
 */
class ExtractSelectActivity : BaseActivity<ActivityExtractSelectBinding>() {
    override fun initView() {
        //跳转系统文件管理视频目录
        val selectVideo = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri == null) {
                // A null Uri means nothing was picked, so the screen shows a long toast and closes
                // without routing anywhere.
                ToastUtils.showLong("请先选择视频!")
                finish()
                return@registerForActivityResult
            }
            // convertPath turns the picked Uri into a path string, which travels as the mPath
            // extra.
            ARouter.getInstance().build("/audioclip/route/EXTRACT_ACTIVITY")
                .withString("mPath", convertPath(uri))
                .navigation()
            finish()
        }
        selectVideo.launch("video/*")
    }
}
