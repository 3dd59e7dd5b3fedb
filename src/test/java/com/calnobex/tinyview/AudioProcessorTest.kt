/*
 * Runs AudioProcessor jobs on files in the cache directory and checks the Processor each one
 * returns. Success means state SUCCESS with the output path in message. Failure means state
 * FAILURE and no non-empty output file. Test inputs are made with Host's ffmpeg and tone helpers.
 */
package com.calnobex.tinyview

import com.calnobex.tinyview.audio.AudioProcessor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.Host
import java.io.File

/** The rules the jobs rest on: a bad input fails without output, and speed takes 0.25x..4x. */
@RunWith(RobolectricTestRunner::class)
class AudioProcessorTest {
    private val dir = RuntimeEnvironment.getApplication().cacheDir

    /**
     * The processor's message is the assertion text, so a failed check shows the reason. An output
     * file may exist only if it is empty.
     */
    private fun fails(p: Processor, out: File) {
        assertEquals(p.message, Processor.FAILURE, p.state)
        assertFalse(out.exists() && out.length() > 0)
    }

    @Test
    fun badInputsFail() {
        // All five calls share one output path, so each one must leave it absent or empty.
        val out = File(dir, "out.mp3")
        fails(AudioProcessor.convert(File(dir, "missing.mp3").path, out.path), out)
        val text = File(dir, "notes.mp3").apply { writeText("not audio") }
        fails(AudioProcessor.convert(text.path, out.path), out)
        val silent = File(dir, "silent.mp4")
        // lavfi's testsrc makes a 1 s video with no audio stream, which extraction has to refuse.
        Host.ffmpeg("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1", silent.path)
        fails(AudioProcessor.extraction(silent.path, 0, 1000, out.path), out)
        val tone = Host.tone(File(dir, "tone.mp3"), 1)
        // A start of 500 equal to an end of 500 is an empty range.
        fails(AudioProcessor.clip(tone.path, 500, 500, out.path), out)
        fails(AudioProcessor.splice(emptyList(), out.path), out)
    }

    @Test
    fun speedRunsFromAQuarterToFourTimes() {
        val tone = Host.tone(File(dir, "tone.wav"), 2)
        val slow = AudioProcessor.speed(tone.path, 0.25f, File(dir, "slow.wav").path)
        assertEquals(Processor.SUCCESS, slow.state)
        // The tone is 2 s long, and 2 s at 0.25x is 8 s. On success, message holds the output
        // path.
        assertEquals(8.0, Host.probe(File(slow.message)).first, 0.1)
        // 0.2 and 4.5 lie just outside the accepted 0.25 to 4 range.
        fails(AudioProcessor.speed(tone.path, 0.2f, File(dir, "a.wav").path), File(dir, "a.wav"))
        fails(AudioProcessor.speed(tone.path, 4.5f, File(dir, "b.wav").path), File(dir, "b.wav"))
    }
}
