/*
 * Base for view-binding fragments. onCreateView inflates the binding named by the subclass's type
 * argument, runs ARouter injection and returns the root. onViewCreated then calls initModel before
 * initView, so both can use binding. Subclasses must supply initView and may override initModel.
 */
package com.ll.module_build.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.reflect.ParameterizedType

abstract class BaseFragment <T : ViewBinding> : Fragment(){

    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates the binding class given as the subclass's type argument
        binding = (javaClass.genericSuperclass as ParameterizedType).run {
            (this.actualTypeArguments[0] as Class<*>).run {
                // Uses the three-argument inflate with attachToRoot false, because the fragment
                // manager adds the returned root to the container itself. As in BaseActivity, this
                // only works for a direct subclass with a concrete binding type.
                getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                ).invoke(null, layoutInflater, container, false) as T
            }
        }
        ARouter.getInstance().inject(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order here is initModel then initView, the reverse of BaseActivity.
        initModel()
        initView()
    }

    open fun initModel() {}

    abstract fun initView()

    protected fun  loadInsertAd(){
    }

    protected fun loadBannerAd(frameLayout: FrameLayout) {
    }

    protected fun destroyBannerAd(){
    }

    protected fun destroyInsertAd(){
    }
}
