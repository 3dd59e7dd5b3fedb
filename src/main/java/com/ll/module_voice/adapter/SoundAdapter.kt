/*
 * Binds each SoundType to a row and shows the selection mark only on the row whose position equals
 * currentposition. It starts with an empty list, so its items are supplied later.
 */
package com.ll.module_voice.adapter

import com.ll.module_build.adapter.BaseAdapter
import com.ll.module_build.adapter.BaseDataBindingHolder
import com.ll.module_build.adapter.show
import com.ll.module_build.adapter.hide
import com.ll.module_voice.R
import com.ll.module_voice.databinding.ItemAiSoundBinding
import com.ll.module_voice.entity.SoundType

class SoundAdapter : BaseAdapter<SoundType, BaseDataBindingHolder<ItemAiSoundBinding>>(R.layout.item_ai_sound, ArrayList()) {
    override fun convert(holder: BaseDataBindingHolder<ItemAiSoundBinding>, item: SoundType) {
        holder.dataBinding?.apply {
            sound = item
            // Both branches are needed because rows are recycled, and a reused row would otherwise
            // keep its mark.
            if (currentposition == holder.absoluteAdapterPosition) itemSel.show()
            else itemSel.hide()
            executePendingBindings()
        }
    }

}
