/*
 * Hosts one fragment, which the router builds from the "/audioclip/route/EXTRACT_PAGE" path, and
 * hands it the mPath string this activity received.
 */
package com.ll.module_audioclip.ui.extract

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ll.module_audioclip.R
import com.ll.module_audioclip.databinding.ActivityExtractBinding
import com.ll.module_build.base.activity.BaseActivity

class ExtractActivity : BaseActivity<ActivityExtractBinding>() {

  override fun initView() {
    // The navigation result is cast to Fragment, so a route resolving to anything else throws, and
    // replace removes any fragment already in extract_container.
    supportFragmentManager.beginTransaction().replace(
      R.id.extract_container,
      ARouter.getInstance().build("/audioclip/route/EXTRACT_PAGE").withString("mPath", mPath)
        .navigation() as Fragment
    ).commit()
  }

  //需要传递的参数
  @Autowired
  @JvmField
  var mPath: String = ""
}
