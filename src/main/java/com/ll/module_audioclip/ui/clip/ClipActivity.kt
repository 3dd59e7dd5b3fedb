/*
 * Hosts the clipping screen: on setup it puts the fragment registered at the clip-page route into
 * clip_container and passes along the audio path it received as mPath.
 */
package com.ll.module_audioclip.ui.clip

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ll.module_audioclip.R
import com.ll.module_audioclip.databinding.ActivityClipBinding
import com.ll.module_build.base.activity.BaseActivity

@Route(path = "/audioclip/route/CLIP_ACTIVITY")
class ClipActivity : BaseActivity<ActivityClipBinding>() {
    // Filled in by ClipActivity$$ARouter$$Autowired
    @JvmField
    var mPath = ""


    override fun initView() {
        // replace removes any fragment already in the container, and the cast throws if the route
        // does not yield a Fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.clip_container, ARouter.getInstance().build("/audioclip/route/CLIP_PAGE").withString("mPath", mPath).navigation() as Fragment)
            .commit()
    }
}
