/*
 * Lets the user pick audio files into a list, trim each with a range slider while previewing the
 * trimmed part on a looping ExoPlayer, and then either joins them through the view model or, when
 * type is 1, mixes exactly two with ffmpeg. Picked files become SpliceInfo items in the adapter's
 * dataList. Each row's slider writes start and end back into its item, and compound and
 * viewModel.splice read those values. The view model's processState drives the wait and tip
 * dialogs for joining, while mixing reports progress through MyRxFFmpegSubscriber and a custom
 * progress dialog. type is read in initView and on each pick, so it must be set before those run.
 */
package com.ll.module_audioclip.ui.splice

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.calnobex.tinyview.audio.AudioClipContainer
import com.calnobex.tinyview.Processor
import com.calnobex.tinyview.audio.AudioProcessor
import com.calnobex.tinyview.load.LoadDialog
import com.ll.module_audioclip.BR
import com.ll.module_audioclip.R
import com.ll.module_audioclip.convertPath
import com.ll.module_audioclip.pickerAudio
import com.ll.module_audioclip.setDurationText
import com.ll.module_audioclip.setPositionChange
import com.ll.module_audioclip.databinding.SpliceFragmentBinding
import com.ll.module_audioclip.entity.SpliceInfo
import com.ll.module_audioclip.recycler.RecyclerAdapter
import com.ll.module_audioclip.recycler.deployAdapter
import com.ll.module_audioclip.view.CustomProgressDialog
import com.ll.module_build.base.fragment.BaseFragment
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.calnobex.tinyview.load.LoadState
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File

class SpliceFragment : BaseFragment<SpliceFragmentBinding>() {

    private val viewModel by viewModels<SpliceViewModel>()

    /**
     * Set in compound: inputPath1 holds the longer trimmed clip and inputPath2 the shorter,
     * because the amix filter's duration=first makes the output as long as the first input.
     */
    private lateinit var inputPath1: String
    private lateinit var inputPath2: String

    /**
     * 1 selects mixing and any other value selects joining; this decides the title, what the
     * splice button does and whether a third pick is refused.
     */
    @Autowired
    @JvmField
    var type = 0

    private val loadDialog by lazy {
        LoadDialog(
            this,
            "splice"
        )
    }

    override fun initModel() {
        // Start shows a waiting dialog and Complete shows its message as a success; every other
        // state is shown as a save failure.
        viewModel.processState.observe(viewLifecycleOwner,{
            when(it){
                is LoadState.Start -> {
                    WaitDialog.show(null as CharSequence?)
                }
                is LoadState.Complete -> {
                    TipDialog.show(it.message, WaitDialog.TYPE.SUCCESS)
                }
                else -> {
                    TipDialog.show("保存失败", WaitDialog.TYPE.ERROR)
                }
            }
        })
    }

    /**
     * Created on first use in initView, shared by every row's play button and released in
     * onDestroy.
     */
    private val player by lazy {
        ExoPlayerFactory.newSimpleInstance(context)
    }

    private val dataSourceFactory by lazy {
        DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, "stuck")
        )
    }


    private lateinit var adapter: RecyclerAdapter<SpliceInfo>

    /**
     * Row whose play button was tapped last; player positions are forwarded only to this
     * container.
     */
    private var currentContainer: AudioClipContainer? = null

    override fun initView() {

        binding.mineToolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        if (type == 1) {
            binding.mineToolbar.title = "音频混合"
        } else {
            binding.mineToolbar.title = "音频拼接"
        }

        binding.addAudioText.setOnClickListener {
            pickerAudio(PICKER_AUDIO)
        }

        binding.spliceButton.setOnClickListener {
            if (type == 1) {
                compound()
            } else {
                // Joining needs at least one item; an empty list shows a toast and never reaches
                // the view model.
                if (adapter.dataList.isEmpty()) {

                    ToastUtils.showLong("所需拼接列表为空")
                    return@setOnClickListener
                }

                viewModel.splice(adapter.dataList)
            }

        }

        // Every bound row is wired by onItemConvert with the adapter position it had when bound.
        adapter = binding.audiosRecyclerView.deployAdapter(R.layout.item_splice_audio, BR.spliceInfo) {
            onConvert { helper,_,position ->
                onItemConvert(helper.convertView, position)
            }
        }
        binding.playerControlView.player = player
        // Keeps the playing row's clip container in step with playback.
        player.setPositionChange(lifecycleScope) { position ->
            currentContainer?.setPosition(position)
        }
    }

    /**
     * Handlers capture position at bind time and read dataList by that index. The slider values
     * are multiplied by 1000 for ClippingMediaSource, which takes microseconds, so start and end
     * are treated as milliseconds: a start of 1500 becomes 1,500,000 µs, which is 1.5 s.
     */
    fun onItemConvert(convertView: View, position: Int) {
        val item = adapter.dataList[position]
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.fromFile(File(item.path)))

        convertView.findViewById<ImageView>(R.id.playImage).setOnClickListener {
            currentContainer =
                convertView.findViewById<AudioClipContainer>(R.id.audioClipContainer)
            // Replaces whatever was playing with the row's trimmed range, repeated without end
            // until another row is played.
            player.prepare(
                LoopingMediaSource(
                    ClippingMediaSource(
                        mediaSource,
                        item.start * 1000,
                        item.end * 1000
                    )
                )
            )
            player.playWhenReady = true
        }
        convertView.findViewById<AudioClipContainer>(R.id.audioClipContainer).apply {
            setDuration(item.duration.toInt())
            // Writes the slider range back into the list item, so a later splice or mix uses the
            // trimmed bounds rather than the whole file.
            setRangeChange { leftProgress, rightProgress, current, isDrag ->
                Log.v("audioClipContainer", "$leftProgress--$rightProgress")
                setDurationText(convertView.findViewById(R.id.startText), leftProgress.toLong())
                setDurationText(convertView.findViewById(R.id.endText), rightProgress.toLong())
                adapter.dataList[position].run {
                    start = leftProgress.toLong()
                    end = rightProgress.toLong()
                }
            }
        }
        convertView.findViewById<ImageView>(R.id.deleteImage).setOnClickListener {
            // The range notify makes the later rows rebind with their new positions, so their
            // handlers no longer hold stale indices. For example, deleting row 1 of 4 leaves 3
            // items and rebinds 2 rows starting at position 1.
            adapter.dataList.removeAt(position)
            adapter.notifyItemRemoved(position)
            adapter.notifyItemRangeChanged(position, adapter.dataList.size - position)
        }
    }

    // Clips both audios into the cache, then mixes them with ffmpeg, the longer clip first.
    private fun compound() {
        // amix here takes exactly two inputs, so any other count is refused with a toast.
        if (adapter.dataList.size != 2) {
            ToastUtils.showShort("请添加两个音频")
            return
        }

        val root = Environment.getExternalStorageDirectory()
        // The result goes to the public Music folder under a nanoTime file name, so repeated
        // exports do not overwrite each other.
        val output =
            "${root.absolutePath}${File.separator}${Environment.DIRECTORY_MUSIC}${File.separator}${System.nanoTime()}.mp3"
        val cachePaths = mutableListOf<String>()
        // Each item is clipped into cacheDir as temp_<index>.<suffix>. A failed clip is skipped
        // without a message, so the mix starts only when both clips succeed.
        adapter.dataList.forEachIndexed { index, splice ->
            val file = File(context?.cacheDir, "temp_$index.${splice.suffix}")
            AudioProcessor.clip(splice.path, splice.start, splice.end, file.absolutePath)
                .let {
                    if(it.state != Processor.SUCCESS) return@forEachIndexed
                    cachePaths.add(it.message)
                    // Only the call that adds the final cached path goes on to build and run the
                    // command.
                    if(cachePaths.size != adapter.dataList.size) return@forEachIndexed
                    val first = adapter.dataList[0]
                    val second = adapter.dataList[1]
                    // Compares trimmed lengths. For first 0–5000 and second 1000–3000, 5000 >
                    // 2000, so the first clip goes first. On a tie the second clip goes first.
                    if ((first.end - first.start) > (second.end - second.start)) {
                        inputPath1 = cachePaths[0]
                        inputPath2 = cachePaths[1]
                    } else {
                        inputPath1 = cachePaths[1]
                        inputPath2 = cachePaths[0]
                    }
                    // dropout_transition=0 stops amix from ramping the volume when the shorter
                    // input ends.
                    val command = arrayOf(
                        "ffmpeg", "-y", "-i", inputPath1, "-i", inputPath2,
                        "-filter_complex",
                        "amix=inputs=2:duration=first:dropout_transition=0",
                        output
                    )

                    // Kept in a field so that onDestroy can dispose it and stop callbacks to a
                    // destroyed fragment.
                    myRxFFmpegSubscriber = MyRxFFmpegSubscriber()
                    // Shows the dialog at 0 before ffmpeg reports any progress.
                    showProgressDialog(0)
                    RxFFmpegInvoke.getInstance().runCommandRxJava(command).subscribe(myRxFFmpegSubscriber)

                }


        }
    }
    var myRxFFmpegSubscriber: RxFFmpegSubscriber? = null

    //展示一个进度条
    private var mCustomProgressDialog: CustomProgressDialog? = null

    inner class MyRxFFmpegSubscriber : RxFFmpegSubscriber() {

        /**
         * A successful export closes the hosting activity.
         */
        override fun onFinish() {
            hideProgressDialog()
            ToastUtils.showShort("导出成功")
            requireActivity().finish()
        }

        override fun onProgress(progress: Int, progressTime: Long) {
            showProgressDialog(progress)
        }

        override fun onCancel() {
            hideProgressDialog()
        }

        override fun onError(message: String) {
            hideProgressDialog()
            ToastUtils.showShort("导出失败")

        }

    }


    /**
     * Does nothing while the fragment is detached. The first call builds and shows the dialog, and
     * later calls only update its progress. The dialog's cancel button stops ffmpeg through
     * RxFFmpegInvoke.exit and closes the dialog.
     */
    private fun showProgressDialog(progress: Int) {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            if (mCustomProgressDialog == null) {
                mCustomProgressDialog = CustomProgressDialog(activity, "努力导出中...", true).apply {
                    setOnCancelClickListener {
                        RxFFmpegInvoke.getInstance().exit()
                        hideProgressDialog()
                    }
                    setCancelable(false)
                }

            }
            mCustomProgressDialog?.let {
                if (it.isShowing) {
                    it.setProgress(progress)
                } else {
                    it.show()

                }
            }

        }
    }

    /**
     * Dropping the reference makes the next export build a fresh dialog; a dialog that is not
     * showing keeps its reference.
     */
    private fun hideProgressDialog() {
        mCustomProgressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                mCustomProgressDialog = null
            }
        }
    }

    /**
     * In mixing mode a third pick is refused before the path is parsed. SpliceInfo.create
     * returning null means an invalid file and shows a toast; any other result is appended to the
     * end of the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PICKER_AUDIO -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val pickPath = convertPath(data.data)
                    if (type == 1) {
                        if (adapter.dataList.size == 2) {
                            ToastUtils.showShort("一次最多混合两个音频")
                            return
                        }
                    }
                    SpliceInfo.create(pickPath) ?: let {
                        ToastUtils.showShort("无效的音频")
                    }
                    SpliceInfo.create(pickPath)?.run {
                        adapter.dataList.add(this)
                        adapter.notifyItemInserted(adapter.dataList.size - 1)
                    }
                }
            }
        }
    }

    /**
     * Pauses preview playback while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        player.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // Sets playWhenReady again, so preview resumes only if a source was prepared.
        player.playWhenReady = true


    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's decoders.
        player.release()
        myRxFFmpegSubscriber?.dispose()
    }


    companion object {
        /**
         * Request code that onActivityResult matches for the audio picker started from
         * addAudioText.
         */
        const val PICKER_AUDIO = 0

    }
}
