/*
 * Estimates how far a horizontal RecyclerView has scrolled, assuming every item is as wide as the
 * first visible one.
 */
package com.calnobex.tinyview.video

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.getScollXDistance(): Triple<Int, Int, Int> {
    val position = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    (layoutManager as LinearLayoutManager).findViewByPosition(position)?.let {
        val itemWidth = it.width
        // Example: position 3, width 100, left -40 gives (3, 40, 340).
        return Triple(position, -it.left, position * itemWidth - it.left)
    }
    return Triple(position, 0, 0)
}
