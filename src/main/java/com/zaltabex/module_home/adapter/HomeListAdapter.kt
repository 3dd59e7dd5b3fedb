/*
 * Binds each pair from home_list to an item_home row through the binding's entity.
 * executePendingBindings applies it immediately, so a recycled row never briefly shows its
 * previous item.
 */
package com.zaltabex.module_home.adapter

import com.zaltabex.module_home.R
import com.zaltabex.module_home.home_list
import com.zaltabex.module_home.databinding.ItemHomeBinding
import com.ll.module_build.adapter.BaseAdapter
import com.ll.module_build.adapter.BaseDataBindingHolder

class HomeListAdapter :
    BaseAdapter<Pair<Int, String>, BaseDataBindingHolder<ItemHomeBinding>>(
        R.layout.item_home,
        home_list
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeBinding>,
        item: Pair<Int, String>
    ) {
        holder.dataBinding?.apply {
            entity = item
            executePendingBindings()
        }
    }

}
