/*
 * Holds an image id, a title and an integer type code.
 */
package com.ll.module_voice.entity

data class SoundType(
    var img: Int,
    var title: String,
    var type: Int
)
