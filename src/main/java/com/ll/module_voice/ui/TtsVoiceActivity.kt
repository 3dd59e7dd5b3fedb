/*
 * Provides a text-to-speech screen built on one lazily created TtsManager. Tapping a voice in the
 * list speaks the trimmed input with that voice, and save writes the input to a WAV file under the
 * public Music directory. Both actions run only when PublicFunction.checkCanNextNoFree() returns
 * true. mPath holds the last save target, which toShare sends through the FileProvider with read
 * permission granted.
 */
package com.ll.module_voice.ui

import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.gyf.immersionbar.ImmersionBar
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_voice.adapter.TtsAdapter
import com.ll.module_voice.databinding.ActivityTtsVoiceBinding
import com.ll.module_voice.tts.TtsManager
import java.io.File

class TtsVoiceActivity : BaseActivity<ActivityTtsVoiceBinding>() {
    /**
     * Built on first use, with this activity as its context.
     */
    private val tts: TtsManager by lazy {
        TtsManager(this)
    }
    private var mPath = ""
    private val adapter:TtsAdapter by lazy {
        TtsAdapter().apply {
            // Only ttsType.type is used, and it is passed to the engine as the voice name.
            onClickItem { view, ttsType, position ->
                if(PublicFunction.checkCanNextNoFree()){
                    toPlay(ttsType.type)
                }
            }
        }
    }

    override fun initBar() {
        super.initBar()
        with(ImmersionBar.with(this)){
            statusBarColor(com.ll.module_build.R.color.mycolor)
            init()
        }
    }

    override fun initView() {
        binding.ibBack.setOnClickListener {
            finish()
        }

        binding.save.setOnClickListener {
            if(PublicFunction.checkCanNextNoFree()){
                toSave()
            }
        }
        // The first access here builds the adapter and registers its click handler.
        binding.soundList.adapter=adapter
    }




    private fun toPlay(voicer: String) {
        // Because of the trim, input made only of whitespace counts as empty.
        val input = binding.etInput.text.toString().trim()
        if (input.isNotEmpty()) {
            tts.startSpeaking(input,voicer)
        } else {
            ToastUtils.showLong("请先输入内容")
        }
    }

    private fun toSave() {
        val input = binding.etInput.text.toString().trim()
        val sdCardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
        // This path nests a second Music folder inside the Music directory, for example
        // .../Music/Music/文字转语音_<millis>.wav, so each save gets a new name.
        mPath = sdCardPath + File.separator + Environment.DIRECTORY_MUSIC + File.separator + "文字转语音_" + System.currentTimeMillis() + ".wav"
        if (input.isNotEmpty()) {
            tts.saveSpeaking(input,mPath)
        } else {
            ToastUtils.showLong("请先输入内容")
        }
    }

    private fun toShare() {
        // An empty mPath means no save target has been set in this activity.
        if (mPath.isEmpty()) {
            ToastUtils.showLong("请先进行保存!")
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // getUriForFile throws if no provider has this authority or if the file lies outside the
        // provider's configured paths.
        val fileUri = FileProvider.getUriForFile(this, "com.ll.module_voice.fileprovider", File(mPath)) //设置FLAG;为了读取有权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        intent.setType("audio/x-mpeg")
        try {
            // Failures from starting the chooser are only printed.
            startActivity(Intent.createChooser(intent, "分享"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
