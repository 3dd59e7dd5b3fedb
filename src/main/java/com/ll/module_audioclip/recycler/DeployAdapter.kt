package com.ll.module_audioclip.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Builds the adapter, runs block on it, then hands the recycler the layout manager block set (else
 * the one its layout gives stays) and the adapter.
 */
fun <T> RecyclerView.deployAdapter(
    layoutId: Int,
    brId: Int,
    block: RecyclerAdapter<T>.() -> Unit
): RecyclerAdapter<T> {
    val recyclerAdapter = RecyclerAdapter<T>(layoutId, brId).apply(block)
    recyclerAdapter.layoutManger?.let { layoutManager = it }
    adapter = recyclerAdapter
    return recyclerAdapter
}

// Same JVM signature as the extension above, hence its own JVM name.
@JvmName("deployAdapterOn")
fun <T> deployAdapter(
    recyclerView: RecyclerView,
    layoutId: Int,
    brId: Int,
    block: RecyclerAdapter<T>.() -> Unit
): RecyclerAdapter<T> = recyclerView.deployAdapter(layoutId, brId, block)
