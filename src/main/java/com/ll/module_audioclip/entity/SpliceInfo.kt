package com.ll.module_audioclip.entity

import android.media.MediaMetadataRetriever
import java.io.File

/**
 * One row of the splice list. start, end and duration are in milliseconds; the range starts as
 * the whole file and follows the row's handles.
 */
class SpliceInfo(
    val path: String,
    val name: String,
    val suffix: String,
    var start: Long,
    var end: Long,
    val duration: Long
) {

    companion object {

        /**
         * Null when the retriever gives no positive duration, i.e. the file is not audio it can
         * read.
         */
        fun create(path: String): SpliceInfo? {
            val retriever = MediaMetadataRetriever()
            val duration = try {
                retriever.setDataSource(path)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            } catch (e: Exception) {
                null
            } finally {
                runCatching { retriever.release() }
            }
            if (duration == null || duration <= 0) return null
            val file = File(path)
            return SpliceInfo(path, file.name, file.extension, 0, duration, duration)
        }
    }
}
