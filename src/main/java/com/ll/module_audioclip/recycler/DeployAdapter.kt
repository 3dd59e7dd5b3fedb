package com.ll.module_audioclip.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Builds the adapter, runs block on it, then hands the recycler its layout manager (the one block
 * set, else a vertical LinearLayoutManager) and the adapter.
 */
fun <T> RecyclerView.deployAdapter(
    layoutId: Int,
    brId: Int,
    block: RecyclerAdapter<T>.() -> Unit
): RecyclerAdapter<T> {
    val recyclerAdapter = RecyclerAdapter<T>(layoutId, brId).apply(block)
    layoutManager = recyclerAdapter.layoutManger ?: LinearLayoutManager(context)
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
