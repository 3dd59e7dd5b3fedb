/*
 * Runs the voice module's activities under Robolectric, mostly reached through their ARouter
 * paths, and checks recordings, the audio files written, toasts and the intents started. setUp
 * grants the audio and storage permissions, collects every MediaPlayer created into players, and
 * empties FileProvider's static root cache. tearDown destroys every page launched through launch,
 * stops the RecordManager singleton, and restores the VIP flag and the time zone. Audio is checked
 * by decoding it with Host.ffmpeg and counting upward zero crossings, so pitch and length can be
 * asserted within a tolerance. route, start and launch all add to controllers, and next, tap and
 * assertPlaying read the state that Robolectric and the players list keep.
 */
package com.ll.module_voice

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.launcher.ARouter
import com.ll.module_voice.ui.ChangeVoiceActivity
import com.ll.module_voice.ui.RecordVoiceActivity
import com.ll.module_voice.ui.TtsVoiceActivity
import com.ll.module_voice.ui.TuneVoiceActivity
import com.ll.module_voice.ui.works.WorksVoiceActivity
import com.ll.module_voice.utils.TimeUtils
import com.zaltabex.libbasecoreui.ui.VipActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import testutil.Host
import java.io.File
import java.io.IOException
import java.time.Duration
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.TimeZone

/** The voice jobs (text to speech, recording, change, tune, my works), then their rules. */
@RunWith(RobolectricTestRunner::class)
class VoiceTest {

    /**
     * Gives the folders the pages write to and the shadow that records started activities.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Every controller built through launch, so tearDown can wind each page down.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * Filled by the ShadowMediaPlayer create listener in the order players are made, so the last
     * one is the one most recently started.
     */
    private val players = mutableListOf<MediaPlayer>()
    /**
     * Taken when the test instance is built, before timeFormats changes the default zone.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // Granted up front so recording and file saving run without asking.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // FileProvider keeps its roots in a static cache; each test here has other storage folders.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @After
    fun tearDown() {
        // runCatching lets the other controllers still be torn down when one fails, for example a
        // page that has already finished.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        ShadowMediaPlayer.setCreateListener(null)
        // RecordManager is a singleton, so a recording or listener left over would carry into the
        // next test.
        RecordManager.getInstance().stop()
        RecordManager.getInstance().setRecordResultListener(null)
        UserInfoUtils.getInstance().setVip(false)
        TimeZone.setDefault(zone)
    }

    // ---- the jobs ----

    @Test
    fun textToSpeech() {
        // VIP is needed, or tapping a voice opens VipActivity as purchaseGate shows.
        UserInfoUtils.getInstance().setVip(true)
        // The saved speech is looked for in a Music folder inside this public Music directory.
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).apply { mkdirs() }
        val page: TtsVoiceActivity = route("/voice/route/RECORD_TTS")
        // The cache file the page speaks into and plays. assertPlaying compares the player's
        // source with it.
        val speaking = Host.register(File(app.cacheDir, "tts_speaking.wav"), 2000)
        page.binding.etInput.setText("你好 hello")
        // For each voice, the tap must mark only that row and start playing the spoken file, whose
        // bytes are then kept.
        val spoken = listOf(2, 15).map { row -> // xiaoyu (Mandarin), then vimary (English)
            tap(page.binding.soundList, row)
            assertEquals(listOf(row), marked(page.binding.soundList))
            assertPlaying(speaking)
            speaking.readBytes()
        }
        assertFalse("the voice changes the speech", spoken[0].contentEquals(spoken[1]))

        // before and the time read after the save bracket the millisecond stamp in the saved name.
        val before = System.currentTimeMillis()
        page.binding.save.performClick()
        // single() also asserts that exactly one file was written.
        val saved = File(music, Environment.DIRECTORY_MUSIC).listFiles()!!.single()
        val millis = Regex("文字转语音_(\\d+)\\.wav").matchEntire(saved.name)!!.groupValues[1].toLong()
        assertTrue(millis in before..System.currentTimeMillis())
        assertEquals("已保存至${saved.path}", Host.toast())
        // Saving writes the speech of the voice chosen last, row 15.
        assertArrayEquals("the WAV of the text in the last voice", spoken[1], saved.readBytes())
        assertEquals("RIFF", String(saved.readBytes(), 0, 4))
        assertTrue(saved.path in ShadowMediaScannerConnection.getSavedPaths())
        // My works then lists that one saved file.
        val works: WorksVoiceActivity = route("/voice/route/RECORD_My")
        assertEquals(1, works.binding.voiceList.adapter!!.itemCount)
    }

    @Test
    fun recordVoice() {
        val recorder = RecordManager.getInstance()
        // TYPE_CHANGE picks the purple panel and leads on to ChangeVoiceActivity.
        val page: RecordVoiceActivity = route("/voice/route/RECORD_PAGE", "mType" to RecordVoiceActivity.TYPE_CHANGE)
        val b = page.binding
        // 0xFF5B3E96 is past Int's range, so Kotlin reads it as a Long and toInt() turns it into
        // the ARGB colour int.
        assertEquals(0xFF5B3E96.toInt(), (b.content.background as GradientDrawable).color!!.defaultColor)
        // The record button moves from idle to recording, then between recording and pause.
        b.record.performClick()
        assertEquals(RecordState.RECORDING, recorder.state)
        // The timer text reaches 00:01 only after a real second of recording, hence the longer
        // wait.
        Host.idleUntil(10_000) { b.recordTime.text.toString() == "00:01" }
        b.record.performClick()
        assertEquals(RecordState.PAUSE, recorder.state)
        b.record.performClick()
        assertEquals(RecordState.RECORDING, recorder.state)
        // Close drops the take: the recorder is idle, the timer is back at 00:00 and no page is
        // started.
        b.close.performClick()
        Host.idle()
        assertEquals(RecordState.IDLE, recorder.state)
        assertEquals("00:00", b.recordTime.text.toString())
        assertNull("close does not go on", next())

        b.record.performClick()
        assertEquals(RecordState.RECORDING, recorder.state)
        // A short real sleep so the recorder writes samples past the 44-byte WAV header.
        Thread.sleep(300)
        b.done.performClick()
        Host.idle()
        assertEquals(RecordState.IDLE, recorder.state)
        // Done passes the WAV path on as the mPath extra and finishes the page.
        val change = next()!!
        assertEquals(ChangeVoiceActivity::class.java.name, change.component!!.className)
        val wav = File(change.getStringExtra("mPath")!!).readBytes()
        assertEquals("RIFF", String(wav, 0, 4))
        assertTrue(wav.size > 44)
        assertTrue(page.isFinishing)

        // TYPE_TUNE picks the teal panel and leads on to TuneVoiceActivity.
        val tune: RecordVoiceActivity = route("/voice/route/RECORD_PAGE", "mType" to RecordVoiceActivity.TYPE_TUNE)
        assertEquals(0xFF1E6E6E.toInt(), (tune.binding.content.background as GradientDrawable).color!!.defaultColor)
        tune.binding.record.performClick()
        // Done straight after record still hands over to the tune page.
        tune.binding.done.performClick()
        Host.idle()
        assertEquals(TuneVoiceActivity::class.java.name, next()!!.component!!.className)
        assertTrue(tune.isFinishing)
    }

    @Test
    fun changeVoice() {
        UserInfoUtils.getInstance().setVip(true)
        // From the checks below, this is a 2-second tone at 440 Hz, since 1.25 times its pitch
        // measures about 550 Hz and half speed makes it about 4 seconds.
        val recording = Host.tone(File(app.externalCacheDir, "rec.wav"), 2)
        val temp = Host.register(File(app.cacheDir, "voice_effect.wav"), 2000)
        val page: ChangeVoiceActivity = route("/voice/route/RECORD_CHANGE", "mPath" to recording.path)
        val b = page.binding
        // Sharing before a save only warns and starts nothing.
        b.share.performClick()
        assertEquals("请先进行保存!", Host.toast())
        assertNull(next())

        tap(b.soundList, 2) // 女声: 1.25 times the pitch
        assertEquals(listOf(2), marked(b.soundList))
        // Processing ends after the tap, so the test waits until a player exists.
        Host.idleUntil { players.isNotEmpty() }
        assertPlaying(temp)
        // 440 × 1.25 = 550, within 15 Hz.
        assertEquals(550.0, hzAndSeconds(temp).first, 15.0)

        // The saved name carries the voice name and a millisecond stamp.
        val saved = save(page, b.save)
        assertTrue(saved.name, saved.name.matches(Regex("女声_\\d+\\.wav")))
        assertEquals(550.0, hzAndSeconds(saved).first, 15.0)
        assertTrue(saved.path in ShadowMediaScannerConnection.getSavedPaths())
        // The saved file is shared as a FileProvider content URI carrying its name and size.
        assertSharing(page, b.share, saved)
        b.ibBack.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun tuneVoice() {
        UserInfoUtils.getInstance().setVip(true)
        val recording = Host.tone(File(app.externalCacheDir, "rec.wav"), 2)
        val temp = Host.register(File(app.cacheDir, "voice_effect.wav"), 4000)
        val page: TuneVoiceActivity = route("/voice/route/RECORD_TUNE", "mPath" to recording.path)
        val b = page.binding
        b.seekBarPitch.progress = b.seekBarPitch.max // twice the pitch
        b.seekBarTempo.progress = 0                   // half the speed
        b.play.performClick()
        Host.idleUntil { players.isNotEmpty() }
        assertPlaying(temp)

        val saved = save(page, b.save)
        assertTrue(saved.name, saved.name.matches(Regex("调音_\\d+\\.wav")))
        val (hz, seconds) = hzAndSeconds(saved)
        // 440 × 2 = 880 within 25 Hz. 2 seconds at half speed gives 4 seconds within 0.2.
        assertEquals(880.0, hz, 25.0)
        assertEquals(4.0, seconds, 0.2)
        assertSharing(page, b.share, saved)
        b.ibBack.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun myWorks() {
        // The app's own Music folder, which the works page lists.
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!
        // A name with a millisecond stamp, so its row shows a date.
        val dated = Host.tone(File(dir, "女声_1700000000000.wav"), 1)
        val unreadable = File(dir, "录音.wav").apply { writeText("not audio") }
        // Opening this path makes the shadow player throw, which drives the failure toast.
        ShadowMediaPlayer.addException(DataSource.toDataSource(unreadable.path), IOException("not audio"))
        // The .txt file and the file with no extension are not listed: only the two .wav files
        // make rows.
        File(dir, "说明.txt").writeText("not audio")
        File(dir, "封面").writeText("not audio")
        route<WorksVoiceActivity>("/voice/route/RECORD_My")
        // a rotation: the page is made again on the same view model
        val page = controllers.last().recreate().get() as WorksVoiceActivity
        Host.idle()
        val list = page.binding.voiceList
        assertEquals(2, list.adapter!!.itemCount)
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // Titles number the rows 1 and 2 by position, whatever the file names.
        assertEquals(listOf("1", "2"), rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        val date = TimeUtils.dateConverTime(1700000000000L)
        val row = rows.single { it.findViewById<TextView>(R.id.date).text.toString() == date }
        // The file with no stamp in its name shows an empty date.
        assertEquals("", (rows - row).single().findViewById<TextView>(R.id.date).text.toString())

        // The first tap plays the file and a second tap ends that player.
        row.findViewById<View>(R.id.player).performClick()
        Host.idle()
        assertPlaying(dated)
        row.findViewById<View>(R.id.player).performClick()
        assertEquals(State.END, shadowOf(players.single()).state)
        (rows - row).single().findViewById<View>(R.id.player).performClick()
        assertEquals("播放失败", Host.toast())
        // played to its end, the player is freed and the next tap plays again
        row.findViewById<View>(R.id.player).performClick()
        Host.idle()
        // Two seconds of looper time outlast the 1-second tone, so the player reaches END by
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(State.END, shadowOf(players.last()).state)
        row.findViewById<View>(R.id.player).performClick()
        Host.idle()
        assertPlaying(dated)
        page.binding.ibBack.performClick()
        assertTrue(page.isFinishing)
    }

    // ---- the rules ----

    @Test
    fun timeFormats() {
        // 999 ms truncates to 00:00, 65000 ms is 01:05, and a full hour stays as 60:00 minutes.
        assertEquals(listOf("00:00", "00:00", "01:05", "60:00"),
            listOf(0L, 999L, 65_000L, 3_600_000L).map(TimeUtils::getmTime))
        // UTC fixes the formatted text whatever the machine's zone is. tearDown restores the zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        assertEquals("1970-01-01 00:00", TimeUtils.dateConverTime(0))
        assertEquals("2023-11-14 22:13", TimeUtils.dateConverTime(1700000000000L))
    }

    @Test
    fun tuneFilterFromBars() {
        // Started directly with a path that is never opened, since only the filter text is read.
        val page = start(TuneVoiceActivity::class.java, "mPath" to "unused.wav")
        val b = page.binding
        // Sets the three bars, then strips the fixed prefix and turns the middle resample into a
        // space, so the result reads as rate and tempo.
        fun filter(pitch: Int, rate: Int, tempo: Int): String {
            b.seekBarPitch.progress = pitch
            b.seekBarRate.progress = rate
            b.seekBarTempo.progress = tempo
            return page.tuneFilter().removePrefix("aresample=44100,asetrate=").replace(",aresample=44100,", " ")
        }
        // Bars at their defaults give the plain 44100 rate and atempo 1.0.
        assertEquals("aresample=44100,asetrate=44100,aresample=44100,atempo=1.0000", page.tuneFilter())
        // Pitch at 100 doubles the rate to 88200 and halves the tempo, so only the pitch moves.
        // The rate bar at 100 gives 88200 with tempo left at 1.0, changing speed too.
        assertEquals("88200 atempo=0.5000", filter(100, 50, 50))
        assertEquals("22050 atempo=2.0000", filter(0, 50, 50))
        assertEquals("88200 atempo=1.0000", filter(50, 100, 50))
        assertEquals("22050 atempo=1.0000", filter(50, 0, 50))
        assertEquals("44100 atempo=2.0000", filter(50, 50, 100))
        assertEquals("44100 atempo=0.5000", filter(50, 50, 0))
        // Pitch up and tempo at 0 need 0.5 × 0.5 = 0.25, which is written as two atempo stages.
        assertEquals("88200 atempo=0.5,atempo=0.5000", filter(100, 50, 0))
        assertEquals("22050 atempo=2.0,atempo=2.0000", filter(0, 50, 100))
    }

    @Test
    fun ttsEmptyText() {
        UserInfoUtils.getInstance().setVip(true)
        val music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).apply { mkdirs() }
        val page = start(TtsVoiceActivity::class.java)
        // Text of only blanks and a newline counts as empty.
        page.binding.etInput.setText("  \n ")
        tap(page.binding.soundList, 0)
        assertEquals("请先输入内容", Host.toast())
        page.binding.save.performClick()
        assertEquals("请先输入内容", Host.toast())
        // Exactly the two warnings, with nothing played or saved.
        assertEquals(2, ShadowToast.shownToastCount())
        assertTrue(players.isEmpty())
        assertTrue(File(music, Environment.DIRECTORY_MUSIC).listFiles().isNullOrEmpty())
    }

    @Test
    fun purchaseGate() {
        // Without VIP, choosing a voice opens VipActivity and plays nothing.
        val page = start(TtsVoiceActivity::class.java)
        page.binding.etInput.setText("你好")
        tap(page.binding.soundList, 0)
        assertEquals(VipActivity::class.java.name, next()?.component?.className)
        assertTrue(players.isEmpty())
    }

    @Test
    fun voiceFilterFailure() {
        UserInfoUtils.getInstance().setVip(true)
        // A missing input file ends in 处理失败 with no player made.
        val page = start(ChangeVoiceActivity::class.java, "mPath" to File(app.cacheDir, "missing.wav").path)
        page.binding.play.performClick()
        Host.idleUntil { Host.toast() == "处理失败" }
        assertTrue(players.isEmpty())
    }

    // ---- helpers ----

    /** Navigates as the app does and starts the activity ARouter asked for. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> route(path: String, vararg extras: Pair<String, String>): A {
        // Under Robolectric, navigation() only records the start, so the intent is taken back and
        // launched here.
        ARouter.getInstance().build(path).apply { extras.forEach { withString(it.first, it.second) } }.navigation()
        val intent = next()!!
        return launch(Class.forName(intent.component!!.className) as Class<A>, intent)
    }

    private fun <A : Activity> start(type: Class<A>, vararg extras: Pair<String, String>): A =
        launch(type, Intent(app, type).apply { extras.forEach { putExtra(it.first, it.second) } })

    private fun <A : Activity> launch(type: Class<A>, intent: Intent): A {
        // setup() takes the page through create, start and resume, and makes it visible.
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        Host.idle()
        return controller.get()
    }

    /** The next activity the app started. */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    private fun tap(list: RecyclerView, row: Int) {
        // The row must already be laid out, or findViewHolderForAdapterPosition returns null and
        // !! throws.
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        Host.idle()
    }

    /** The rows whose marker shows. */
    private fun marked(list: RecyclerView): List<Int> = (0 until list.adapter!!.itemCount).filter {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.item_sel).visibility == View.VISIBLE
    }

    private fun assertPlaying(file: File) {
        val player = shadowOf(players.last())
        // The newest player must hold this file's path and be in the started state.
        assertEquals(DataSource.toDataSource(file.path), player.dataSource)
        assertEquals(State.STARTED, player.state)
    }

    /** Taps save and returns the file written into the app's Music files folder. */
    private fun save(page: Activity, save: View): File {
        val dir = page.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!
        // Saving finishes later, so the test waits for the toast text to change from the one shown
        // before.
        val before = Host.toast()
        save.performClick()
        Host.idleUntil { Host.toast() != before }
        // The folder must hold exactly the saved file.
        val saved = dir.listFiles()!!.single()
        assertEquals("已保存至${saved.path}", Host.toast())
        return saved
    }

    private fun assertSharing(page: Activity, share: View, saved: File) {
        share.performClick()
        val chooser = next()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.ll.module_voice.fileprovider", uri.authority)
        // Querying through the provider proves the URI resolves to the saved file's name and
        // length.
        page.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(saved.name, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(saved.length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    /** The pitch (upward zero crossings a second) and the length of an audio file, decoded by ffmpeg. */
    private fun hzAndSeconds(audio: File): Pair<Double, Double> {
        val raw = File.createTempFile("pcm", ".raw")
        // Decodes to mono 16-bit little-endian samples at 44100 Hz, matching the reads below.
        Host.ffmpeg("-i", audio.path, "-f", "s16le", "-ac", "1", "-ar", "44100", raw.path)
        val pcm = ByteBuffer.wrap(raw.readBytes()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
        raw.delete()
        // A pure tone crosses zero upward once a cycle, so 2 seconds of 440 Hz give about 880
        // crossings, which is 440 per second.
        val ups = (1 until pcm.limit()).count { pcm[it - 1] < 0 && pcm[it] >= 0 }
        val seconds = pcm.limit() / 44100.0
        return ups / seconds to seconds
    }
}
