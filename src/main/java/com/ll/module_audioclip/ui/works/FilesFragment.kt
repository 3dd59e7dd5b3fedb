/*
 * Lists the given Info items as file rows: tapping a row plays or stops that file through the
 * shared MediaPlayerUtils instance, and the more icon opens a bottom sheet to rename, edit or
 * delete the file. Each Info's isselect flag marks the row that shows the play icon. The adapter's
 * list holds the same Info objects as infoList, so flag changes made through either list show in
 * the rows. Playback stops in onStop and the player is destroyed in onDestroy.
 */
package com.ll.module_audioclip.ui.works

import android.graphics.Color
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ll.module_audioclip.BR
import com.ll.module_audioclip.R
import com.ll.module_audioclip.databinding.FragmentFilesBinding
import com.ll.module_audioclip.entity.Info
import com.ll.module_audioclip.mediaPlayer.MediaPlayInfoListener
import com.ll.module_audioclip.mediaPlayer.MediaPlayerUtils
import com.ll.module_audioclip.recycler.RecyclerAdapter
import com.ll.module_audioclip.recycler.deployAdapter
import com.ll.module_build.adapter.show
import com.ll.module_build.base.fragment.BaseFragment

import java.io.File

/**
 * 资料
 */
class FilesFragment(private val infoList: List<Info>) :
    BaseFragment<FragmentFilesBinding>() {
    /**
     * Set in initView; the click handlers and dialogs use it, so they only work after initView has
     * run.
     */
    private lateinit var adapter: RecyclerAdapter<Info>

    override fun initView() {
        binding.apply {
            // The empty hint is only decided here; deleting the last row later does not show it.
            if (infoList.isEmpty()) hitText.show()
            adapter = recyclerView.deployAdapter(R.layout.item_file_info, BR.info) {
                // toMutableList copies the list but not its items, so removing a row leaves
                // infoList whole while isselect stays shared.
                dataList = infoList.toMutableList()
                onConvert { holder, item, position ->
                    holder.convertView.findViewById<ImageView>(R.id.moreImage).setOnClickListener {
                        showBottomSheet(item, position)
                    }
                    // Both branches set visibility because row views are reused, and a stale icon
                    // would otherwise stay visible.
                    if (item.isselect)
                        holder.convertView.findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                    else
                        holder.convertView.findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                    holder.convertView.setOnClickListener {
                        val file: File = File(item.path)

                        // Tapping the file that is currently playing stops playback
                        if (MediaPlayerUtils.getInstance().isPlaying && file.absolutePath == MediaPlayerUtils.getInstance().file.absolutePath){
                            MediaPlayerUtils.getInstance().stop()
                            item.isselect = false
                            adapter.notifyItemChanged(position)
                            return@setOnClickListener
                        }else {
                            // Clearing every flag keeps at most one play icon; the full refresh is
                            // needed because the row that was playing before is not tracked.
                            infoList.forEach {
                                it.isselect = false
                            }
                            item.isselect = true
                            MediaPlayerUtils.getInstance().setFilePlay(file)
                            MediaPlayerUtils.getInstance().start()
                            adapter.notifyDataSetChanged()
                        }
                        // The listener is replaced on each tap that starts a file, so its
                        // callbacks refer to the row tapped last; the stop path returns before
                        // reaching it.
                        MediaPlayerUtils.getInstance().setMediaPlayInfoListener(object : MediaPlayInfoListener{
                            override fun onBufferingUpdate(mediaPlayer: MediaPlayer, percent: Int) {

                            }

                            // Completion leaves the flag set, so the play icon stays until another
                            // callback or tap clears it.
                            override fun onCompletion(mediaPlayer: MediaPlayer) {

                            }

                            // A seek completing clears this row's icon as well as an error does.
                            override fun onSeekComplete(mediaPlayer: MediaPlayer) {
                                item.isselect = false
                                adapter.notifyItemChanged(position)
                            }

                            override fun onError(mp: MediaPlayer, what: Int, extra: Int) {
                                item.isselect = false
                                adapter.notifyItemChanged(position)
                                ToastUtils.showShort("播放失败")
                            }

                            override fun onSeekBarProgress(progress: Int) {
                            }

                        })

                    }
                }
            }

        }

    }

    /**
     * Builds a new sheet on each call from the coures_excel_sheet layout, wiring its four buttons
     * to this info and position.
     */
    fun showBottomSheet(info: Info, position: Int) {
        val sheetDialog = BottomSheetDialog(requireContext())
        val root = layoutInflater.inflate(R.layout.coures_excel_sheet, null)
        sheetDialog.setContentView(root)
        // Making the sheet container transparent is best effort; a parent that is not a ViewGroup
        // is ignored.
        runCatching {
            val viewGroup = root.parent as ViewGroup
            viewGroup.setBackgroundColor(Color.TRANSPARENT)
        }

        with(root) {
            findViewById<TextView>(R.id.renameText).setOnClickListener {
                showRename(info, position)
                sheetDialog.dismiss()
            }
            findViewById<TextView>(R.id.editText).setOnClickListener {
                // Opens the clip screen by route, passing this file's path as mPath.
                ARouter.getInstance().build("/audioclip/route/CLIP_ACTIVITY")
                    .withString("mPath", info.path).navigation()
                sheetDialog.dismiss()
            }
            findViewById<TextView>(R.id.deleteText).setOnClickListener {
                sheetDialog.dismiss()
                AlertDialog.Builder(requireContext())
                    .setMessage("确认删除此文件？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("删除") { dialogInterface, i ->
                        runCatching {
                            File(info.path).delete()
                        }.apply {
                            // A false return from delete shows no toast; only a thrown exception
                            // leads to the failure message below.
                            if (isSuccess && getOrThrow()) {
                                ToastUtils.showShort("删除成功")
                                // Removes by equality from the adapter list only; infoList keeps
                                // the item.
                                adapter.dataList.remove(info)
                                adapter.notifyDataSetChanged()
                            }

                            if (isFailure)
                                ToastUtils.showLong("删除失败")

                        }
                    }.show()
            }
            findViewById<TextView>(R.id.cancelText).setOnClickListener { sheetDialog.dismiss() }
        }
        sheetDialog.show()
    }

    /**
     * Renames the file within its folder and keeps the suffix; for suffix mp3 and input song the
     * new file is song.mp3 next to the old one.
     */
    private fun showRename(data: Info, position: Int) {
        val editText = EditText(requireContext())
        AlertDialog.Builder(requireContext())
            .setView(editText)
            .setTitle("重命名")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { dialogInterface, i ->
                val newString = editText.text.toString()
                val file = File(data.path)
                val newFile = File(file.parentFile, "$newString.${data.suffix}")
                // createNewFile is false when the name is taken, so no other file is replaced;
                // success needs both calls to return true.
                runCatching {
                    newFile.createNewFile() && file.renameTo(newFile)
                }.apply {
                    if (isSuccess && getOrThrow()) {
                        ToastUtils.showShort("重命名成功...")
                        // Updates the item at the position captured when the sheet was opened.
                        adapter.dataList[position].name = newString
                        adapter.dataList[position].path = newFile.absolutePath
                        adapter.notifyItemChanged(position)
                    }
                    else
                        ToastUtils.showLong("重命名失败...")
                }
            }
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player when the fragment is destroyed.
        MediaPlayerUtils.getInstance().destory()
    }

    override fun onStop() {
        super.onStop()
        // Stops audio when the fragment is no longer visible; the isselect flags are left as they
        // were.
        MediaPlayerUtils.getInstance().stop()
    }
}
