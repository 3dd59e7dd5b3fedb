package com.ll.module_build.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * dataBinding is null when the row layout is not a data binding layout.
 */
open class BaseDataBindingHolder<B : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {

    val dataBinding: B? = DataBindingUtil.bind(view)
}
