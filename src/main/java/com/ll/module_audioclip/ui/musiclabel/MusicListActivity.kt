package com.ll.module_audioclip.ui.musiclabel

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ll.module_audioclip.databinding.ActivityMusicListBinding
import com.ll.module_audioclip.util.MediaUtils
import com.ll.module_build.base.activity.BaseActivity

/**
 * 转换历史: the audio files on the device, newest first. A row opens the clip page for its file.
 */
@Route(path = "/audioclip/route/TIP_PAGE")
class MusicListActivity : BaseActivity<ActivityMusicListBinding>() {

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = MusicListAdapter().apply {
            setData(MediaUtils.getLocalMusic(this@MusicListActivity))
            setOnItemClickListener { path, _ ->
                ARouter.getInstance().build("/audioclip/route/CLIP_ACTIVITY")
                    .withString("mPath", path).navigation()
            }
        }
    }
}
