package com.ll.module_audioclip.entity

import java.io.File

/**
 * One audio file from the media store. size, duration and time are display texts. An empty
 * suffix (MediaUtils passes "") is taken from the path, e.g. "/Music/a.mp3" gives "mp3".
 */
class Info(
    var name: String,
    var path: String,
    suffix: String,
    var size: String,
    var duration: String,
    var time: String,
    var isselect: Boolean
) {
    var suffix: String = suffix.ifEmpty { File(path).extension }
}
