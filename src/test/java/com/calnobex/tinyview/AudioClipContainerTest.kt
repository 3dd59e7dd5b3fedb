/*
 * Inflates item_splice_audio, lays its AudioClipContainer out at 1024 by 48 px and gives it a 60 s
 * duration. The test drags the start handle, the end handle and the playhead by pixel offsets. It
 * then checks getRange, the values reported to setRangeChange and the playhead's translationX.
 */
package com.calnobex.tinyview

import android.view.LayoutInflater
import android.view.View
import com.calnobex.tinyview.audio.AudioClipContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Host.drag

/** The range view's arithmetic: handles dragged in pixels give a range in ms, clamped so the handles never cross. */
@RunWith(RobolectricTestRunner::class)
class AudioClipContainerTest {

    @Test
    fun handlesSetTheRangeWithinTheDuration() {
        val row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_splice_audio, null)
        val box = row.findViewById<AudioClipContainer>(R.id.audioClipContainer)
        val start = box.findViewById<View>(R.id.audio_start_view)
        val end = box.findViewById<View>(R.id.audio_end_view)
        val position = box.findViewById<View>(R.id.audio_position_view)
        // handles 12 px wide at mdpi: 1000 px of track for 60 s, 60 ms a pixel
        box.measure(View.MeasureSpec.makeMeasureSpec(1024, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY))
        box.layout(0, 0, 1024, 48)
        box.setDuration(60_000)
        val seen = mutableListOf<List<Any>>()
        box.setRangeChange { s, e, p, moving -> seen += listOf(s, e, p, moving) }
        // Before any drag, the range covers the whole duration.
        assertEquals(0L to 60_000L, box.getRange())

        // 250 px at 60 ms a pixel is 15,000 ms. The callback fires twice, once while moving (true)
        // and once on release (false), and both times the position equals the new start.
        drag(start, 250f)
        assertEquals(listOf(listOf(15_000, 60_000, 15_000, true), listOf(15_000, 60_000, 15_000, false)), seen)
        // Pulling the end back 250 px gives 60,000 − 15,000 = 45,000 ms.
        drag(end, -250f)
        assertEquals(15_000L to 45_000L, box.getRange())
        // Pushed far right, the start stops at the end, 45,000 ms. The end then pushed far right
        // reaches 60,000 ms while the start stays at 45,000 ms.
        drag(start, 5000f)
        assertEquals(45_000L to 45_000L, box.getRange())
        drag(end, 5000f)
        assertEquals(45_000L to 60_000L, box.getRange())
        // The start goes back to 0 and then forward 250 px to 15,000 ms. The end pushed far left
        // stops on it, also at 15,000 ms.
        drag(start, -5000f)
        drag(start, 250f)
        drag(end, -5000f)
        assertEquals(15_000L to 15_000L, box.getRange())
        drag(end, 5000f)

        box.setPosition(6_000)
        assertEquals(350f, position.translationX)
        // Dragged far left, the playhead stops at the range start and reports 15,000 ms there.
        drag(position, -5000f)
        assertEquals(listOf(15_000, 60_000, 15_000, false), seen.last())
        // the playhead stops with its right edge on the end handle's left edge
        drag(position, 5000f)
        assertEquals(988f, position.translationX)
    }
}
