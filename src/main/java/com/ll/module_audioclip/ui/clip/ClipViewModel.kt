/*
 * Runs audio editing jobs off the main thread and reports progress through processState. A clip
 * job first converts the input when its suffix differs from the requested one, then cuts the
 * range, then optionally changes speed. Each step passes its output path to the next through the
 * processor's message. Finished files are saved with MoveFileToAudio on Android 10+ or
 * scanningFile below it, and observers see Start followed by Complete or Fail.
 */
package com.ll.module_audioclip.ui.clip

import android.app.Application
import android.os.Build
import android.os.Environment
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.calnobex.tinyview.Processor
import com.calnobex.tinyview.audio.AudioProcessor
import com.calnobex.tinyview.load.LoadState
import com.calnobex.tinyview.tools.suffix
import com.ll.module_audioclip.MoveFileToAudio
import com.ll.module_audioclip.scanningFile
import com.ll.module_audioclip.viewmodel.BaseViewModel

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClipViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Updated from background threads with postValue, so observers may see only the latest of
     * several states posted in quick succession.
     */
    val processState = MutableLiveData<LoadState>()
    fun clipAudio(path: String, start: Long, end: Long, duration: Long, speed: Float, name: String, suffix: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            Log.v("clipAudio", path + "--" + (end - start) + "--" + end + "--" + speed)
            processState.postValue(LoadState.Start())
            if (name.isBlank()) {
                delay(500)
                processState.postValue(LoadState.Fail("文件名为空.."))
                return@launch
            }
            // For example, a full-length range (end - start >= duration) with speed 1 and the same
            // suffix would reproduce the input unchanged, so the job stops.
            if (end - start >= duration && speed == 1f && path.suffix() == suffix) {
                delay(500)
                processState.postValue(LoadState.Fail("无需操作.."))
                return@launch
            }
            var aPath = path
            // On Android 10+ work files go to the app cache; below that they are written straight
            // into the public Music folder.
            val cacheDir =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) appContext.cacheDir?.absolutePath
                else Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path

            if (path.suffix() != suffix) {
                val aPro = AudioProcessor.convert(aPath, "$cacheDir/convert_$name.$suffix")
                // SUCCESS: message holds the output path; FAILURE: failed
                if (aPro.state == Processor.SUCCESS)
                    aPath = aPro.message
                if (aPro.state == Processor.FAILURE) {
                    Log.v("AudioProcessor", path.suffix() + "----" + ">" + suffix + "  转换失败")
                    // A failed conversion ends the job; the input is left as it is.
                    delay(500)
                    processState.postValue(LoadState.Fail("转换失败..."))
                    return@launch
                }
            }
            // When the speed changes, the cut is written under a clip_ prefix so the sped-up
            // result can take the plain name.
            val pro = AudioProcessor.clip(aPath, start, end, "$cacheDir/${if (speed != 1f) "clip_" else ""}$name.$suffix")
            if (pro.state == Processor.SUCCESS) {
                // speedAudio posts its own Start and then Complete or Fail, so this job posts
                // nothing more on this path.
                if (speed != 1f) speedAudio(pro.message, speed, "$cacheDir/$name.$suffix")
                else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) appContext.MoveFileToAudio(pro.message)
                    else appContext.scanningFile(pro.message)
                    processState.postValue(LoadState.Complete("已保存至 /Music"))
                }
            }
            if (pro.state == Processor.FAILURE) {
                Log.v("AudioProcessor", "剪辑失败")
                delay(500)
                processState.postValue(LoadState.Fail("剪辑失败..."))
            }
        }
    }

    /**
     * Returns the processor so callers can read its state. Only SUCCESS and FAILURE post a result.
     */
    suspend fun speedAudio(path: String, speed: Float, outPath: String): Processor {
        return withContext(Dispatchers.IO) {
            processState.postValue(LoadState.Start())
            // outPath is made absolute, so a relative path resolves against the process working
            // directory.
            val aPro = AudioProcessor.speed(path, speed, File(outPath).absolutePath)
            if (aPro.state == Processor.SUCCESS) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) appContext.MoveFileToAudio(aPro.message)
                else appContext.scanningFile(aPro.message)
                processState.postValue(LoadState.Complete("已保存至 /Music"))
            }
            if (aPro.state == Processor.FAILURE) {
                delay(500)
                processState.postValue(LoadState.Fail("变速失败..."))
            }
            aPro
        }
    }

}
