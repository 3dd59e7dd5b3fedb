/*
 * Wraps an iFlytek SpeechSynthesizer for one activity and ties its lifetime to that activity.
 * Construction registers a lifecycle observer and applies default settings: cloud engine, voice,
 * speed, pitch, volume and wav format. startSpeaking plays text in a chosen voice. saveSpeaking
 * writes the audio to a path, then scans the file and shows a toast. Of the callbacks, only
 * onEvent acts: it logs session ids and stores streamed audio chunks. Destroying the activity
 * stops and destroys the synthesizer.
 */
package com.ll.module_voice.tts

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.ll.module_voice.scanningFile
import java.util.Vector

class TtsManager(private val context: FragmentActivity) : InitListener, SynthesizerListener,
    DefaultLifecycleObserver {
    /**
     * Created on first access, which is the initTts call from init, so it exists once the
     * constructor returns. This object is passed as its init listener.
     */
    private val mTts: SpeechSynthesizer by lazy {
        SpeechSynthesizer.createSynthesizer(context, this)
    }
    /**
     * Receives each streamed audio chunk from onEvent. An entry is null when the bundle or its
     * buffer is missing.
     */
    private var container = Vector<ByteArray?>()

    //自定义语音人
    private val voicer = "xiaoyan"

    init {
        context.lifecycle.addObserver(this)
        initTts()
    }

    override fun onSpeakBegin() {}

    override fun onSpeakPaused() {}

    override fun onSpeakResumed() {

    }

    override fun onBufferProgress(progress: Int, beginPos: Int, endPos: Int, info: String?) {

    }

    override fun onSpeakProgress(progress: Int, beginPos: Int, endPos: Int) {

    }

    override fun onCompleted(error: SpeechError?) {

    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, bundle: Bundle?) {
        // 会话 id 事件
        if (20001 == eventType) {
            LogUtils.d("session id = ${bundle?.getString("session_id")}")
        }
        //合成返回的音频流
        if (21001 == eventType) {
            container.add(bundle?.getByteArray("buffer"))
        }
    }


    /**
     * 调用接口开始合成
     */
    fun startSpeaking(text: String, voiceName: String) {
        mTts.setParameter("voice_name", voiceName)
        // The return value is an immediate error code, where 0 means the request was accepted.
        val result = mTts.startSpeaking(text, this)
        if (result != 0) {
            ToastUtils.showLong("语音合成失败,错误码: $result")
        } else {
            LogUtils.d("语音合成失败,错误码: $result")
        }

    }



    /**
     * 调用接口开始合成
     */
    fun saveSpeaking(text: String, filePath: String) {
        LogUtils.d(filePath)
        // Uses the same listener, so audio chunks streamed during saving are also appended to
        // container.
        val result = mTts.synthesizeToUri(text, filePath, this)
        if (result != 0) {
            LogUtils.d("语音合成失败,错误码: $result")
        } else {
            //扫描文件
            context?.let { it.scanningFile(filePath) }
            ToastUtils.showLong("已保存至$filePath")
        }
    }


    /**
     * 参数设置
     */
    private fun initTts() {
        // Clears earlier parameters before the individual settings below are applied.
        mTts.setParameter("params", null)
        //设置使用云端引擎
        mTts.setParameter("engine_type", "cloud")
        //支持实时音频返回
        mTts.setParameter("tts_data_notify", "1")

        //设置发音人
        mTts.setParameter("voice_name", voicer)
        //设置合成语速
        mTts.setParameter("speed", "50")
        //设置合成音调
        mTts.setParameter("pitch", "50")
        //设置合成音量
        mTts.setParameter("volume", "50")
        //设置播放器音频流类型
        mTts.setParameter("stream_type", "3")
        //设置音频格式
        mTts.setParameter("audio_format", "wav")
    }

    override fun onInit(code: Int) {
        if (code != 0) {
            LogUtils.d("初始化失败", code)
        } else {
            LogUtils.d("初始化成功", code)
        }
    }


    /**
     * Stops any synthesis in progress before releasing the engine, so no callbacks arrive after
     * the activity is gone.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mTts?.let {
            it.stopSpeaking()
            it.destroy()
        }
    }
}
