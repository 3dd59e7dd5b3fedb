/*
 * Drives the home screen: two tabs choose between RecordActivity and the RECORD_TTS route, and a
 * grid of tiles opens audio tools. The flag field holds the chosen tab. The tab listeners set it
 * and restyle both labels, and the jumpToFeatures button reads it later to pick its destination.
 * Every navigation here except settings first passes through AllowPermissionUseCase with storage
 * and audio permissions, so the routes run only once those are granted. loadInsertAd runs on each
 * resume and destroyInsertAd on destroy.
 */
package com.zaltabex.module_home.ui

import android.Manifest
import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.AllowPermissionUseCase
import com.zaltabex.module_home.R
import com.zaltabex.module_home.adapter.HomeListAdapter
import com.zaltabex.module_home.databinding.FragmentHomePageBinding
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.ll.module_build.base.fragment.BaseFragment
import com.pelnotra.lib_record.RecordActivity

class HomePageFragment : BaseFragment<FragmentHomePageBinding>() {

    @JvmField
    var flag: Boolean = true
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a pushed screen calls loadInsertAd again.
        loadInsertAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInsertAd()
    }

    /**
     * Lazy, so the context is first needed on the first tab tap. setCompoundDrawables draws
     * nothing without bounds, hence setBounds to the drawable's minimum size.
     */
    private val drawable: Drawable? by lazy {
        ContextCompat.getDrawable(this@HomePageFragment.requireContext(), R.mipmap.home_select)?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    override fun initView() {
        binding.apply {
            ivSetting.setOnClickListener {
                ARouter.getInstance().build("/mine/route/MINE_ACTIVITY").navigation()
            }

            recordToWrite.setOnClickListener {
                // Both setters run after the flag changes, so exactly one tab ends up selected.
                flag = true
                setRecordToWrite()
                setWriteToRecord()
            }
            writeToRecord.setOnClickListener {
                flag = false
                setRecordToWrite()
                setWriteToRecord()
            }

            jumpToFeatures.setOnClickListener {
                // Uses the default tag "1", the same as the grid, so a denial here also starts the
                // one-day wait for the grid tiles.
                AllowPermissionUseCase.run {
                    invoke(
                        this@HomePageFragment,
                        listOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        if (flag) {
                            RecordActivity.show(requireActivity())
                        } else {
                            ARouter.getInstance().build("/voice/route/RECORD_TTS").navigation()
                        }

                    }
                }
            }

            homeList.run {
                adapter = HomeListAdapter().apply {
                    // Branches on position, not on item, so reordering home_list changes which
                    // feature each tile opens.
                    onClickItem { view, item, position ->
                        AllowPermissionUseCase.run {
                            invoke(
                                this@HomePageFragment,
                                listOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO
                                )
                            ) {
                                when (position) {
                                    0 -> {
                                        // Only the first tile uses checkCanNext; positions 1 to 5
                                        // use checkCanNextNoFree. When a check returns false, the
                                        // tap does nothing.
                                        if (PublicFunction.checkCanNext()) {
                                            ARouter.getInstance()
                                                .build("/audioclip/route/CLIP_SELECT").navigation()
                                        }
                                    }
                                    1 -> {
                                        if (PublicFunction.checkCanNextNoFree()) {
                                            ARouter.getInstance().build("/audioclip/route/EXTRACT_SELECT")
                                                .navigation()
                                        }
                                    }
                                    // Positions 2 and 3 share SPLICE_ACTIVITY and differ only in
                                    // the type extra, 0 or 1.
                                    2 -> {
                                        if (PublicFunction.checkCanNextNoFree()) {
                                            ARouter.getInstance().build("/audioclip/route/SPLICE_ACTIVITY")
                                                .withInt("type", 0).navigation()
                                        }
                                    }
                                    3 -> {
                                        if (PublicFunction.checkCanNextNoFree()) {
                                            ARouter.getInstance().build("/audioclip/route/SPLICE_ACTIVITY")
                                                .withInt("type", 1).navigation()
                                        }
                                    }
                                    4 -> {
                                        if (PublicFunction.checkCanNextNoFree()) {
                                            ARouter.getInstance().build("/audioclip/route/FADE_SELECT").navigation()
                                        }
                                    }
                                    5 -> {
                                        if (PublicFunction.checkCanNextNoFree()) {
                                            ARouter.getInstance().build("/audioclip/route/TIP_PAGE").navigation()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }


        }
    }

    /**
     * setRecordToWrite and setWriteToRecord mirror each other, so the two labels always take
     * opposite styles for a given flag.
     */
    private fun setRecordToWrite() {
        if (flag) {
            setTrue(binding.recordToWrite)
        } else {
            setFalse(binding.recordToWrite)
        }
    }

    private fun setWriteToRecord() {
        if (flag) {
            setFalse(binding.writeToRecord)
        } else {
            setTrue(binding.writeToRecord)
        }
    }

    /**
     * Selected style: 16sp text, full opacity, and the home_select drawable in the bottom slot.
     */
    private fun setTrue(tv: TextView) {
        tv.textSize = 16F
        tv.setCompoundDrawables(
            null,
            null,
            null,
            drawable
        )

        tv.alpha = 1F
    }

    /**
     * Unselected style: 12sp text, 40% opacity, and all compound drawables cleared, which removes
     * the indicator that setTrue added.
     */
    private fun setFalse(tv: TextView) {
        tv.textSize = 12F
        tv.setCompoundDrawables(
            null,
            null,
            null,
            null
        )

        tv.alpha = 0.4F
    }
}
