/*
 * Names and launches a microphone recording, then hands the finished file to the system's audio
 * storage. A click requests RECORD_AUDIO through AllowPermissionUseCase, whose callback checks the
 * typed name and PublicFunction.checkCanNextNoFree() before jump starts the recorder activity.
 * jump stores the target path in filePath, which onActivityResult later reads, so the result
 * handler acts on the file from the latest jump.
 */
package com.zaltabex.module_home.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Environment
import cafe.adriel.androidaudiorecorder.AndroidAudioRecorder
import cafe.adriel.androidaudiorecorder.model.AudioChannel
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate
import cafe.adriel.androidaudiorecorder.model.AudioSource
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.module_home.AllowPermissionUseCase
import com.zaltabex.module_home.databinding.FragmentRecordPageBinding
import com.ll.module_audioclip.MoveFileToAudio
import com.ll.module_audioclip.scanningFile
import com.ll.module_build.base.fragment.BaseFragment
import java.io.File

class HomeRecordFragment : BaseFragment<FragmentRecordPageBinding>() {

    /**
     * Passed to the recorder and checked in onActivityResult, so results from other requests are
     * ignored.
     */
    val requestCode = 1000
    var filePath = ""

    override fun initView() {
        binding.apply {

            // Only displays the external Music directory path; the recording itself is written
            // under the app cache directory in jump.
            pathName.text = Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_MUSIC

            jumpToRecord.setOnClickListener {
                AllowPermissionUseCase(
                    host = this@HomeRecordFragment,
                    permissions = listOf(
                        Manifest.permission.RECORD_AUDIO,
                    )
                ) {
                    // An empty or blank name stops here with a toast asking for a name, before the
                    // recorder opens.
                    val editName = binding.editName.text.toString().trim()
                    if (editName.isEmpty()) {
                        ToastUtils.showShort("请先输入音频命名")
                        return@AllowPermissionUseCase
                    }
                    if (PublicFunction.checkCanNextNoFree()) {
                        jump(editName)
                    }
                }
            }
        }
    }

    fun jump(name: String) {
        // The trimmed name goes into the path as typed with .mp3 appended; e.g. the name song
        // gives song.mp3 in the cache directory.
        filePath = "${context?.cacheDir?.absolutePath}${File.separator}${name}.mp3"

        /**
         * Start recording
         * @param filePath file path of final audio (wav or mp3)
         * @param color color of the banner
         * @param requestCode requestCode
         * @param source audio source
         * @param channel audio channel (mono or stereo)
         * @param sampleRate audio sample rate
         * @param autoStart auto start when open activity
         * @param keepDisplayOn keep display on
         */
        AndroidAudioRecorder.with(this)
            .setFilePath(filePath)
            .setColor(Color.parseColor("#090C1D"))
            .setRequestCode(requestCode)
            .setSource(AudioSource.MIC)
            .setChannel(AudioChannel.STEREO)
            .setSampleRate(AudioSampleRate.HZ_48000)
            .setAutoStart(true)
            .setKeepDisplayOn(true)
            .recordFromFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //录制成功后，将资源加入到系统音频
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            // From Android 10 the file goes to MoveFileToAudio, on older versions to scanningFile;
            // either way filePath must still hold the path set by jump.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                requireContext().MoveFileToAudio(filePath)
            } else {
                requireContext().scanningFile(filePath)
            }
            ToastUtils.showShort("录制成功")
        }
    }

}
