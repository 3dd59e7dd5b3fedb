/*
 * Tune page. Three seek bars give pitch, rate and tempo factors, and tuneFilter combines them into
 * one ffmpeg filter. A VoiceEffect plays the recording at mPath, saves it under the title 调音, or
 * shares it. The bars are read only when play or save is tapped, so moving a bar changes nothing
 * until the next tap.
 */
package com.ll.module_voice.ui

import android.widget.SeekBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_voice.databinding.ActivityTuneVoiceBinding
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import kotlin.math.pow

/**
 * 调音: plays and saves the recording at mPath with the pitch, rate and tempo of the three bars.
 */
@Route(path = "/voice/route/RECORD_TUNE")
class TuneVoiceActivity : BaseActivity<ActivityTuneVoiceBinding>() {

    @JvmField
    var mPath: String = ""

    // Created on first use, after ARouter has injected mPath.
    private val effect by lazy { VoiceEffect(this, mPath) }

    override fun initView() {
        binding.apply {
            // Every bar starts in its middle, the recording as it is.
            listOf(seekBarPitch, seekBarRate, seekBarTempo).forEach { it.progress = it.max / 2 }

            ibBack.setOnClickListener {
                finish()
            }
            play.setOnClickListener {
                if (PublicFunction.checkCanNextNoFree()) {
                    effect.play(tuneFilter())
                }
            }
            save.setOnClickListener {
                if (PublicFunction.checkCanNextNoFree()) {
                    effect.save(tuneFilter(), "调音")
                }
            }
            share.setOnClickListener {
                effect.share()
            }
        }
    }

    /**
     * The filter of the bars. Pitch moves the pitch only, rate pitch and speed together, tempo the
     * speed only; a bar's middle is 1x, its ends 0.5x and 2x.
     */
    fun tuneFilter(): String {
        val pitch = factor(binding.seekBarPitch)
        val rate = factor(binding.seekBarRate)
        val tempo = factor(binding.seekBarTempo)
        // Pitch raises the sample rate by its factor and divides the tempo by it, so the speed
        // returns to 1x. Example: pitch 2, rate 1 and tempo 1 give rateFilter(2.0, 0.5).
        return rateFilter(pitch * rate, tempo / pitch)
    }

    private fun factor(bar: SeekBar): Double {
        val half = bar.max / 2.0
        // Example with max 100: progress 50 gives 2^0 = 1, 100 gives 2, 0 gives 0.5, and 75 gives
        // about 1.41.
        return 2.0.pow((bar.progress - half) / half)
    }
}
