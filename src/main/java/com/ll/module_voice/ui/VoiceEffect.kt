/*
 * Runs audio effects for the voice pages. rateFilter builds a filter string. VoiceEffect runs that
 * filter over the source file with RxFFmpeg into one of two outputs: a fixed cache WAV to play, or
 * a timestamped WAV to save. share sends the last saved file through a FileProvider URI. Only one
 * ffmpeg job and one MediaPlayer exist at a time, because every process call first releases the
 * player and cancels the previous job, and the activity's destroy does both.
 */
package com.ll.module_voice.ui

import android.content.Intent
import android.media.MediaPlayer
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ll.module_voice.scanningFile
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Filter that plays the audio at [rate] times its speed (pitch and speed together, through
 * asetrate at 44.1 kHz) and then stretches it by [tempo] without touching the pitch. atempo takes
 * 0.5 to 2 per stage, so larger changes are chained: tempo 0.25 gives "atempo=0.5,atempo=0.5".
 */
fun rateFilter(rate: Double, tempo: Double): String {
    // Resampling first fixes the rate that asetrate relabels. Example: rate 1.25 sets 55125 Hz,
    // which plays 1.25x faster and higher, and the last aresample converts back to 44100 for
    // output.
    val stages = mutableListOf("aresample=44100", "asetrate=${(44100 * rate).roundToInt()}", "aresample=44100")
    var t = tempo
    // Example: tempo 5 adds atempo=2.0 twice, leaving 1.25 for the final stage.
    while (t > 2.0) {
        stages += "atempo=2.0"
        t /= 2.0
    }
    // tempo must be positive for this loop to end; after both loops, t lies between 0.5 and 2.
    while (t < 0.5) {
        stages += "atempo=0.5"
        t /= 0.5
    }
    // Four decimals; for example, 1 / 0.8 becomes "atempo=1.2500".
    stages += "atempo=" + String.format(Locale.ROOT, "%.4f", t)
    return stages.joinToString(",")
}

/**
 * What the change and tune pages share: runs an ffmpeg audio filter over the recording at [path]
 * (the way FadeActivity runs its afade), plays the result, saves it into the app's Music files
 * folder (where WorksVoiceActivity lists it) and shares the saved file.
 */
class VoiceEffect(private val activity: AppCompatActivity, private val path: String) :
    DefaultLifecycleObserver {

    /**
     * Set while a job runs; the callbacks reset it to null when the job finishes, fails or is
     * cancelled.
     */
    private var subscriber: RxFFmpegSubscriber? = null
    /**
     * Released and replaced on every play, so at most one instance plays at a time.
     */
    private var player: MediaPlayer? = null

    /**
     * The last saved file; empty until a save has finished.
     */
    var savedPath = ""
        private set

    init {
        // Registered at construction, so onDestroy releases the job and the player together with
        // the activity.
        activity.lifecycle.addObserver(this)
    }

    /**
     * Filters the recording into a temp WAV in the cache and plays it.
     */
    fun play(filter: String) {
        // One fixed name, so each play overwrites the previous preview.
        val out = File(activity.cacheDir, "voice_effect.wav").absolutePath
        process(filter, out) { startPlayer(out) }
    }

    /**
     * Filters the recording into "<title>_<millis>.wav" in the Music files folder and scans it.
     */
    fun save(filter: String, title: String) {
        // Null when shared storage is unavailable; save then does nothing.
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: return
        dir.mkdirs()
        // The millisecond timestamp keeps repeated saves with the same title from reusing a name.
        val out = dir.absolutePath + File.separator + title + "_" + System.currentTimeMillis() + ".wav"
        process(filter, out) {
            savedPath = out
            activity.scanningFile(out)
            ToastUtils.showLong("已保存至$out")
        }
    }

    fun share() {
        // savedPath stays empty until a save has finished.
        if (savedPath.isEmpty()) {
            ToastUtils.showLong("请先进行保存!")
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The authority must match a provider declared for this app, and the file must lie in one
        // of its paths, or getUriForFile throws.
        val fileUri = FileProvider.getUriForFile(activity, "com.ll.module_voice.fileprovider", File(savedPath)) //设置FLAG;为了读取有权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        intent.setType("audio/x-mpeg")
        try {
            // Caught so that a missing share target does not end the page.
            activity.startActivity(Intent.createChooser(intent, "分享"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun process(filter: String, out: String, done: () -> Unit) {
        // Releasing the player first means a new output does not overwrite a file that is still
        // playing.
        stopPlayer()
        // A job still running is dropped, so only the last tap's result plays or saves.
        cancel()
        val job = object : RxFFmpegSubscriber() {
            override fun onFinish() {
                subscriber = null
                done()
            }

            override fun onProgress(progress: Int, progressTime: Long) {}

            override fun onCancel() {
                subscriber = null
            }

            // On errors it only logs and shows a toast; done is not called, so savedPath keeps the
            // previous save.
            override fun onError(message: String?) {
                subscriber = null
                LogUtils.d(message)
                ToastUtils.showShort("处理失败")
            }
        }
        subscriber = job
        // -y lets ffmpeg overwrite the temp file of the previous run.
        RxFFmpegInvoke.getInstance()
            .runCommandRxJava(arrayOf("ffmpeg", "-y", "-i", path, "-af", filter, out))
            .subscribe(job)
    }

    private fun cancel() {
        subscriber?.let {
            // dispose stops callbacks to this subscriber, and exit asks RxFFmpeg to end the
            // running command.
            it.dispose()
            RxFFmpegInvoke.getInstance().exit()
        }
        subscriber = null
    }

    private fun startPlayer(file: String) {
        // A failed setDataSource or prepare leaves an unstarted instance in player, which the next
        // stopPlayer releases.
        player = MediaPlayer().apply {
            try {
                setDataSource(file)
                prepare()
                start()
            } catch (e: Exception) {
                LogUtils.d(e)
                ToastUtils.showShort("播放失败")
            }
        }
    }

    private fun stopPlayer() {
        player?.release()
        player = null
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The job is cancelled first, so no finish callback can start a player after it has been
        // released.
        cancel()
        stopPlayer()
    }
}
