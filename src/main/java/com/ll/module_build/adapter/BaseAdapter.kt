/*
 * Generic list adapter that owns a private copy of its rows and a single marked position.
 * Subclasses only implement convert to fill a row's binding, and screens read currentposition to
 * learn which row is marked.
 */
package com.ll.module_build.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * One layout per row, bound through BaseDataBindingHolder. A tap moves currentposition to the
 * tapped row, redraws every row so convert can mark it, then calls the onClickItem block.
 */
abstract class BaseAdapter<T, VH : BaseDataBindingHolder<*>>(
    @LayoutRes private val layoutResId: Int,
    private var data: MutableList<T> = ArrayList()
) : RecyclerView.Adapter<VH>() {

    /**
     * -1 until the first tap, so no row is marked at first.
     */
    var currentposition = -1

    /**
     * Null until onClickItem is called; a tap then still marks the row and redraws, but calls
     * nothing.
     */
    private var onItemClick: ((view: View, item: T, position: Int) -> Unit)? = null

    abstract fun convert(holder: VH, item: T)

    fun onClickItem(block: (view: View, item: T, position: Int) -> Unit) {
        onItemClick = block
    }

    /**
     * Copies the list, so the caller's list is never cleared or changed by the adapter.
     */
    fun setList(list: Collection<T>?) {
        // A null list clears all rows.
        data = ArrayList(list ?: emptyList())
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // Every subclass uses BaseDataBindingHolder itself as VH; the type argument is erased.
        return BaseDataBindingHolder<ViewDataBinding>(view) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener {
            // Read when the tap happens rather than captured from position, because a recycled
            // holder's position can change after binding.
            val clicked = holder.bindingAdapterPosition
            // A row that is being removed or is not yet laid out reports NO_POSITION, and the tap
            // is ignored.
            if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
            currentposition = clicked
            // Redraws every row so that both the previously marked row and the new one are
            // converted again.
            notifyDataSetChanged()
            onItemClick?.invoke(it, data[clicked], clicked)
        }
        // The listener is set again on each bind because holders are reused for different rows.
        convert(holder, data[position])
    }

    override fun getItemCount(): Int = data.size
}
