/*
 * Holds an image id, a title and a type code kept as a string.
 */
package com.ll.module_voice.entity

data class TtsType(
    var img: Int,
    var title: String,
    var type: String
)
