/*
 * Voice-change page. Each voice preset is turned into an ffmpeg filter string, and one VoiceEffect
 * plays, saves or shares the recording at mPath. Tapping a row marks it and plays that voice at
 * once. The play and save buttons use the marked row, or the first preset before any tap. Play and
 * save are gated by PublicFunction.checkCanNextNoFree; share is not.
 */
package com.ll.module_voice.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_voice.adapter.SoundAdapter
import com.ll.module_voice.databinding.ActivityChangeVoiceBinding
import com.ll.module_voice.soundtypes
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction

/**
 * 变声: plays and saves the recording at mPath in one of the soundtypes voices.
 */
@Route(path = "/voice/route/RECORD_CHANGE")
class ChangeVoiceActivity : BaseActivity<ActivityChangeVoiceBinding>() {

    @JvmField
    var mPath: String = ""

    // Created on first use, after ARouter has injected mPath.
    private val effect by lazy { VoiceEffect(this, mPath) }

    private val adapter: SoundAdapter by lazy {
        SoundAdapter().apply {
            setList(soundtypes)
            onClickItem { view, soundType, position ->
                if (PublicFunction.checkCanNextNoFree()) {
                    effect.play(voiceFilter(soundType.type))
                }
            }
        }
    }

    override fun initView() {
        binding.ibBack.setOnClickListener {
            finish()
        }
        binding.soundList.adapter = adapter

        binding.play.setOnClickListener {
            if (PublicFunction.checkCanNextNoFree()) {
                effect.play(voiceFilter(selected().type))
            }
        }
        binding.save.setOnClickListener {
            if (PublicFunction.checkCanNextNoFree()) {
                // The preset's title becomes the start of the saved file's name.
                effect.save(voiceFilter(selected().type), selected().title)
            }
        }
        binding.share.setOnClickListener {
            effect.share()
        }
    }

    // The marked voice, or the original one before any tap.
    private fun selected() = soundtypes.getOrNull(adapter.currentposition) ?: soundtypes[0]

    /**
     * Example: type 2 gives rateFilter(1.25, 0.8), which speeds up and raises the sound by 1.25;
     * tempo 0.8 then restores the length, so only the pitch rises. Any other type gives anull,
     * which passes the audio unchanged.
     */
    private fun voiceFilter(type: Int): String = when (type) {
        1 -> rateFilter(0.8, 1 / 0.8)    //男声
        2 -> rateFilter(1.25, 1 / 1.25)  //女声
        3 -> rateFilter(1.5, 1 / 1.5)    //童声
        // The aecho arguments are input gain, output gain, delay in milliseconds and decay; the
        // echo preset differs mainly in its 500 ms delay.
        4 -> "aecho=0.8:0.88:6:0.4"      //机器人
        5 -> "aecho=0.8:0.9:500:0.5"     //回声
        else -> "anull"                  //原声
    }
}
