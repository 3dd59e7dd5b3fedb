/*
 * Extracts audio from a video on the IO dispatcher and reports progress through processState,
 * which moves from Start to Complete or Fail. On Android 10 and later the output is written to the
 * app cache and handed to MoveFileToAudio. Before that, it is written straight into public Music
 * and passed to scanningFile.
 */
package com.ll.module_audioclip.ui.extract

import android.app.Application
import android.os.Build
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnobex.tinyview.Processor
import com.calnobex.tinyview.audio.AudioProcessor
import com.calnobex.tinyview.load.LoadState
import com.ll.module_audioclip.MoveFileToAudio
import com.ll.module_audioclip.scanningFile
import com.ll.module_audioclip.viewmodel.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 提取音频逻辑处理
 */
class ExtractViewModel(application: Application) : BaseViewModel(application) {

    //音频处理状态
    val processState = MutableLiveData<LoadState>()

    /**
     * 提取音频
     */
    fun obtainAudio(path: String, start: Long, end: Long, name: String, suffix: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // postValue is needed because this runs off the main thread, where setValue would throw.
        processState.postValue(LoadState.Start())
        //输出目录
        val absolutePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appContext.cacheDir?.absolutePath
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
        }
        // For name "song" and suffix "mp3" the target is <dir>/song.mp3. The Complete message
        // reads Music/song.mp3 whichever directory was used.
        val file = File(absolutePath, "${name}.${suffix}")
        val tempPath = file.absolutePath
        AudioProcessor.extraction(
            path,
            start,
            end,
            tempPath
        ).let { state ->
            //提取成功
            if (state.state == Processor.SUCCESS) {
                // The path the processor reports, not tempPath, is what gets moved or scanned.
                val successPath = state.message
                //保存至公共目录
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    appContext.MoveFileToAudio(successPath)
                } else {
                    appContext.scanningFile(successPath)
                }
                processState.postValue(LoadState.Complete("已保存 ${Environment.DIRECTORY_MUSIC}/$name.$suffix"))
            }
            // Only SUCCESS and FAILURE post a result. Any other state leaves processState at Start.
            if (state.state == Processor.FAILURE) {
                processState.postValue(LoadState.Fail())
            }
        }
    }
}
