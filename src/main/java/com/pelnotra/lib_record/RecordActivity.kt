/*
 * Runs a speech recognition screen on Baidu's EventManager, with curState recording whether a
 * session is running. A tap on the op button either sends asr.start and starts a seconds counter,
 * or sends asr.stop and resets the counter. Results come back through onEvent, where a final
 * result writes best_result into the text field and ends the session the same way a tap does.
 * onPause cancels the session and onResume starts it again if curState still says running, while
 * onDestroy cancels, unregisters the listener and cancels the timer.
 */
package com.pelnotra.lib_record

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.baidu.aip.asrwakeup3.core.mini.AutoCheck
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.gyf.immersionbar.ImmersionBar
import org.json.JSONObject
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask

class RecordActivity : AppCompatActivity(), EventListener {
    companion object {
        const val STOP_RECORD = 0
        const val RUN_RECORD = 1
        const val PUASE_RECORD = 2
        fun show(context: Context) {
            context.startActivity(Intent(context, RecordActivity::class.java))
        }
    }

    /**
     * Only start sets RUN_RECORD and only stop sets STOP_RECORD; the value picks the tap action,
     * the icon and animation in updateView, and whether onResume restarts.
     */
    private var curState = STOP_RECORD
    private lateinit var asr: EventManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor("#f3f3f5").init()
        setContentView(R.layout.record_record_activity)
        initPermission()
        initLottileView()

        // 初始化EventManager对象
        asr = EventManagerFactory.create(this, "asr")
        // 注册自己的输出事件类
        asr.registerListener(this)
        findViewById<ImageView>(R.id.iv_op).setOnClickListener {
            // A tap does nothing unless PublicFunction.checkCanNextNoFree returns true; otherwise
            // STOP_RECORD starts recognition and the counter, and any other state stops both.
            if (PublicFunction.checkCanNextNoFree()) {
                if (curState == STOP_RECORD) {
                    start()
                    startTime()
                } else {
                    stop()
                    stopTime()
                }
            }
        }

        findViewById<ImageView>(R.id.iv_cp).setOnClickListener {
            val s = findViewById<EditText>(R.id.txtLog).text.toString()
            copy(s)
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // 在onPause中发送取消事件来主动释放识别资源
        asr.send("asr.cancel", "{}", null, 0, 0)
    }

    override fun onResume() {
        super.onResume()
        // onPause cancelled the session; one that was running starts again, as the page shows.
        if (curState == RUN_RECORD) start()
    }

    override fun onDestroy() {
        super.onDestroy()
        asr.send("asr.cancel", "{}", null, 0, 0)
        asr.unregisterListener(this) // 退出事件管理器
        // A java.util.Timer keeps its own thread, so cancelling it here stops ticks from posting
        // to views of a destroyed activity.
        timer.cancel()
    }

    // 加载离线引擎参数
    private fun loadOfflineEngine() {
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["decoder"] = 2
        params["grammar"] = "assets://baidu_speech_grammar.bsg"
        val json = JSONObject(params).toString()
        asr.send("asr.kws.load", json, null, 0, 0)
    }

    // 发送开始事件开始录音
    private fun start() {
        curState = RUN_RECORD
        updateView()
        // The previous result is cleared so a new session starts with an empty field.
        findViewById<EditText>(R.id.txtLog).setText("")
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["accept-audio-volume"] = true
        // 检查识别参数与环境，错误信息经Handler返回
        val ac = AutoCheck(applicationContext, object : Handler() {
            override fun handleMessage(msg: Message) {
                if (msg.what == 100) {
                    val autoCheck = msg.obj as AutoCheck
                    synchronized(autoCheck) {
                        autoCheck.obtainErrorMessage()
                    }
                }
            }
        }, false)
        // checkAsr is given the same map that is serialized next, so it inspects exactly the
        // parameters asr.start will receive.
        ac.checkAsr(params)
        val json = JSONObject(params).toString()
        asr.send("asr.start", json, null, 0, 0)
    }

    // 发送停止事件，停止录音
    private fun stop() {
        curState = STOP_RECORD
        updateView()
        asr.send("asr.stop", null, null, 0, 0)
    }

    // 识别回调
    override fun onEvent(name: String?, params: String?, data: ByteArray?, offset: Int, length: Int) {
        var logTxt = "name: $name"
        // Every engine event arrives here; only asr.partial events change the screen, and among
        // them only a final_result does.
        if (name == "asr.partial") {
            // 识别相关的结果都在这里
            if (params == null || params.isEmpty()) {
                return
            }
            // The result type is found by substring search on the raw JSON, in this order, so a
            // payload naming both nlu_result and final_result takes the nlu_result branch.
            if (params.contains("\"nlu_result\"")) {
                // 一句话的语义解析结果
                if (length > 0 && data!!.isNotEmpty()) {
                    // The semantic result is the byte slice from offset for length bytes read as
                    // UTF-8, e.g. offset 0 and length 6 decode the first six bytes.
                    logTxt += ", 语义解析结果：" + String(data, offset, length, Charsets.UTF_8)
                }
            } else if (params.contains("\"partial_result\"")) {
                // 一句话的临时识别结果
            } else if (params.contains("\"final_result\"")) {
                // 一句话的最终识别结果
                try {
                    var jsonObject = JSONObject(params)
                    // getString throws if best_result is missing, as the constructor does for
                    // invalid JSON; the catch leaves the field unchanged and the stop below still
                    // runs.
                    val strValue = jsonObject.getString("best_result")
                    findViewById<EditText>(R.id.txtLog).setText(strValue)
                } catch (e: Exception) {

                }
                // A final result stops the session and the counter the same way a second tap does,
                // returning the button to its start state.
                stop()
                stopTime()
            } else {
                logTxt += " ;params :$params"
                if (data != null) {
                    logTxt += ";data length=" + data.size
                }
            }
        } else {
            // 识别开始，结束，音量，音频数据回调
            if (params != null && params.isNotEmpty()) {
                logTxt += " ;params :$params"
            }
            if (data != null) {
                logTxt += ";data length=" + data.size
            }
        }
    }

    /**
     * Only permissions not yet granted are requested, all in one dialog under request code 123; if
     * all are granted nothing is asked.
     */
    private fun initPermission() {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val toApplyList: MutableList<String> = ArrayList()
        for (perm in permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm)
                // 进入到这里代表没有权限.
            }
        }
        if (toApplyList.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toTypedArray(), 123)
        }
    }

    private fun updateView() {
        // STOP_RECORD stops and hides the Lottie animation with the start icon, RUN_RECORD plays
        // and shows it with the recording icon, and PUASE_RECORD changes nothing.
        when (curState) {
            STOP_RECORD -> {
                findViewById<ImageView>(R.id.iv_op).setImageResource(R.mipmap.record_bianji_luyin_btn_kaishi)
                findViewById<LottieAnimationView>(R.id.lottie_view).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_view).visibility = View.INVISIBLE
            }
            RUN_RECORD -> {
                findViewById<LottieAnimationView>(R.id.lottie_view).playAnimation()
                findViewById<ImageView>(R.id.iv_op).setImageResource(R.mipmap.record_bianji_luyin_btn_ing)
                findViewById<LottieAnimationView>(R.id.lottie_view).visibility = View.VISIBLE
            }
            PUASE_RECORD -> {

            }
        }
    }

    private fun initLottileView() {
        findViewById<LottieAnimationView>(R.id.lottie_view).setAnimation("6785-google-voice-assist.json")
    }

    /**
     * seconds is written on the Timer's thread and shown on the UI thread through runOnUiThread.
     */
    var seconds: Int = 0
    var timer = Timer()
    /**
     * A cancelled java.util.Timer cannot schedule again, so each start makes a new one; with delay
     * 0 and period 1000 the first tick runs at once, so after three seconds the label reads 4.
     */
    private fun startTime() {
        seconds = 0
        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                seconds++
                runOnUiThread {
                    findViewById<TextView>(R.id.tv_time).text = seconds.toString()
                }
            }
        }

        timer.schedule(task, 0, 1000)
    }

    private fun stopTime() {
        timer.cancel()
        // The label is reset to 0 whether the session was stopped by a tap or by a final result.
        findViewById<TextView>(R.id.tv_time).text = "0"
    }

    private fun copy(resultStr: String) {
        //判断结果有无结果
        if (TextUtils.isEmpty(resultStr)) {
            Toast.makeText(this, "什么也没有识别到", Toast.LENGTH_SHORT).show()
            return
        }
        // 获取系统剪贴板
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        val clipData = ClipData.newPlainText("Label", resultStr)
        // 把数据集设置（复制）到剪贴板
        if (clipboard != null) {
            clipboard.setPrimaryClip(clipData)
            Toast.makeText(this, "已经复制", Toast.LENGTH_SHORT).show()
        }
    }
}
