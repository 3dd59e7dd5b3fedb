/*
 * Opens each audio page as a user would, taps and drags its views, waits for ffmpeg to run on
 * inputs generated in the test, and probes the files written. Host.probe's first value is the
 * length in seconds and its second value is the format. FakeMediaStore is registered under the
 * MediaStore authority before each test, so MediaUtils and the jobs read and insert rows in an
 * in-memory SQLite table. device and close reset the time zone, the VIP flag and the ViewModel
 * factory around each test, and close tears down every activity opened.
 */
package com.ll.module_audioclip

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import cafe.adriel.androidaudiorecorder.AudioRecorderActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.ll.module_audioclip.entity.SpliceInfo
import com.ll.module_audioclip.recycler.RecyclerAdapter
import com.ll.module_audioclip.mediaPlayer.MediaPlayerUtils
import com.ll.module_audioclip.ui.clip.ClipActivity
import com.ll.module_audioclip.ui.extract.ExtractActivity
import com.ll.module_audioclip.ui.fade.FadeActivity
import com.ll.module_audioclip.ui.musiclabel.MusicListActivity
import com.ll.module_audioclip.ui.record.RecordActivity
import com.ll.module_audioclip.ui.splice.SpliceActivity
import com.ll.module_audioclip.util.MediaUtils
import com.ll.module_audioclip.view.CustomProgressDialog
import com.zaltabex.libbasecoreui.ui.VipActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.module_host.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.Host
import testutil.Host.click
import testutil.Host.drag
import testutil.Host.probe
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.TimeZone

/** The device's MediaStore as the jobs use it: rows in SQLite; a row's file is <external>/<relative_path>/<display_name>. */
private class FakeMediaStore : ContentProvider() {
    /**
     * Created on first use. SQLiteDatabase.create(null) is in-memory, so each provider instance
     * starts with an empty table. Columns with no type take any value, and _size defaults to 0.
     */
    private val db by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE audio(_id INTEGER PRIMARY KEY, _display_name, _data, duration INTEGER, mime_type, _size INTEGER DEFAULT 0, date_modified INTEGER, album_id INTEGER, title, relative_path)")
        }
    }
    /**
     * A uri ending in a number addresses one row and ignores the caller's selection: for example,
     * .../media/7 gives "_id=7". A table uri keeps the selection, and null means all rows.
     */
    private fun where(uri: Uri, selection: String?) = uri.lastPathSegment!!.toLongOrNull()?.let { "_id=$it" } ?: selection
    override fun onCreate() = true
    override fun getType(uri: Uri) = "audio/*"
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val v = ContentValues(values)
        // When a caller gives only relative_path and _display_name, _data is built under external
        // storage. For example, Music and a.mp3 become <external>/Music/a.mp3.
        if (!v.containsKey("_data")) v.put("_data", File(Environment.getExternalStorageDirectory(), v.getAsString("relative_path") + "/" + v.getAsString("_display_name")).path)
        // Stored in seconds, the same unit as MediaStore's column, when the caller gives none.
        if (!v.containsKey("date_modified")) v.put("date_modified", System.currentTimeMillis() / 1000)
        // The new rowid is appended to the table uri, so where() can address the row later.
        val row = ContentUris.withAppendedId(uri, db.insert("audio", null, v))
        // openOutputStream(row) writes the row's file (a ParcelFileDescriptor would need java.io opened to reflection)
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(row) { FileOutputStream(v.getAsString("_data")) }
        return row
    }
    /**
     * groupBy and having are left out, and the sort order is passed through, so MediaUtils'
     * ordering applies.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = db.query("audio", p, where(uri, s), a, null, null, o)
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = db.update("audio", v, where(uri, s), a)
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = db.delete("audio", where(uri, s), a)
}

/** The jobs of the audio editor, each from the page the app opens, with ffmpeg really run on inputs made here. */
@RunWith(RobolectricTestRunner::class)
class AudioJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /** The device's Music folder, where the jobs write (Robolectric's public-directory root differs from it). */
    private val music = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC)
    /**
     * Saved so that close can restore the zone device changes.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun device() {
        // a zone half an hour off the hour, where the mm:ss durations shown must not shift
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        // lifecycle 2.3's AndroidViewModelFactory keeps the first Application it saw; a device has one per process, this JVM one per test
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The jobs write into Music, so the folder must exist before they run.
        music.mkdirs()
        // Registered in every test, because Robolectric gives each test a new application.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
    }

    /**
     * Every controller that open creates, so close can destroy them all even after a test fails
     * midway.
     */
    private val pages = mutableListOf<ActivityController<out Activity>>()

    @After
    fun close() {
        TimeZone.setDefault(zone)
        // The record test switches VIP on, so it is reset here for the tests that follow.
        UserInfoUtils.getInstance().setVip(false)
        // runCatching stops one page's failing teardown from skipping the others, for example a
        // page that has already finished itself.
        pages.forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * setup() takes the activity to resumed and visible. Host.idle then runs the posted work
     * before the test looks at it.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { pages += it }.setup().get().also { Host.idle() }

    private fun <A : Activity> start(type: Class<A>, vararg extras: Pair<String, Any>): A {
        val intent = Intent(app, type)
        // Int values stay Int, because the splice page reads type as one. Anything else becomes a
        // String, so a Long would arrive as text. That is why the record test builds its own
        // intent for a Long.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return open(type, intent)
    }

    /**
     * Flattens the tree depth first, the view itself before its children, so a dialog's only
     * EditText can be found.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The bottom bar's tap on a page. */
    private fun page(main: Activity, item: Int) {
        main.findViewById<BottomNavigationView>(com.zaltabex.module_host.R.id.bottomNavigationView).selectedItemId = item
        Host.idle()
    }

    /**
     * Throws if position i has no view holder, that is, if the row is not laid out yet.
     */
    private fun row(list: RecyclerView, i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * Size defaults to the file's length. With modified null, the provider stamps the current
     * time.
     */
    private fun insertRow(file: File, durationMs: Long, size: Long = file.length(), modified: Long? = null) =
        app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("_display_name", file.name); put("_data", file.path); put("duration", durationMs); put("_size", size)
            modified?.let { put("date_modified", it) }
        })

    /** The picker's answer to the page's pick request. */
    private fun pick(a: Activity, file: File) {
        // The page must have asked for ACTION_PICK. The answer carries a file uri for the chosen
        // file.
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Host.idle()
    }

    @Test
    fun clipExportsTheRangeInTheChosenFormatToMusic() {
        // The tone is made with no length given. A one-third drag landing on 00:01 and leaving 2 s
        // shows it is 3 s long.
        val input = Host.tone(File(app.cacheDir, "in.mp3"))
        val page = start(ClipActivity::class.java, "mPath" to input.path)
        val start = page.findViewById<View>(R.id.audio_start_view)
        // The track is the container's width minus both handles, so a third of it moves the start
        // a third of the length.
        drag(start, (page.findViewById<View>(R.id.audioClipContainer).width - 2 * start.width) / 3f)
        assertEquals("00:01", page.findViewById<TextView>(R.id.startText).text)
        page.findViewById<EditText>(R.id.nameInputEdit).setText("cut")
        // Format row 1 exports wav, as the probe below checks.
        row(page.findViewById(R.id.formatRecyclerView), 1).performClick()
        click(page, R.id.exportText)
        Host.idleUntil { "已保存至 /Music" in Host.dialogTexts() }
        // The clip is written to the cache under the entered name and copied into Music.
        assertEquals(2.0, probe(File(app.cacheDir, "cut.wav")).first, 0.05)
        val saved = probe(File(music, "cut.wav"))
        assertEquals(2.0, saved.first, 0.05)
        assertEquals("wav", saved.second)
    }

    @Test
    fun clipNeedsANameAndAChangeAndAppliesTheSpeed() {
        val input = Host.tone(File(app.cacheDir, "in.mp3"))
        val page = start(ClipActivity::class.java, "mPath" to input.path)
        // The first export is tried with no name entered.
        click(page, R.id.exportText)
        // Start then the result (a success may replace Start before the page sees it; a refusal waits 500 ms)
        Host.idleUntil { "处理中..." in Host.dialogTexts() }
        Host.idleUntil { "文件名为空.." in Host.dialogTexts() }
        // With a name but no change to range, speed or format, the page refuses the export.
        page.findViewById<EditText>(R.id.nameInputEdit).setText("fast")
        click(page, R.id.exportText)
        Host.idleUntil { "无需操作.." in Host.dialogTexts() }
        // the handles meet: an empty range, whose clip fails and saves nothing
        val start = page.findViewById<View>(R.id.audio_start_view)
        drag(start, 5000f)
        click(page, R.id.exportText)
        Host.idleUntil { "剪辑失败..." in Host.dialogTexts() }
        assertFalse(File(music, "fast.mp3").exists())
        drag(start, -5000f)
        // Progress 100 shows 4.00X, and 3 s at 4x gives 0.75 s.
        page.findViewById<SeekBar>(R.id.speedSeekBar).progress = 100
        assertEquals("4.00X", page.findViewById<TextView>(R.id.speedText).text)
        click(page, R.id.exportText)
        Host.idleUntil { "已保存至 /Music" in Host.dialogTexts() }
        assertEquals(0.75, probe(File(music, "fast.mp3")).first, 0.06)

        // a file ffmpeg cannot read fails to convert and stays as it was
        val bad = File(app.cacheDir, "bad.mp3").apply { writeText("not audio") }
        // A new page on a file ffmpeg cannot read.
        val badPage = start(ClipActivity::class.java, "mPath" to bad.path)
        badPage.findViewById<EditText>(R.id.nameInputEdit).setText("bad")
        row(badPage.findViewById(R.id.formatRecyclerView), 1).performClick()
        click(badPage, R.id.exportText)
        Host.idleUntil { "转换失败..." in Host.dialogTexts() }
        // After the failed conversion, the input still holds its original bytes.
        assertEquals("not audio", bad.readText())
    }

    @Test
    fun extractSavesTheVideosAudio() {
        val video = Host.video(File(app.cacheDir, "clip.mp4"))
        val page = start(ExtractActivity::class.java, "mPath" to video.path)
        click(page, R.id.exportText)
        // With no name, export is refused at once with a toast, before any dialog.
        assertEquals("文件名称为空...", Host.toast())
        // The end label starts at the length of the video.
        assertEquals("00:03", page.findViewById<TextView>(R.id.endText).text)
        val end = page.findViewById<View>(R.id.audio_end_view)
        // Pulling the end left by a third of the track leaves 2 s.
        drag(end, -(page.findViewById<View>(R.id.audioClipContainer).width - 2 * end.width) / 3f)
        page.findViewById<EditText>(R.id.nameInputEdit).setText("voice")
        row(page.findViewById(R.id.formatRecyclerView), 1).performClick()
        click(page, R.id.exportText)
        Host.idleUntil { "已保存 Music/voice.wav" in Host.dialogTexts() }
        val saved = probe(File(music, "voice.wav"))
        assertEquals(2.0, saved.first, 0.05)
        assertEquals("wav", saved.second)
    }

    @Test
    fun spliceJoinsTheRowsInOrder() {
        // type 0 opens the page in splice mode. The mix test passes 1.
        val page = start(SpliceActivity::class.java, "type" to 0)
        val list = page.findViewById<RecyclerView>(R.id.audiosRecyclerView)
        click(page, R.id.spliceButton)
        assertEquals("所需拼接列表为空", Host.toast())
        // Three picks of one, two and one second tones, in that order.
        listOf(Host.tone(File(app.cacheDir, "a.mp3"), 1), Host.tone(File(app.cacheDir, "b.mp3"), 2, 880), Host.tone(File(app.cacheDir, "c.mp3"), 1))
            .forEach { click(page, R.id.addAudioText); pick(page, it) }
        // Deleting row 0 drops a.mp3 and keeps the other rows in order.
        row(list, 0).findViewById<View>(R.id.deleteImage).performClick()
        Host.idle()
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("b.mp3", "c.mp3"), (list.adapter as RecyclerAdapter<SpliceInfo>).dataList.map { it.name })
        val start = row(list, 0).findViewById<View>(R.id.audio_start_view)
        // the handles meet: an empty range, whose clip fails
        drag(start, 5000f)
        click(page, R.id.spliceButton)
        // This failure shows as text on the page, not as a dialog.
        Host.idleUntil { "保存失败" in Host.texts(page.window.decorView) }
        drag(start, -5000f)
        // Half the track of the 2 s b.mp3 moves its start to 1 s. That leaves 1 s plus c.mp3's 1
        // s, which is the 2 s checked below.
        drag(start, (row(list, 0).findViewById<View>(R.id.audioClipContainer).width - 2 * start.width) / 2f)
        assertEquals("00:01", row(list, 0).findViewById<TextView>(R.id.startText).text)
        click(page, R.id.spliceButton)
        Host.idleUntil { Host.texts(page.window.decorView).any { it.startsWith("已保存至 /Music/") } }
        // The output name is generated, so it is read back from the saved message, after the last
        // slash.
        val name = Host.texts(page.window.decorView).first { it.startsWith("已保存至 /Music/") }.substringAfterLast("/")
        assertEquals(2.0, probe(File(music, name)).first, 0.1)
    }

    @Test
    fun mixTakesExactlyTwoAudios() {
        val page = start(SpliceActivity::class.java, "type" to 1)
        click(page, R.id.addAudioText)
        // With one audio added, mixing is refused.
        pick(page, Host.tone(File(app.cacheDir, "a.mp3"), 2))
        click(page, R.id.spliceButton)
        assertEquals("请添加两个音频", Host.toast())
        click(page, R.id.addAudioText)
        pick(page, Host.tone(File(app.cacheDir, "b.mp3"), 3, 660))
        click(page, R.id.addAudioText)
        // A third pick is refused, and the two audios already added stay.
        pick(page, Host.tone(File(app.cacheDir, "c.mp3"), 1))
        assertEquals("一次最多混合两个音频", Host.toast())
        click(page, R.id.spliceButton)
        // The mix runs behind a CustomProgressDialog, and the page finishes when it is done.
        assertTrue(ShadowDialog.getLatestDialog() is CustomProgressDialog)
        Host.idleUntil { page.isFinishing }
        assertEquals("导出成功", Host.toast())
        val mixed = music.listFiles()!!.single { it.extension == "mp3" }
        // Mixing 2 s with 3 s gives 3 s, the length of the longer input.
        assertEquals(3.0, probe(mixed).first, 0.1)
    }

    @Test
    fun fadeKeepsItsBoundsAndExportsToMusic() {
        val long = start(FadeActivity::class.java, "path" to Host.tone(File(app.cacheDir, "long.mp3"), 7).path)
        val fadeIn = long.findViewById<TextView>(R.id.tv_fadein)
        val fadeOut = long.findViewById<TextView>(R.id.tv_fadeout)
        // A 7 s input opens with a 3 s fade in and a 3 s fade out.
        assertEquals("3" to "3", fadeIn.text.toString() to fadeOut.text.toString())
        // Four steps each way stop at 5 and 0: for this input, the fade in caps at 5 and the fade
        // out bottoms out at 0.
        repeat(4) { click(long, R.id.iv_in_add); click(long, R.id.iv_out_jian) }
        assertEquals("5" to "0", fadeIn.text.toString() to fadeOut.text.toString())
        val short = start(FadeActivity::class.java, "path" to Host.tone(File(app.cacheDir, "short.mp3"), 2).path)
        assertEquals("时长: 2秒", short.findViewById<TextView>(R.id.tv_duration).text)
        click(short, R.id.iv_out_add)
        click(short, R.id.iv_in_jian)
        // On the 2 s input, one step each way leaves the fade in at 1 and the fade out at 2.
        assertEquals("1" to "2", short.findViewById<TextView>(R.id.tv_fadein).text.toString() to short.findViewById<TextView>(R.id.tv_fadeout).text.toString())
        click(short, R.id.tv_export)
        // Export finishes the page, and the only file in Music keeps the input's 2 s.
        Host.idleUntil { short.isFinishing }
        assertEquals("导出成功", Host.toast())
        assertEquals(2.0, probe(music.listFiles()!!.single()).first, 0.1)
    }

    @Test
    fun recordPagesOpenTheRecorderAndSaveItsResult() {
        // Granted up front so that no permission prompt interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = open(MainActivity::class.java, Intent())
        // center_bottom opens the record page inside MainActivity.
        click(main, com.zaltabex.module_host.R.id.center_bottom)
        click(main, com.zaltabex.module_home.R.id.jump_to_record)
        assertEquals("请先输入音频命名", Host.toast())
        main.findViewById<EditText>(com.zaltabex.module_home.R.id.edit_name).setText("memo")
        click(main, com.zaltabex.module_home.R.id.jump_to_record)
        // A user with a name entered but no VIP is sent to VipActivity instead of the recorder.
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        UserInfoUtils.getInstance().setVip(true)
        click(main, com.zaltabex.module_home.R.id.jump_to_record)
        val recorder = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(AudioRecorderActivity::class.java.name, recorder.component!!.className)
        // The recorder is told to write to the cache under the entered name, plus .mp3.
        assertEquals(File(app.cacheDir, "memo.mp3").path, recorder.getStringExtra("filePath"))
        Host.tone(File(app.cacheDir, "memo.mp3"), 1) // what the recorder wrote
        // On RESULT_OK, the page copies the cached file into Music and shows a toast.
        shadowOf(main).receiveResult(recorder, Activity.RESULT_OK, null)
        Host.idle()
        assertEquals("录制成功", Host.toast())
        assertEquals(1.0, probe(File(music, "memo.mp3")).first, 0.1)

        // RecordActivity reads a Long extra "name", hands Music/42.mp3 straight to the recorder
        // and finishes itself.
        val page = open(RecordActivity::class.java, Intent().putExtra("name", 42L))
        val opened = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(AudioRecorderActivity::class.java.name, opened.component!!.className)
        assertEquals(File(music, "42.mp3").path, opened.getStringExtra("filePath"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun filesPagePlaysRenamesAndDeletes() {
        // With no rows in the store, the files tab shows its hint text.
        val empty = open(MainActivity::class.java, Intent())
        page(empty, com.zaltabex.module_host.R.id.bottom3)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.hitText).visibility)

        val song = Host.tone(File(music, "song.mp3"))
        insertRow(song, 3000)
        // A new MainActivity is opened, because the files page reads the store only when its view
        // is created.
        val main = open(MainActivity::class.java, Intent())
        page(main, com.zaltabex.module_host.R.id.bottom3)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(View.GONE, main.findViewById<View>(R.id.hitText).visibility)
        assertEquals("song.mp3", row(list, 0).findViewById<TextView>(R.id.nameText).text)
        // Each tap on the row toggles playback, and iv_play is shown only while it plays.
        row(list, 0).performClick()
        Host.idle()
        assertTrue(MediaPlayerUtils.getInstance().isPlaying)
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.iv_play).visibility)
        row(list, 0).performClick()
        Host.idle()
        assertFalse(MediaPlayerUtils.getInstance().isPlaying)
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.iv_play).visibility)

        // Opens the row's more dialog, then the rename dialog, types a name without an extension
        // and confirms.
        fun rename(name: String) {
            row(list, 0).findViewById<View>(R.id.moreImage).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.renameText).performClick()
            val rename = ShadowDialog.getLatestDialog() as AlertDialog
            views(rename.window!!.decorView).filterIsInstance<EditText>().single().setText(name)
            rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            Host.idle()
        }
        // a name another file has is refused, and that file is kept
        val taken = File(music, "taken.mp3").apply { writeText("other") }
        rename("taken")
        assertEquals("重命名失败...", Host.toast())
        assertTrue(song.isFile && taken.readText() == "other")
        // The extension is kept: "tune" renames the file to tune.mp3, and the row shows tune.
        rename("tune")
        assertEquals("tune", row(list, 0).findViewById<TextView>(R.id.nameText).text)
        assertTrue(File(music, "tune.mp3").isFile && !song.exists())
        row(list, 0).findViewById<View>(R.id.moreImage).performClick()
        // After confirmation, delete removes both the row and the file.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteText).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
        assertEquals(0, list.adapter!!.itemCount)
        assertFalse(File(music, "tune.mp3").exists())
    }

    @Test
    fun historyListsTheMusicAndBackCloses() {
        val song = Host.tone(File(music, "song.mp3"), 1)
        insertRow(song, 1000)
        // ARouter starts an activity for the route, and its intent is replayed through a
        // controller to open MusicListActivity.
        ARouter.getInstance().build("/audioclip/route/TIP_PAGE").navigation()
        val intent = shadowOf(app).nextStartedActivity
        val page = open(MusicListActivity::class.java, intent)
        val list = page.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("song.mp3", row(list, 0).findViewById<TextView>(R.id.nameText).text)
        click(page, R.id.iv_back)
        assertTrue(page.isFinishing)
    }

    @Test
    fun mediaUtilsReadsTheStoreNewestFirst() {
        // Parsed in the default zone set in device, so the day formatted back from date_modified
        // matches.
        val day = SimpleDateFormat("yyyy-MM-dd").parse("2024-03-05")!!.time / 1000
        // 1,572,864 bytes / 1,048,576 is 1.5, shown as "1.5Mb". 100,000 bytes is about 0.095,
        // shown as "0.1Mb".
        insertRow(File(music, "old.mp3"), 75_000, 1_572_864, day)
        // 3,725,000 ms is 1 h 2 min 5 s. The 75,000 ms above is 1 min 15 s.
        insertRow(File(music, "new.wav"), 3_725_000, 100_000, day)
        // A duration of -1 leaves this row out of the result.
        insertRow(File(music, "broken.mp3"), -1)
        val rows = MediaUtils.getLocalMusic(app)
        assertEquals(listOf("new.wav", "old.mp3"), rows.map { it.name })
        assertEquals(listOf("0.1Mb", "1.5Mb"), rows.map { it.size })
        assertEquals(listOf("1时2分5秒", "1分15秒"), rows.map { it.duration })
        assertEquals(listOf("2024-03-05", "2024-03-05"), rows.map { it.time })
        assertEquals(listOf("wav", "mp3"), rows.map { it.suffix })
        // The path comes from _data, as insertRow stored it.
        assertEquals(File(music, "old.mp3").path, rows[1].path)
    }
}
