package com.ll.module_voice.adapter

import android.media.MediaPlayer
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.ll.module_build.adapter.BaseAdapter
import com.ll.module_build.adapter.BaseDataBindingHolder
import com.ll.module_voice.R
import com.ll.module_voice.databinding.ItemVoiceMusicBinding
import com.ll.module_voice.utils.TimeUtils
import java.io.File

class MusicAdapter : BaseAdapter<File, BaseDataBindingHolder<ItemVoiceMusicBinding>>(R.layout.item_voice_music) {

    /**
     * This flag is shared by every row. When true, the next tap on any row starts a new player.
     * When false, the next tap stops whichever player was started last.
     */
    var flag = true
    private var currentPlayer: MediaPlayer? = null
    override fun convert(holder: BaseDataBindingHolder<ItemVoiceMusicBinding>, item: File) {
        holder.dataBinding?.apply {
            // Rows are numbered from 1.
            title.text = (holder.absoluteAdapterPosition+1).toString()
            // For example, "rec_1700000000000.mp3" gives 1700000000000. A name without '_' or with
            // a non-numeric part throws, and the date text is left unchanged.
            try {
                // File names carry the timestamp between '_' and the extension
                date.text = TimeUtils.dateConverTime(item.name.split('_')[1].split(".")[0].toLong())
            }catch (e:Exception){
                LogUtils.d(item.name)
                LogUtils.d(e)
            }

            player.setOnClickListener {
                if (flag) {
                    val mediaPlayer = MediaPlayer()
                    mediaPlayer.setDataSource(item.absolutePath)
                    mediaPlayer.prepare()
                    mediaPlayer.setOnPreparedListener { it.start() }
                    currentPlayer = mediaPlayer
                    Glide.with(it).load(R.mipmap.btn_zuopin_zanting).into(player)
                } else {
                    currentPlayer?.stop()
                    currentPlayer?.release()
                    currentPlayer = null
                    Glide.with(it).load(R.mipmap.btn_zuopin_play).into(player)
                }
                flag = !flag
            }

            // Apply the bindings now rather than on the next frame.
            executePendingBindings()
        }
    }

}
