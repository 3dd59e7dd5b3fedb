/*
 * Runs the app under Robolectric with native graphics, so the decor view draws real pixels into a
 * bitmap on a 360x640 dp xhdpi screen. start saves that picture and checks a known home text and
 * six list entries. pages checks that each bottom-bar item and the centre button select the right
 * ViewPager2 page. everyPageOpens walks every activity in the installed manifest and every
 * fragment route in six ARouter groups. It gives each page a generated tone file through the
 * extras pages read, and only asserts that nothing throws and each fragment reaches resumed.
 */
package com.zaltabex.module_host

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.Host
import java.io.File

/**
 * The start: boots App, starts MainActivity (the launcher), writes target/screenshot.png and prints
 * the texts on screen. README's start command runs [start] alone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {

    /**
     * Unlike Host.texts, this skips hidden subtrees and blank texts, so only what a user would see
     * is printed. A ViewGroup's own visibility is checked before its children.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs pending main-looper tasks so posted work has run before drawing.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; a full-screen decor view on 360x640 dp
        // at xhdpi (2x) gives 720x1280 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory of the test run; an existing folder is fine.
        File("target").mkdirs()
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shown = texts(root)
        shown.forEach(::println)
        assertTrue(shown.contains("一键剪辑"))
        assertEquals(6, activity.findViewById<RecyclerView>(R.id.home_list).adapter!!.itemCount)
    }

    /** The three pages through the bottom bar and the centre button; swiping is off. */
    @Test
    fun pages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.pager)
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
        // Swiping is disabled, so only the clicks below change the page.
        assertFalse(pager.isUserInputEnabled)
        // Each bottom id is paired with the page index it must select. They are tried from the
        // last page back to the first, so every click is a real change.
        for ((id, page) in listOf(R.id.bottom3 to 2, R.id.bottom2 to 1, R.id.bottom1 to 0)) {
            activity.findViewById<View>(id).performClick()
            Host.idle()
            assertEquals(page, pager.currentItem)
            assertTrue(menu.getItem(page).isChecked)
        }
        // Starting from page 0, where the loop ends, the centre button must select the middle
        // page, index 1.
        activity.findViewById<View>(R.id.center_bottom).performClick()
        Host.idle()
        assertEquals(1, pager.currentItem)
        assertTrue(menu.getItem(1).isChecked)
    }

    /**
     * Every activity of the manifest and every routed fragment opens (and closes) without a crash,
     * with a real audio file where a page reads one.
     */
    @Test
    fun everyPageOpens() {
        val app = RuntimeEnvironment.getApplication()
        // One tone file, also registered with the media shadows, serves every page that reads an
        // audio path.
        val tone = Host.tone(File(app.cacheDir, "tone.mp3")).path
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // A lower bound, so a manifest read that returns few or no activities cannot pass through
        // an empty loop.
        assertTrue(activities.size > 20)
        for (info in activities) {
            // Every activity gets the same extras, and an activity ignores keys it does not read.
            // filePath points at rec.wav, which this test never creates.
            val intent = Intent(app, Class.forName(info.name)).putExtra("mPath", tone).putExtra("path", tone)
                .putExtra("type", 0).putExtra("filePath", File(app.cacheDir, "rec.wav").path)
            // use closes the controller when the block ends, before the next activity is built.
            Robolectric.buildActivity(Class.forName(info.name) as Class<android.app.Activity>, intent).use {
                it.setup()
                Host.idle()
            }
        }
        val routes = HashMap<String, RouteMeta>()
        for (group in listOf("home", "mine", "audioclip", "voice", "PermissionCenter", "usermodule")) {
            (Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$" + group).getConstructor()
                .newInstance() as IRouteGroup).loadInto(routes)
        }
        val fragments = routes.filterValues { it.type == RouteType.FRAGMENT }.keys
        // Seven fragment routes exist across these six groups, so adding or removing a fragment
        // route changes this count.
        assertEquals(7, fragments.size)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        for (path in fragments) {
            // navigation() on a fragment route creates a new fragment and hands it the postcard's
            // extras as arguments.
            val card = ARouter.getInstance().build(path).withString("mPath", tone).withInt("type", 0)
            val fragment = card.navigation() as Fragment
            // commitNow attaches the fragment synchronously, so isResumed can be checked at once.
            // The path is the assertion message, which names a failing route.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            Host.idle()
            assertTrue(path, fragment.isResumed)
            // Removed before the next route, so only one fragment is ever attached to the host.
            host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }
}
