/*
 * Holds stateless Android helpers for the audio clip module: status bar height, Uri-to-path
 * conversion, media scanning, publishing a file to the shared Music collection, player position
 * polling, an audio picker and two data binding adapters. Each helper works only on the Context,
 * Fragment or player it extends. Picked Uris are turned into paths with convertPath, and finished
 * files are published with MoveFileToAudio.
 */
package com.ll.module_audioclip

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.exoplayer2.ExoPlayer
import com.ll.module_audioclip.extensions.RealPathUtil
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

const val ZERO = 0

fun Fragment.statusHeight(): Int {
    return with(requireContext()) {
        // Looks up the platform's status_bar_height dimen by name; an id of 0 means it was not
        // found, so 0 is returned.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else ZERO
    }
}

/**
 * A null Uri and an unresolved path both give an empty string, so callers must check for emptiness
 * rather than null.
 */
fun Activity.convertPath(uri: Uri?): String {
    if (uri == null) return ""
    return RealPathUtil.getRealPath(this@convertPath, uri) ?: ""
}

fun Fragment.convertPath(uri: Uri?): String {
    if (uri == null) return ""
    return RealPathUtil.getRealPath(requireContext(), uri) ?: ""
}

fun Context.scanningFile(path: String, mimeType: String) {
    // No completion listener is passed, so the scan finishes in the background after this returns.
    MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf(mimeType), null)
}

fun Context.scanningFile(path: String) {
    MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf("audio/*"), null)
}

/**
 * 将文件拷贝到音乐文件夹中去
 */

fun Context.MoveFileToAudio(path: String) {
    // From Q on, the bytes are copied into a new MediaStore row under Music; on earlier versions
    // the file is only scanned where it already lives.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val displayName = path.substringAfterLast("/")
        val valuesAudio = ContentValues()
        valuesAudio.put(MediaStore.Audio.AudioColumns.DISPLAY_NAME, displayName)
        valuesAudio.put(MediaStore.Audio.AudioColumns.MIME_TYPE, "audio/*")
        valuesAudio.put(MediaStore.Audio.AudioColumns.TITLE, displayName)
        valuesAudio.put(MediaStore.Audio.AudioColumns.RELATIVE_PATH, Environment.DIRECTORY_MUSIC)
        this.let {
            val contentResolver = it.contentResolver
            val audioUri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, valuesAudio)
            audioUri?.let { mAudioUri ->
                val outputStream = contentResolver.openOutputStream(mAudioUri)
                // The whole source file is read into memory before it is written; if insert or
                // openOutputStream returns null, nothing is copied.
                outputStream?.use { stream -> stream.write(File(path).readBytes()) }
            }
        }
    } else this.scanningFile(path)
}

fun ExoPlayer.setPositionChange(lifecycleScope: LifecycleCoroutineScope, block: (Long) -> Unit) {
    // Polls about every 20 ms until lifecycleScope is cancelled; the delay then throws
    // cancellation, or the isActive check ends the loop.
    lifecycleScope.launch(Dispatchers.Default) {
        if (!isActive) return@launch
        delay(20)
        while (true) {
            // The player position is read, and block is called, on the main thread, which is where
            // ExoPlayer expects to be accessed.
            withContext(Dispatchers.Main) {
                block(currentPosition)
            }
            if (!isActive) break
            delay(20)
        }
    }
}

fun Fragment.pickerAudio(requestCode: Int) {
    // The picked audio Uri comes back in the Fragment's onActivityResult under requestCode, and
    // convertPath can turn it into a file path.
    startActivityForResult(
        Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI),
        requestCode
    )
}

@BindingAdapter("selected_color")
fun setSelectedText(textView: TextView, selected: Boolean) {
    textView.setTextColor(
        when {
            selected -> Color.parseColor("#EB452C")
            else -> Color.BLACK
        }
    )
}

@BindingAdapter("duration_text")
fun setDurationText(textView: TextView, time: Long) {
    // Minutes wrap at each hour: 75000 ms shows "01:15", 3660000 ms shows "01:00". UTC, so no
    // zone offset shifts the minutes.
    val duration = DateFormat.format("mm:ss", Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = time })
    textView.text = duration
}
