/*
 * Plays a local media file on a loop and lets the user choose a time range on the clip container
 * and an output format, then asks the view model to extract audio for that range under a given
 * name. The file's duration is read once and sets the container's length and the end label. The
 * range callback is registered from the video size listener, after the texture view transform is
 * set. Dragging a range bound pauses and seeks the player, and releasing it re-prepares a looping
 * clipped source. View-model messages appear as toasts and the process state drives the load
 * dialog.
 */
package com.ll.module_audioclip.ui.extract

import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener
import com.calnobex.tinyview.load.LoadDialog
import com.ll.module_audioclip.BR
import com.ll.module_audioclip.R
import com.ll.module_audioclip.databinding.ExtractFragmentBinding
import com.ll.module_audioclip.entity.Format
import com.ll.module_audioclip.recycler.RecyclerAdapter
import com.ll.module_audioclip.recycler.deployAdapter
import com.ll.module_audioclip.setPositionChange
import com.ll.module_build.base.fragment.BaseFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone

class ExtractFragment : BaseFragment<ExtractFragmentBinding>() {

    /**
     * Set by the generated injector, and needed before initView, because mediaSource and duration
     * read it on first use and keep that value.
     */
    @JvmField
    @Autowired
    var mPath = ""

    internal val viewModel: ExtractViewModel by viewModels()

    /**
     * Created on first use in initView and released in onDestroy.
     */
    private val player by lazy {
        ExoPlayerFactory.newSimpleInstance(context)
    }

    private val dataSourceFactory by lazy {
        DefaultDataSourceFactory(
            context, Util.getUserAgent(
                context,
                "stuck"
            )
        )
    }

    /**
     * One source over the file, looped whole at first and later wrapped in ClippingMediaSource for
     * each released range.
     */
    private val mediaSource by lazy {
        ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.fromFile(File(mPath)))
    }

    /**
     * Duration in milliseconds, or 0 when the metadata has no duration key. The finally block
     * releases the retriever even if setDataSource throws.
     */
    private val duration by lazy {
        MediaMetadataRetriever().run {
            try {
                setDataSource(this@ExtractFragment.mPath)
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.run {
                    this.toInt()
                } ?: 0
            } finally {
                release()
            }
        }
    }

    private val dateFormat by lazy {
        // Formats a millisecond count as minutes and seconds, e.g. 95000 gives "01:35"; the
        // minutes field wraps after 59. UTC, so no zone offset shifts the minutes.
        SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    private val loadDialog by lazy {
        LoadDialog(this, "audio")
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed.
     */
    override fun initModel() {
        viewModel.messageLiveData.observe(viewLifecycleOwner, Observer {
            ToastUtils.showLong(it)
        })

        viewModel.processState.observe(viewLifecycleOwner, Observer {
            loadDialog.updateState(it)
        })
    }

    override fun initView() {
        binding.mineToolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
        binding.playerControlView.run {
            // A negative timeout keeps the controls on screen instead of hiding them after a
            // delay.
            setShowTimeoutMs(-1)
            setPlayer(this@ExtractFragment.player)
        }
        player.run {
            setVideoTextureView(binding.textureView)
            addVideoListener(videoListener)
        }
        // Each position from the callback goes to the clip container, so its marker follows
        // playback.
        player.setPositionChange(lifecycleScope) {
            binding.audioClipContainer?.setPosition(it)
        }

        // Until the first range is released, the whole file loops.
        player.prepare(LoopingMediaSource(mediaSource))
        binding.audioClipContainer?.setDuration(duration)
        binding.endText.text = dateFormat.format(duration)

        binding.exportText.setOnClickListener {
            // An empty name stops the export and shows a toast.
            if (binding.nameInputEdit.text.toString().isEmpty()) {
                ToastUtils.showLong("\u6587\u4ef6\u540d\u79f0\u4e3a\u7a7a...")
                return@setOnClickListener
            }
            // The selected range and the suffix of the currently chosen format are passed to the
            // view model along with the path and name.
            val (start, end) = binding.audioClipContainer.getRange()
            viewModel.obtainAudio(
                mPath, start, end,
                binding.nameInputEdit.text.toString(),
                formatAdapter.dataList[currentFormatIndex].suffix
            )
        }
        // The list holds six formats, and only MP3 starts selected, which matches
        // currentFormatIndex 0.
        formatAdapter = deployAdapter<Format>(
            binding.formatRecyclerView, R.layout.item_extract_layout,
            BR.format
        ) {
            setLayoutManger(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
            setDataList(
                arrayListOf(
                    Format.MP3(true),
                    Format.WAV(),
                    Format.WMA(),
                    Format.AAC(),
                    Format.M4A(),
                    Format.FLAC()
                )
            )
            // Clears the old row, selects the new one and refreshes both rows. Tapping the row
            // that is already selected sets it false, then true, so it stays selected.
            onItemClick { _, _, position ->
                formatAdapter.dataList[currentFormatIndex].setSelected(false)
                formatAdapter.dataList[position].setSelected(true)
                formatAdapter.notifyItemChanged(currentFormatIndex)
                formatAdapter.notifyItemChanged(position)
                currentFormatIndex = position
            }
        }
    }

    private lateinit var formatAdapter: RecyclerAdapter<Format>

    /**
     * Index into formatAdapter.dataList of the selected format.
     */
    private var currentFormatIndex = 0

    private fun initialContainer() {
        binding.audioClipContainer.setRangeChange { originStart, originEnd, pos, onMove ->
            binding.startText.text = dateFormat.format(originStart.toLong())
            binding.endText.text = dateFormat.format(originEnd.toLong())
            // While a bound is dragged, playback pauses and seeks. Releasing the bound prepares a
            // new source looping only the chosen range.
            if (onMove) {
                player.playWhenReady = false
                player.seekTo((pos - originStart).toLong())
            } else {
                // Loop only the selected range (clip bounds are in microseconds)
                player.prepare(
                    LoopingMediaSource(
                        ClippingMediaSource(
                            mediaSource,
                            originStart * 1000L, originEnd * 1000L
                        )
                    )
                )
                // The clipped timeline starts at originStart, so the seek is relative to it. For
                // example, a range of 10000 to 20000 with pos 12500 seeks to 2500.
                player.seekTo((pos - originStart).toLong())
                player.playWhenReady = true
            }
        }
    }

    private val videoListener = object : VideoListener {
        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            // Scales x by videoWidth/viewWidth, then shifts by half the spare width. With a 1080
            // view and 720 video, x runs from 0 to 1080 and maps to 180 to 900, giving a centered
            // frame 720 wide with unchanged height.
            val matrix = Matrix()
            matrix.preTranslate((binding.textureView.width - width) / 2f, 0f)
            matrix.preScale(width.toFloat() / binding.textureView.width, 1f)
            binding.textureView.run {
                setTransform(matrix)
                invalidate()
            }

            // Runs on every size change, so the range callback is registered again each time.
            initialContainer()
        }
    }

    /**
     * Pausing the fragment stops playback, and onResume starts it again.
     */
    override fun onPause() {
        super.onPause()
        player.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        player.playWhenReady = true
    }

    /**
     * Releases the player's resources; it is not used after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }
}
