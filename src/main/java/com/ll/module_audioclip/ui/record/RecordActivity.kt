/*
 * Asks for the microphone permission, then hands off to AndroidAudioRecorder to record stereo 48
 * kHz mic audio into an mp3 named after the name field. The screen closes whether the permission
 * is granted or denied.
 */
package com.ll.module_audioclip.ui.record

import android.Manifest
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import cafe.adriel.androidaudiorecorder.AndroidAudioRecorder
import cafe.adriel.androidaudiorecorder.model.AudioChannel
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate
import cafe.adriel.androidaudiorecorder.model.AudioSource
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ToastUtils
import com.ll.module_audioclip.R
import com.ll.module_audioclip.databinding.ActivityRecordBinding
import com.ll.module_build.base.activity.BaseActivity
import java.io.File

/**
 * 启动录音详情
 */
class RecordActivity : BaseActivity<ActivityRecordBinding>() {

    //录音文件名，默认取当前纳秒时间
    @JvmField
    @Autowired
    var name = System.nanoTime()

    /**
     * The permission launcher is registered and launched in the same call, so its callback decides
     * everything. A denial shows a short toast and finishes.
     */
    override fun initView() {
        //注册权限申请回调
        val record = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            //录音权限被允许
            if (isGranted) {
                val sdCard = Environment.getExternalStorageDirectory()
                // With name 123456789 the file is <external storage>/Music/123456789.mp3. Because
                // name is a Long, a routed value only changes the digits.
                val filePath = sdCard.absolutePath + File.separator + Environment.DIRECTORY_MUSIC + File.separator + name.toString() + ".mp3"
                AndroidAudioRecorder.with(this)
                    // Required
                    .setFilePath(filePath)
                    .setColor(ContextCompat.getColor(this, R.color.mycolor)) //界面颜色
                    .setRequestCode(0)
                    // Optional
                    .setSource(AudioSource.MIC)
                    .setChannel(AudioChannel.STEREO)
                    .setSampleRate(AudioSampleRate.HZ_48000)
                    .setAutoStart(true)
                    .setKeepDisplayOn(true)

                    // Start recording
                    .record()
                // finish() runs right after record() returns, so this screen only bridges the
                // permission request to the recorder.
                finish()
            } else {
                ToastUtils.showShort("请先申请录音权限！")
                finish()
            }
        }
        //申请录音权限
        record.launch(Manifest.permission.RECORD_AUDIO)
    }
}
