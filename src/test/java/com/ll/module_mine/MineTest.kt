/*
 * Drives the mine page under Robolectric: it builds MineActivity, checks that MineFragment fills
 * R.id.mine_content, taps each row and reads which activity was started. It also measures the
 * cache label before and after clearing. The switches in SwitchKeyUtils and the login flag in
 * UserInfoUtils outlive a single test, so the tests change them and reset() puts them back. Cache
 * files are given exact lengths through RandomAccessFile, so the expected size text can be worked
 * out from the byte counts. Host.idleUntil is used wherever the page's answer comes later than the
 * tap or the build.
 */
package com.ll.module_mine

import android.view.View
import android.widget.TextView
import com.ll.module_mine.mine.MineActivity
import com.ll.module_mine.mine.MineFragment
import com.ll.module_mine.mine.MineViewModel
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity
import com.zaltabex.libbasecoreui.feedback.TwoFeedbackActivity
import com.zaltabex.libbasecoreui.ui.AboutUsActivity
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.ui.PrivacySettingActivity
import com.zaltabex.libbasecoreui.ui.UserInfoActivity
import com.zaltabex.libbasecoreui.ui.UserLoginActivity
import com.zaltabex.libbasecoreui.ui.VipActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.Host
import java.io.File
import java.io.RandomAccessFile

/** The mine page: MineActivity hosting MineFragment, its cache label and its rows. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * The application whose cacheDir and externalCacheDir are filled and measured.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Puts back the switch values rowsOpenTheirPages expects at its start: pay on, feedback type
     * 1, logged out.
     */
    @After
    fun reset() {
        SwitchKeyUtils.setPayStatus(true)
        SwitchKeyUtils.setFeedbackType(1)
        UserInfoUtils.getInstance().setLogin(false)
    }

    /**
     * Deletes everything inside both cache folders but keeps the folders. externalCacheDir can be
     * null, hence listOfNotNull, and listFiles can return null.
     */
    private fun emptyCache() = listOfNotNull(app.cacheDir, app.externalCacheDir).forEach { dir ->
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Creates a file of exactly the given length. Making the parent folders first lets names such
     * as "sub/b.bin" work.
     */
    private fun file(name: String, bytes: Long) = File(app.cacheDir, name).apply {
        parentFile!!.mkdirs()
        RandomAccessFile(this, "rw").use { it.setLength(bytes) }
    }

    @Test
    fun cacheLabelShowsSizeAndClearEmptiesIt() {
        // Emptied first so that only the two files below count: 2048 + 1024 = 3072 bytes.
        emptyCache()
        file("a.bin", 2048)
        file("sub/b.bin", 1024)
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        assertTrue(mine.supportFragmentManager.findFragmentById(R.id.mine_content) is MineFragment)
        val cache = mine.findViewById<TextView>(R.id.cache)
        // 3072 / 1024 = 3.00, so the label reads 3.00k. The file in the sub folder counts too.
        Host.idleUntil { cache.text == "3.00k" }
        // Tapping R.id.qc clears the cache. The wait needs both the folder emptied and the label
        // redrawn as 0.00k.
        mine.findViewById<View>(R.id.qc).performClick()
        Host.idleUntil { app.cacheDir.listFiles()!!.isEmpty() && cache.text == "0.00k" }
    }

    @Test
    fun rowsOpenTheirPages() {
        // The controller is kept so pause().resume() can make the page read the switches again.
        val controller = Robolectric.buildActivity(MineActivity::class.java).setup()
        val mine = controller.get()
        // Taps a row and checks the class of the next started activity. nextStartedActivity takes
        // that intent off Robolectric's queue, so each call sees a new start.
        fun opens(id: Int, page: Class<*>) {
            mine.findViewById<View>(id).performClick()
            Host.idle()
            assertEquals(page.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        // Logged out with pay on, the user row invites sign-in and the VIP row shows.
        assertEquals("登录/注册", mine.findViewById<TextView>(R.id.usertext).text)
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.Vip).visibility)
        opens(R.id.ys, PrivacySettingActivity::class.java)
        opens(R.id.yj, OneFeedbackActivity::class.java)
        opens(R.id.gy, AboutUsActivity::class.java)
        opens(R.id.kf, CustomerServiceActivity::class.java)
        opens(R.id.Vip, VipActivity::class.java)
        opens(R.id.user_info, UserLoginActivity::class.java)
        // Feedback type 2 sends the same row to TwoFeedbackActivity instead of
        // OneFeedbackActivity.
        SwitchKeyUtils.setFeedbackType(2)
        opens(R.id.yj, TwoFeedbackActivity::class.java)

        UserInfoUtils.getInstance().setLogin(true)
        // The label changes only after a pause and resume, so the page reads the login state again
        // on that path.
        controller.pause().resume()
        assertEquals("个人资料", mine.findViewById<TextView>(R.id.usertext).text)
        opens(R.id.user_info, UserInfoActivity::class.java)

        // With pay off, both the user row and the VIP row are hidden.
        SwitchKeyUtils.setPayStatus(false)
        controller.pause().resume()
        assertEquals(View.GONE, mine.findViewById<View>(R.id.user_info).visibility)
        assertEquals(View.GONE, mine.findViewById<View>(R.id.Vip).visibility)

        // The close button finishes the activity itself.
        mine.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(mine.isFinishing)
    }

    /** MineViewModel's size text: k below 1024k, M below 1024M, then G. */
    @Test
    fun sizeTextUnits() {
        // 1536 = 1.5 × 1024 gives 1.50k. 1047552 = 1023 × 1024 stays in k, and 1048576 = 1024 ×
        // 1024 is the first M. The M to G step works the same way.
        for ((bytes, text) in listOf(1536L to "1.50k", 1047552L to "1023.00k", 1048576L to "1.00M",
                1072693248L to "1023.00M", 1073741824L to "1.00G")) {
            // Emptied each round so that only big.bin is measured.
            emptyCache()
            file("big.bin", bytes)
            // getcache returns a holder whose value is filled later, so the loop waits for a
            // non-null value before comparing.
            val size = MineViewModel(app).getcache()
            Host.idleUntil { size.value != null }
            assertEquals(text, size.value)
        }
    }
}
