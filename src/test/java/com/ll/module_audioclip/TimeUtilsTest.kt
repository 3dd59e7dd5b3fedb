/*
 * Checks how TimeUtils.getHourMinSecondTime turns whole seconds into the duration text shown, from
 * an empty text at zero up to hours.
 */
package com.ll.module_audioclip

import com.ll.module_audioclip.util.TimeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The duration texts the fade page and the file lists show. */
@RunWith(RobolectricTestRunner::class)
class TimeUtilsTest {

    @Test
    fun formatsDurations() {
        // 3725 seconds gives 1时2分5秒, and smaller units still show at zero once a larger one
        // appears, as in 1时0分0秒.
        assertEquals(
            listOf("", "59秒", "1分0秒", "1分15秒", "59分59秒", "1时0分0秒", "1时2分5秒", "2时0分30秒"),
            listOf(0, 59, 60, 75, 3599, 3600, 3725, 7230).map(TimeUtils::getHourMinSecondTime)
        )
    }
}
