package com.ll.module_voice.adapter

import android.media.MediaPlayer
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.ll.module_build.adapter.BaseAdapter
import com.ll.module_build.adapter.BaseDataBindingHolder
import com.ll.module_voice.R
import com.ll.module_voice.databinding.ItemVoiceMusicBinding
import com.ll.module_voice.utils.TimeUtils
import java.io.File
import java.io.IOException

class MusicAdapter : BaseAdapter<File, BaseDataBindingHolder<ItemVoiceMusicBinding>>(R.layout.item_voice_music) {

    /**
     * This flag is shared by every row. When true, the next tap on any row starts a new player.
     * When false, the next tap stops whichever player was started last.
     */
    var flag = true
    private var currentPlayer: MediaPlayer? = null
    // The play button of the row that plays, whose icon goes back to play when it stops.
    private var currentButton: ImageView? = null
    override fun convert(holder: BaseDataBindingHolder<ItemVoiceMusicBinding>, item: File) {
        holder.dataBinding?.apply {
            // Rows are numbered from 1.
            title.text = (holder.absoluteAdapterPosition+1).toString()
            // For example, "rec_1700000000000.mp3" gives 1700000000000. A name without '_' or with
            // a non-numeric part throws, and the date text is cleared.
            try {
                // File names carry the timestamp between '_' and the extension
                date.text = TimeUtils.dateConverTime(item.name.split('_')[1].split(".")[0].toLong())
            }catch (e:Exception){
                LogUtils.d(item.name)
                LogUtils.d(e)
                date.text = ""
            }

            player.setOnClickListener {
                if (flag) {
                    val mediaPlayer = MediaPlayer()
                    try {
                        mediaPlayer.setDataSource(item.absolutePath)
                        mediaPlayer.prepare()
                    } catch (e: IOException) {
                        LogUtils.d(e)
                        mediaPlayer.release()
                        ToastUtils.showShort("播放失败")
                        return@setOnClickListener
                    }
                    mediaPlayer.setOnPreparedListener { it.start() }
                    // Reaching the end counts as the second tap: the player is freed and the icon reset.
                    mediaPlayer.setOnCompletionListener { player.performClick() }
                    currentPlayer = mediaPlayer
                    currentButton = player
                    Glide.with(it).load(R.mipmap.btn_zuopin_zanting).into(player)
                } else {
                    currentPlayer?.stop()
                    currentPlayer?.release()
                    currentPlayer = null
                    Glide.with(it).load(R.mipmap.btn_zuopin_play).into(currentButton ?: player)
                }
                flag = !flag
            }

            // Apply the bindings now rather than on the next frame.
            executePendingBindings()
        }
    }

    /**
     * Frees the player still playing; the works page calls it when it closes.
     */
    fun release() {
        currentPlayer?.release()
        currentPlayer = null
    }

}
