/*
 * Binds each TtsType to a row and shows the selection mark only on the row at currentposition.
 * Unlike SoundAdapter, it is constructed with the shared ttstypes list as its data.
 */
package com.ll.module_voice.adapter

import com.ll.module_build.adapter.BaseAdapter
import com.ll.module_build.adapter.BaseDataBindingHolder
import com.ll.module_build.adapter.hide
import com.ll.module_build.adapter.show
import com.ll.module_voice.R
import com.ll.module_voice.databinding.ItemTtsSoundBinding
import com.ll.module_voice.entity.TtsType
import com.ll.module_voice.ttstypes

class TtsAdapter : BaseAdapter<TtsType, BaseDataBindingHolder<ItemTtsSoundBinding>>(R.layout.item_tts_sound, ttstypes) {

    override fun convert(holder: BaseDataBindingHolder<ItemTtsSoundBinding>, item: TtsType) {
        holder.dataBinding?.apply {
            sound = item
            // The hide branch clears the mark left on a recycled row that was selected before.
            if (currentposition == holder.absoluteAdapterPosition) itemSel.show()
            else itemSel.hide()
            executePendingBindings()
        }
    }


}
