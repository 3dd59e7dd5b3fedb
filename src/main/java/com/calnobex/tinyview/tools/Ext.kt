/*
 * Returns the text after the last dot, or the whole string if none.
 */
package com.calnobex.tinyview.tools

fun String.suffix(): String {
    return this.split(".").last()
}
