/*
 * Shared helpers for the Robolectric tests. They run the ffmpeg and ffprobe command-line tools to
 * make and measure real media files, and register those files with Robolectric's media shadows.
 * Since tone and video register each file with its length, a page under test can read the duration
 * and prepare a MediaPlayer on it. The rest run or wait on the main looper and read texts from
 * views, toasts and dialogs. Among the looper helpers, only idleUntil lets real time pass; idle
 * and click only run tasks already due.
 */
package testutil

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.util.concurrent.TimeUnit

/** What a device supplies and a test has to: media files made by ffmpeg, their metadata, time. */
object Host {

    /** Runs Debian's ffmpeg (quiet, overwriting) and fails on a non-zero exit. */
    fun ffmpeg(vararg args: String) {
        // -nostdin keeps ffmpeg from reading the test's input. stderr is merged into stdout so a
        // single read collects every message.
        val p = ProcessBuilder(listOf("ffmpeg", "-nostdin", "-y", "-loglevel", "error") + args)
            .redirectErrorStream(true).start()
        // The output is read to the end before waitFor, so a full pipe buffer cannot stall the
        // process.
        val out = p.inputStream.bufferedReader().readText()
        // Fails if ffmpeg is still running after 60 s or exits non-zero; the && means exitValue is
        // only read once the process has ended.
        check(p.waitFor(60, TimeUnit.SECONDS) && p.exitValue() == 0) { "ffmpeg failed: $out" }
    }

    /** Seconds of a media file, and its container name, as ffprobe reads them. */
    fun probe(f: File): Pair<Double, String> {
        check(f.isFile) { "$f is missing" }
        val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration,format_name", "-of", "csv=p=0", f.path).start()
        // csv=p=0 prints the fields without section names. The first is taken as the container
        // name and the second as seconds, so a line such as "wav,3.000000" gives 3.0 to "wav".
        val (name, seconds) = p.inputStream.bufferedReader().readText().trim().split(",")
        return seconds.toDouble() to name
    }

    /** A sine tone of [seconds] at [file], registered as audio the device can read and play. */
    fun tone(file: File, seconds: Int = 3, hz: Int = 440): File {
        file.parentFile?.mkdirs()
        // lavfi's sine source makes the tone, and the output format follows from the file's
        // extension.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=$hz:duration=$seconds", file.path)
        // Registered with the requested length, 3 s as 3000 ms, not with the length ffmpeg
        // actually wrote.
        return register(file, seconds * 1000L)
    }

    /** A small video with a tone. */
    fun video(file: File, seconds: Int = 3): File {
        file.parentFile?.mkdirs()
        ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=$seconds",
            "-f", "lavfi", "-i", "sine=frequency=330:duration=$seconds", "-shortest", file.path)
        return register(file, seconds * 1000L)
    }

    /** Tells Robolectric's MediaMetadataRetriever and MediaPlayer about a file, as a device would know it. */
    fun register(file: File, durationMs: Long): File {
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs.toString())
        // MediaInfo takes the duration as Int milliseconds and a preparation delay, here 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(durationMs.toInt(), 0))
        return file
    }

    /** Runs the main looper until [done] holds, letting background work (ffmpeg, IO coroutines) go on. */
    fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        // The deadline is measured in wall-clock time, because background threads run in real
        // time.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each pass runs the main-looper tasks that are due, then tests the condition. check
            // throws once the deadline has passed.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // The sleep gives background threads time to post their results between looper passes.
            Thread.sleep(50)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun click(a: Activity, id: Int) {
        // performClick and then idle, so the click's posted work has run when this returns.
        a.findViewById<View>(id).performClick()
        idle()
    }

    /** A finger put down on [v], moved [dx] pixels and lifted. */
    fun drag(v: View, dx: Float) {
        // All three events share one down time and event time. y stays 0 while x goes 0, dx, dx.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx).forEach { (a, x) ->
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, 0f, 0))
        }
    }

    /** The latest toast's text; utilcodex's ToastUtils puts it in a view of its own. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }
        ?: ShadowToast.getTextOfLatestToast()?.toString()

    /** The texts of the latest dialog's TextViews. */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::texts) ?: emptyList()

    /** The texts of the TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
