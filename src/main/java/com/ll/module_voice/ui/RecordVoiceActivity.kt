/*
 * Runs a voice-recording screen. The record button cycles the shared RecordManager between start,
 * pause and resume, while a lazy coroutine advances an on-screen seconds counter. Close stops
 * recording and resets the counter; done stops recording and sets isDone. RecordManager reports
 * the saved file through a result listener, and once isDone is set that listener routes the path
 * by mType to the change or tune screen and closes this one. isRecord is the flag that both the
 * click handlers and the timer read.
 */
package com.ll.module_voice.ui

import android.Manifest
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.ll.module_build.adapter.show
import com.ll.module_build.base.activity.BaseActivity
import com.ll.module_voice.R
import com.ll.module_voice.databinding.ActivityRecordVoiceBinding
import com.ll.module_voice.utils.TimeUtils
import com.permissionx.guolindev.PermissionX
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordHelper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordVoiceActivity : BaseActivity<ActivityRecordVoiceBinding>() {
    /**
     * The library's shared instance; toRecord reads its state to decide which action a tap
     * performs.
     */
    private val mRecord = RecordManager.getInstance()
    /**
     * Written on the main thread by the click handlers and read by the timer loop on an IO thread.
     */
    private var isRecord = false
    /**
     * The value is shown first and then incremented, so the first tick after start displays 0 and
     * the display trails real time by one second.
     */
    var time : Long = 0    //录音时长，单位s
    private var mPath = "" // 保存路径

    /**
     * Exposes mType as a plain public field, which is the form the injector assigns to.
     */
    @JvmField
    var mType: String = ""

    companion object{
        /**
         * The extra key the injector reads for mType.
         */
        const val TYPE = "mType"
        const val TYPE_CHANGE = "TYPE_CHANGE"   //录变声

        const val TYPE_TUNE = "TYPE_TUNE"   //录调音
    }
    /**
     * The permission is requested again on every resume; a denial only shows a toast and does not
     * disable the record button.
     */
    override fun onResume() {
        super.onResume()
        PermissionX.init(this)
            .permissions(
                Manifest.permission.RECORD_AUDIO)
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted) {
                    ToastUtils.showLong("请先申请录音权限！")
                }
            }
    }

    fun initData() {
        // Any other value keeps the layout's default background.
        when (mType) {
            TYPE_CHANGE -> {
                binding.content.background = AppCompatResources.getDrawable(this@RecordVoiceActivity,
                    R.drawable.voice_record_bg
                )
            }

            TYPE_TUNE -> {
                binding.content.background = AppCompatResources.getDrawable(this@RecordVoiceActivity,
                   R.drawable.tune_record_bg
                )
            }


        }

    }


    //录音计时器
    private val timeMaker = lifecycleScope.launch(Dispatchers.IO, start = CoroutineStart.LAZY) {
        // LAZY means the loop runs only after startRecord calls start(); calling start() on an
        // already started job does nothing, so later starts reuse this same loop.
        while (isActive) {
            if (isRecord) {
                // A blocking sleep, so cancellation from onDestroy is noticed only at withContext
                // or the next isActive check.
                Thread.sleep(1000)
                // Counted on Main, where close resets it, so a reset during the sleep stands.
                withContext(Dispatchers.Main) {
                    // Rechecked because pause or close may run during the sleep; in that case the
                    // tick is dropped.
                    if (isRecord) {
                        // getmTime takes milliseconds, so 65 seconds is passed as 65000.
                        binding.recordTime.text = TimeUtils.getmTime(time * 1000)
                        time++
                    }
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()

        // Sets the background from mType before any listener is attached.
        initData()

        // The first tap reveals close and done; each tap then starts, pauses or resumes depending
        // on the recorder's state.
        binding.record.setOnClickListener {
            binding.close.show()
            binding.done.show()
            toRecord()
        }

        binding.close.setOnClickListener { stopRecord() }
        binding.done.setOnClickListener { finishRecord() }

        binding.ibBack.setOnClickListener {
            finish()
        }

        // Both close and done stop the recorder, but only done sets isDone. After close, the file
        // path is stored and logged, and nothing else happens.
        mRecord.setRecordResultListener {
            mPath = it.absolutePath

            //mPath是生成的录音文件全路径，可在录音完成后直接使用
            LogUtils.d(mPath)

            if (isDone) {
                // Any other mType leaves the screen open after the file is reported.
                when (mType) {
                    TYPE_CHANGE -> {
                        ARouter.getInstance()
                            .build("/voice/route/RECORD_CHANGE").withString(
                                "mPath", mPath)
                            .navigation()
                        finish()
                    }
                    TYPE_TUNE -> {
                        ARouter.getInstance()
                            .build("/voice/route/RECORD_TUNE").withString(
                                "mPath", mPath)
                            .navigation()
                        finish()
                    }
                }
            }
        }


    }

    /**
     * Set only by finishRecord and never cleared here.
     */
    var isDone = false
    private fun toRecord() {
        // States other than these three make the tap do nothing.
        when (mRecord.state) {
            RecordHelper.RecordState.IDLE -> startRecord()
            RecordHelper.RecordState.RECORDING -> pauseRecord()
            RecordHelper.RecordState.PAUSE -> resumeRecord()
            else -> {
            }
        }
    }

    private fun startRecord() {
        mRecord.start()
        isRecord = true
        timeMaker.start() //启动计时器
    }

    private fun pauseRecord() {
        //暂停录音
        mRecord.pause()
        isRecord = false
    }

    private fun resumeRecord() {
        //恢复录音
        mRecord.resume()
        isRecord = true
    }

    private fun stopRecord() {
        //结束录音
        mRecord.stop()
        isRecord = false
        // isRecord is already false, so a pending tick cannot increment the counter after it is
        // set to 0.
        time = 0
        binding.recordTime.text = TimeUtils.getmTime(time * 1000)
    }
    private fun finishRecord() {
        //结束录音
        mRecord.stop()
        isDone = true

    }
    override fun onDestroy() {
        super.onDestroy()
        timeMaker.cancel()
    }
}
