/*
 * Base for view-binding activities. onCreate inflates the subclass's binding by reflection and
 * installs it as the content view. It then runs ARouter injection, styles the status bar, and
 * calls initView and then initModel. Subclasses must supply initView and may override initBar and
 * initModel. onResume and onPause report the page to Umeng analytics.
 */
package com.ll.module_build.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.ll.module_build.R
import com.umeng.analytics.MobclickAgent
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * This is read in onCreate before the content view is set, so a subclass must change it in its
     * constructor or a property initializer for it to take effect.
     */
    var isHideActionBar: Boolean = true

    // Inflates the binding class given as the subclass's type argument
    val binding by lazy {
        (javaClass.genericSuperclass as ParameterizedType).run {
            (this.actualTypeArguments[0] as Class<*>).run {
                // Calls the binding class's static inflate(LayoutInflater). The cast only holds
                // when the class directly extends BaseActivity with a concrete binding type,
                // because genericSuperclass is the immediate parent.
                getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java
                ).invoke(null, layoutInflater) as T
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hidenBar()
        // This is the first access of binding, so inflation happens here. ARouter injection
        // follows, so injected fields are set before initView reads them.
        setContentView(binding.root)
        ARouter.getInstance().inject(this)
        initBar()
        initView()
        initModel()
    }

    open fun initBar() {
        ImmersionBar.with(this).run {
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
    }

    private fun hidenBar() {
        if (isHideActionBar) {
            supportActionBar?.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    abstract fun initView()

    open fun initModel() {}
}
