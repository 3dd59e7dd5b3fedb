/*
 * View holder that binds its row view once, when it is created, and exposes that binding for an
 * adapter's convert to fill.
 */
package com.ll.module_build.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The row must come from a data binding layout: DataBindingUtil.bind throws for any other view.
 */
open class BaseDataBindingHolder<B : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

    val dataBinding: B? = DataBindingUtil.bind(view)
}
