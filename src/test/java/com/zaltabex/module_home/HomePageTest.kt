/*
 * Exercises the home page of MainActivity. The two tabs switch the big button between
 * TtsVoiceActivity and RecordActivity, and the settings icon opens MineActivity. The six list
 * entries open VipActivity until the VIP flag is set, and after that each opens its own page.
 * Every start is read from the application's queue through started(), which also requires the
 * queue to be empty afterwards, so each tap must start exactly one activity. The last test
 * controls a millisecond timestamp stored in MmkvUtils to check when a denied permission request
 * is made again.
 */
package com.zaltabex.module_home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ll.module_audioclip.ui.clip.ClipSelectActivity
import com.ll.module_audioclip.ui.extract.ExtractSelectActivity
import com.ll.module_audioclip.ui.fade.FadeSelectActivity
import com.ll.module_audioclip.ui.musiclabel.MusicListActivity
import com.ll.module_audioclip.ui.splice.SpliceActivity
import com.ll.module_mine.mine.MineActivity
import com.ll.module_voice.ui.TtsVoiceActivity
import com.pelnotra.lib_record.RecordActivity
import com.zaltabex.libbasecoreui.ui.VipActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.module_host.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testutil.Host
import java.time.Duration

/** The home page inside MainActivity: tabs, settings, the big button, the six entries and their gate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class HomePageTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The big button asks for both permissions together and in this order, which the last test
     * compares exactly.
     */
    private val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    /**
     * Built lazily, so a test can grant permissions or set the VIP flag before MainActivity is
     * created.
     */
    private val home by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    @After
    fun reset() = UserInfoUtils.getInstance().setVip(false)

    private fun tap(id: Int) = Host.click(home, id)

    /** The intent the tap started, and nothing after it. */
    private fun started(): Intent {
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull(intent)
        // A second take returning null proves the tap started one activity and no more.
        assertNull(shadowOf(app).nextStartedActivity)
        return intent
    }

    private fun tapEntry(position: Int) {
        // Advances the main looper by 50 ms so tasks due within that time run before the list's
        // rows are looked up.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // findViewHolderForAdapterPosition gives null for a row that is not laid out. The tall
        // w360dp-h1200dp screen from @Config is what puts all six rows on screen.
        home.findViewById<RecyclerView>(R.id.home_list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Host.idle()
    }

    private fun assertTab(tv: TextView, selected: Boolean) {
        // The selected tab is 16sp and the other 12sp. applyDimension converts with the test's
        // display metrics so the value matches textSize, which is in pixels; at a scale of 1.0,
        // 16sp is 16f.
        val sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, if (selected) 16f else 12f, app.resources.displayMetrics)
        assertEquals(sp, tv.textSize, 0.01f)
        assertEquals(if (selected) 1f else 0.4f, tv.alpha)
        // Index 3 of compoundDrawables is the bottom drawable, which only the selected tab
        // carries.
        assertEquals(selected, tv.compoundDrawables[3] != null)
    }

    @Test
    fun tabsSettingsAndBigButton() {
        // With both permissions granted up front, the big button opens its page without asking, as
        // the lastRequestedPermission check below confirms.
        shadowOf(app).grantPermissions(*perms)
        val record = home.findViewById<TextView>(R.id.record_to_write)
        val write = home.findViewById<TextView>(R.id.write_to_record)
        tap(R.id.write_to_record)
        assertTab(write, true)
        assertTab(record, false)
        // On the write_to_record tab the big button leads to TtsVoiceActivity.
        tap(R.id.jump_to_features)
        assertEquals(TtsVoiceActivity::class.java.name, started().component!!.className)
        tap(R.id.record_to_write)
        assertTab(record, true)
        assertTab(write, false)
        tap(R.id.jump_to_features)
        assertEquals(RecordActivity::class.java.name, started().component!!.className)
        assertNull(shadowOf(home).lastRequestedPermission)
        tap(R.id.iv_setting)
        assertEquals(MineActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun entriesPassTheGateOnlyForVip() {
        shadowOf(app).grantPermissions(*perms)
        // While the flag is false, every one of the six entries opens VipActivity, whatever page
        // it normally leads to.
        for (position in 0 until 6) {
            tapEntry(position)
            assertEquals(VipActivity::class.java.name, started().component!!.className)
        }
        UserInfoUtils.getInstance().setVip(true)
        // The expected page for each position. Positions 2 and 3 both open SpliceActivity and
        // differ only in the type extra.
        val routes = listOf(ClipSelectActivity::class.java, ExtractSelectActivity::class.java, SpliceActivity::class.java,
            SpliceActivity::class.java, FadeSelectActivity::class.java, MusicListActivity::class.java)
        for ((position, page) in routes.withIndex()) {
            tapEntry(position)
            val intent = started()
            assertEquals(page.name, intent.component!!.className)
            // position - 2 gives type 0 for position 2 and type 1 for position 3.
            if (page == SpliceActivity::class.java) assertEquals(position - 2, intent.getIntExtra("type", -1))
        }
    }

    /** AllowPermissionUseCase's day rule, through the big button. */
    @Test
    fun permissionsAskedAgainOnlyAfterADay() {
        // This key holds the millisecond time saved during the first request-and-deny round below.
        val key = "AllowPermissionTag1"
        // No permissions are granted here, so the big button requests both instead of opening a
        // page.
        tap(R.id.jump_to_features)
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(perms.toList(), asked.requestedPermissions.toList())
        // Feeds back a denial of every permission, as the system would.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(perms.size) { PackageManager.PERMISSION_DENIED })
        Host.idle()
        assertEquals("请先申请必要权限", Host.toast())
        // The saved time falls within the last minute, so it was written during this round.
        assertTrue(System.currentTimeMillis() - MmkvUtils.get(key, 0L) < 60_000)
        // Drains the whole start queue; generateSequence stops at the first null. No started
        // intent names a component, so no page opened.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component != null })

        tap(R.id.jump_to_features)
        // The same object as before means no new request was made within the day; a dialog
        // containing 去设置 appears instead.
        assertSame(asked, shadowOf(home).lastRequestedPermission)
        assertTrue(Host.dialogTexts().contains("去设置"))

        // Moves the saved time 25 hours back (25*60*60*1000 = 90,000,000 ms), past one day, so the
        // next tap requests again.
        MmkvUtils.save(key, System.currentTimeMillis() - 25 * 60 * 60 * 1000L)
        tap(R.id.jump_to_features)
        assertNotSame(asked, shadowOf(home).lastRequestedPermission)
    }
}
