/*
 * Lets the user pick an audio file through the system content picker, resolves it to a file path
 * with RealPathUtil, and opens FadeActivity with it under the "path" extra. The screen finishes in
 * every outcome.
 */
package com.ll.module_audioclip.ui.fade

import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ToastUtils
import com.ll.module_audioclip.databinding.ActivityFadeSelectBinding
import com.ll.module_audioclip.extensions.RealPathUtil
import com.ll.module_build.base.activity.BaseActivity

/**
 * 选择需要去添加淡入淡出效果的音频
 */
class FadeSelectActivity : BaseActivity<ActivityFadeSelectBinding>() {

    override fun initView() {
        //跳转系统文件管理音频目录
        val selectAudio = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri == null) {
                // A null Uri means the picker was dismissed, so the screen closes without starting
                // FadeActivity.
                ToastUtils.showLong("请先选择视频!")
                finish()
                return@registerForActivityResult
            }
            val audioPath = RealPathUtil.getRealPath(this, uri)
            startActivity(
                Intent(this, FadeActivity::class.java).putExtra("path", audioPath)
            )
            finish()
        }
        selectAudio.launch("audio/*")
    }
}
