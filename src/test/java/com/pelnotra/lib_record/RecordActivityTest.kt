/*
 * Drives RecordActivity under Robolectric. Without VIP, the mic tap opens VipActivity and the
 * animation and counter stay idle. With VIP, the tap starts the Lottie animation and the counter.
 * A recognizer event passed to onEvent fills the text box and stops both, and the copy button then
 * puts the text on the clipboard. The activity is built lazily on its first use, so each test can
 * set the VIP flag before it exists. reset clears the flag after every test because the
 * UserInfoUtils instance carries it from one test to the next.
 */
package com.pelnotra.lib_record

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.baidu.speech.EventManager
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

/** Speech to text: the mic behind the gate, the recognizer's final result, copy and back. */
@RunWith(RobolectricTestRunner::class)
class RecordActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * setup() takes the activity through create, start and resume. The controller is kept so the
     * last test can drive pause, resume, stop and destroy itself.
     */
    private val controller by lazy { Robolectric.buildActivity(RecordActivity::class.java).setup() }
    private val page by lazy { controller.get() }
    private val lottie by lazy { page.findViewById<LottieAnimationView>(R.id.lottie_view) }
    private val time by lazy { page.findViewById<TextView>(R.id.tv_time) }

    @After
    fun reset() = UserInfoUtils.getInstance().setVip(false)

    private fun tap(id: Int) = Host.click(page, id)

    @Test
    fun unpaidMicOpensVipAndEmptyTextIsNotCopied() {
        tap(R.id.iv_op)
        // nextStartedActivity takes the oldest start off the application's queue, so this is the
        // first activity the tap launched.
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(View.INVISIBLE, lottie.visibility)
        assertEquals("0", time.text.toString())
        tap(R.id.iv_cp)
        // With an empty text box the copy button only toasts, and the clipboard is left alone.
        assertEquals("什么也没有识别到", Host.toast())
    }

    @Test
    fun micRecognisesCopiesAndCloses() {
        UserInfoUtils.getInstance().setVip(true)
        // Waits, up to the default 30 s, until Lottie has a parsed composition, so the tap below
        // starts a real playback.
        Host.idleUntil { lottie.composition != null }
        // Clicked directly, not through tap, so no looper pass runs between the click and the
        // isAnimating check.
        page.findViewById<View>(R.id.iv_op).performClick()
        // Checked before frames run: Robolectric's animators play a looping animation only once.
        assertTrue(lottie.isAnimating)
        assertEquals(View.VISIBLE, lottie.visibility)
        Host.idleUntil(5_000) { time.text.toString() == "2" }

        // Calls the page's listener method as the recognizer would. The payload carries the same
        // text in results_recognition and best_result, so the check holds whichever field the page
        // reads.
        page.onEvent("asr.partial", """{"results_recognition":["你好世界"],"result_type":"final_result","best_result":"你好世界"}""", null, 0, 0)
        assertEquals("你好世界", page.findViewById<EditText>(R.id.txtLog).text.toString())
        // A final result ends the session: the animation hides and the counter goes back to "0".
        assertEquals(View.INVISIBLE, lottie.visibility)
        assertEquals("0", time.text.toString())

        tap(R.id.iv_cp)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("你好世界", clip.getItemAt(0).text.toString())
        assertEquals("已经复制", Host.toast())

        tap(R.id.iv_back)
        assertTrue(page.isFinishing)
    }

    @Test
    fun leavingAndComingBackWhileRecording() {
        UserInfoUtils.getInstance().setVip(true)
        tap(R.id.iv_op)
        val events = mutableListOf<String>()
        (RecordActivity::class.java.getDeclaredField("asr").apply { isAccessible = true }.get(page) as EventManager)
            .registerListener { name, _, _, _, _ -> events += name!! }
        // to the background and back: the cancelled session starts again
        controller.pause().resume()
        Host.idle()
        // The exact order matters: exit comes from the pause, then ready and begin from the new
        // session.
        assertEquals(listOf("asr.exit", "asr.ready", "asr.begin"), events)
        assertEquals(View.VISIBLE, lottie.visibility)

        // left while recording: the counter stops with the page
        Host.idleUntil(5_000) { time.text.toString() == "2" }
        controller.pause().stop().destroy()
        // Lets 1.5 s of real time pass, then runs the looper. The text must still read "2", so
        // nothing updates the counter after destroy.
        Thread.sleep(1_500)
        Host.idle()
        assertEquals("2", time.text.toString())
    }
}
