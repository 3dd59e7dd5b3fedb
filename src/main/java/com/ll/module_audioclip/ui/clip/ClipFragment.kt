/*
 * Shows an audio-trimming screen for the file at mPath. A looping ExoPlayer previews it while
 * audioClipContainer reports range and playhead changes, which re-clip or seek the player. A seek
 * bar sets playback speed and a horizontal list picks the output format. Export sends the range,
 * speed, name and chosen suffix to ClipViewModel.clipAudio, and processState updates the load
 * dialog. mPath must be set before initView, because the lazy mediaSource and duration read it on
 * first use.
 */
package com.ll.module_audioclip.ui.clip

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.calnobex.tinyview.load.LoadDialog
import com.ll.module_audioclip.BR
import com.ll.module_audioclip.R
import com.ll.module_audioclip.databinding.ClipFragmentBinding
import com.ll.module_audioclip.entity.Format
import com.ll.module_audioclip.entity.Format.AAC
import com.ll.module_audioclip.entity.Format.FLAC
import com.ll.module_audioclip.entity.Format.M4A
import com.ll.module_audioclip.entity.Format.MP3
import com.ll.module_audioclip.entity.Format.WAV
import com.ll.module_audioclip.entity.Format.WMA
import com.ll.module_audioclip.recycler.RecyclerAdapter
import com.ll.module_audioclip.recycler.deployAdapter
import com.ll.module_audioclip.setPositionChange
import com.ll.module_build.base.fragment.BaseFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone

class ClipFragment : BaseFragment<ClipFragmentBinding>() {
    @JvmField
    var mPath: String = ""
    private val viewModel: ClipViewModel by viewModels()
    /**
     * Created on first use and released in onDestroy, so nothing may touch it afterwards.
     */
    private val player: SimpleExoPlayer by lazy { ExoPlayerFactory.newSimpleInstance(context) }
    private val dataSourceFactory: DefaultDataSourceFactory by lazy {
        DefaultDataSourceFactory(context, Util.getUserAgent(context, "stuck"))
    }
    private val mediaSource: ProgressiveMediaSource by lazy {
        ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.fromFile(File(mPath)))
    }
    /**
     * UTC makes millisecond counts format as elapsed time, e.g. 83000 gives "01:23"; there is no
     * hour field, so 3600000 gives "00:00".
     */
    private val dateFormat by lazy { SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") } }
    private val loadDialog by lazy { LoadDialog(this, "audio") }
    /**
     * Length in milliseconds from the file's metadata, or 0 when the key is absent; the retriever
     * is released even if setDataSource throws.
     */
    private val duration by lazy {
        MediaMetadataRetriever().run {
            try {
                setDataSource(mPath)
                extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt() ?: 0
            } finally {
                release()
            }
        }
    }
    // Speed = speedDu * progress / 100 + 0.25
    val speedDu = 3.75f
    override fun initView(): Unit = binding.run {
        mineToolbar.setNavigationOnClickListener { requireActivity().finish() }
        initialPlayer()

        // start, end and position are in milliseconds, and position is measured from the start of
        // the file.
        audioClipContainer.setRangeChange { start, end, position, onMove ->
            startText.text = dateFormat.format(start)
            endText.text = dateFormat.format(end)
            // When onMove is true, only the playhead moves, so pause and seek inside the clip
            // already prepared. Otherwise, re-prepare with the new range.
            if (onMove)
                player.apply {
                    playWhenReady = false
                    // The clipped timeline begins at start, so the absolute position is shifted:
                    // start 10000 and position 12500 seek to 2500.
                    seekTo((position - start).toLong())
                } else
                player.apply {
                    // ClippingMediaSource expects microseconds
                    prepare(
                        LoopingMediaSource(
                            ClippingMediaSource(
                                mediaSource,
                                start * 1000L,
                                end * 1000L
                            )
                        )
                    )
                    // The seek comes after prepare so it lands in the newly clipped timeline
                    // rather than the old one.
                    seekTo((position - start).toLong())
                    playWhenReady = true
                }
        }

        // The click lambda reads formatAdapter, which is assigned by the time any click can
        // happen.
        formatAdapter = formatRecyclerView.deployAdapter(
            R.layout.item_extract_layout,
            BR.format
        ) {
            layoutManger = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // MP3 is the only item created selected, matching currentFormatIndex 0.
            dataList = arrayListOf(
                MP3(true),
                WAV(),
                WMA(),
                AAC(),
                M4A(),
                FLAC()
            )
            // Clearing the old flag before setting the new one means a tap on the already selected
            // item leaves it selected.
            onItemClick { _, _, position ->
                formatAdapter.dataList[currentFormatIndex].isSelected = false
                formatAdapter.dataList[position].isSelected = true
                formatAdapter.notifyItemChanged(currentFormatIndex)
                formatAdapter.notifyItemChanged(position)
                currentFormatIndex = position
            }
        }

        speedSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Converts progress to a playback speed with the same formula used at export.
                val speed = (speedDu * progress / 100) + 0.25f
                speedText.text = "${String.format("%.2f", speed)}X"
                player.playbackParameters = PlaybackParameters(speed)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        // (75/3.75).toInt() is 20, which starts playback at 1.00X.
        speedSeekBar.progress = (75 / speedDu).toInt()

        exportText.setOnClickListener {
            val (start, end) = audioClipContainer.getRange()
            viewModel.clipAudio(
                path = mPath,
                start = start,
                end = end,
                duration = duration.toLong(),
                speed = (speedDu * speedSeekBar.progress / 100f) + 0.25f,
                name = nameInputEdit.text.toString(),
                suffix = formatAdapter.dataList[currentFormatIndex].suffix
            )
        }

    }

    override fun initModel() {
        viewModel.processState.observe(viewLifecycleOwner, {
            loadDialog.updateState(it)
        })
    }

    private fun initialPlayer() {
        binding.playerControlView.apply {
            // A negative timeout keeps the controls visible permanently.
            showTimeoutMs = -1
            player = this@ClipFragment.player
            // Pushes the player position into the range view while the fragment's lifecycle scope
            // is active.
            this@ClipFragment.player.setPositionChange(lifecycleScope) {
                binding.audioClipContainer?.setPosition(it)
            }
        }

        // Loops the whole file until the first range change replaces this source with a clipped
        // one.
        player.prepare(LoopingMediaSource(mediaSource))
        binding.audioClipContainer?.setDuration(duration)
        binding.endText.text = dateFormat.format(duration)
    }

    /**
     * Index into formatAdapter.dataList of the selected format; export reads its suffix.
     */
    var currentFormatIndex = 0
    private lateinit var formatAdapter: RecyclerAdapter<Format>

    override fun onPause() {
        super.onPause()
        // Stops playback while the screen is not in the foreground.
        player.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        player.playWhenReady = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources.
        player.release()
    }
}
