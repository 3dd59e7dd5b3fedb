/*
 * Shows the wav files that WorksViewModel finds, through a MusicAdapter bound to the voice list.
 * initModel asks the model to load, then observes fileList and hands each posted list to the
 * adapter. onDestroy calls release on the adapter, and the back button finishes the activity.
 */
package com.ll.module_voice.ui.works

import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_voice.R
import com.ll.module_voice.adapter.MusicAdapter
import com.ll.module_voice.databinding.ActivityWorksVoiceBinding

class WorksVoiceActivity : BaseActivity<ActivityWorksVoiceBinding>() {

    private val model: WorksViewModel by viewModels()
    private val adapter by lazy {
        MusicAdapter()
    }

    override fun initView() {

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarColor(R.color.white)
            .init()

        binding.voiceList.adapter = adapter

        binding.ibBack.setOnClickListener {
            finish()
        }
    }

    override fun initModel() {
        model.LoadFileList()
        model.fileList.observe(this) {
            adapter.setList(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.release()
    }
}
