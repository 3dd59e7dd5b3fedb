/*
 * Hosts the splice page: it looks up a Fragment by route, passes it the type it was started with,
 * and places it in splice_container.
 */
package com.ll.module_audioclip.ui.splice

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ll.module_audioclip.R
import com.ll.module_audioclip.databinding.ActivitySpliceBinding
import com.ll.module_build.BuildModuleInitUtils
import com.ll.module_build.base.activity.BaseActivity

/**
 * 选择片段拼接界面
 */
class SpliceActivity : BaseActivity<ActivitySpliceBinding>() {

    //选择种类
    @Autowired
    @JvmField
    var type: Int = 0

    override fun initView() {
        BuildModuleInitUtils.init(this)
        // replace swaps out any fragment already in splice_container. The "as Fragment" cast
        // throws if the route does not yield a Fragment.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.splice_container,
                ARouter.getInstance().build("/audioclip/route/SPLICE_PAGE")
                    .withInt("type",type)
                    .navigation() as Fragment
            )
            .commit()
    }
}
