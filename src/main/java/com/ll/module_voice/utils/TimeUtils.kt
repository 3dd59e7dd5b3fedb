/*
 * Formatting helpers that turn millisecond values into display text: a calendar date and time, or
 * a length in minutes and seconds.
 */
package com.ll.module_voice.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * Date and time of a millisecond timestamp in the default time zone, e.g. "2023-11-14 22:13".
     */
    fun dateConverTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

    /**
     * A length in milliseconds as "mm:ss": 65000 gives "01:05". Minutes keep counting past an
     * hour (3600000 gives "60:00").
     */
    fun getmTime(millis: Long): String {
        val seconds = millis / 1000
        // Integer division drops the leftover milliseconds, so 65999 still gives "01:05".
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
