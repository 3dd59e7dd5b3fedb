/*
 * Hosts the mine page. initView gets the fragment that ARouter has registered at
 * "/mine/route/MINE_PAGE" and puts it in mine_content. initBar recolors the status bar.
 */
package com.ll.module_mine.mine

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_mine.R
import com.ll.module_mine.databinding.ActivityMineBinding

class MineActivity : BaseActivity<ActivityMineBinding>() {


    @SuppressLint("ResourceAsColor")
    override fun initBar() {
        // super applies the white status bar first, then this second ImmersionBar setup replaces
        // the color with mycolor.
        super.initBar()
        ImmersionBar.with(this).run {
            statusBarColor(R.color.mycolor)

            init()
        }
    }

    override fun initView() {
        val mineFragment = ARouter.getInstance()
                        .build("/mine/route/MINE_PAGE").navigation() as Fragment
        supportFragmentManager.beginTransaction().replace(R.id.mine_content, mineFragment)
                        .commit()
    }
}
