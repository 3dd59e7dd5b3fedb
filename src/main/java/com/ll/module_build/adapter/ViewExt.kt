/*
 * Shorthand extensions that switch a view between visible and gone.
 */
package com.ll.module_build.adapter

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE, so the view also gives up its space.
 */
fun View.hide() {
    visibility = View.GONE
}
