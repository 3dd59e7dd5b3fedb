/*
 * Joins several audio segments into one file on the IO dispatcher. Each SpliceInfo is first
 * clipped to its start–end range into a numbered cache file, and once every clip has succeeded the
 * clips are spliced in list order. processState carries Start, then either Complete with a
 * saved-location message or Fail. The result goes to cache on Android 10 and later, or to public
 * Music before that, and then to MoveFileToAudio or scanningFile.
 */
package com.ll.module_audioclip.ui.splice

import android.app.Application
import android.os.Build
import android.os.Environment
import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnobex.tinyview.Processor
import com.calnobex.tinyview.audio.AudioProcessor
import com.calnobex.tinyview.load.LoadState
import com.ll.module_audioclip.MoveFileToAudio
import com.ll.module_audioclip.scanningFile
import com.ll.module_audioclip.entity.SpliceInfo
import com.ll.module_audioclip.viewmodel.BaseViewModel
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 拼接音频逻辑处理
 */
class SpliceViewModel(application: Application) : BaseViewModel(application) {

    //音频处理状态
    val processState = MutableLiveData<LoadState>()

    /**
     * 拼接音频
     */
    fun splice(infoList: List<SpliceInfo>): Job = viewModelScope.launch(Dispatchers.IO) {
        // With an empty infoList the loop does nothing, so Start is the only state posted.
        processState.postValue(LoadState.Start())
        //成功的路径合集
        val successList = mutableListOf<String>()
        //先执行片段裁剪，再执行片段拼接
        infoList.forEachIndexed { index, info ->
            //临时裁剪路径
            val file = File(appContext.cacheDir, "temp_$index.${info.suffix}")
            // Clips are written to cacheDir as temp_0.mp3, temp_1.wav and so on, keyed by list
            // index and each entry's own suffix. The same names come back on every run.
            val tempPath = file.absolutePath
            AudioProcessor.clip(info.path, info.start, info.end, tempPath).let { clip ->
                // A failed clip ends the run with Fail.
                if (clip.state == Processor.FAILURE) {
                    delay(500)
                    processState.postValue(LoadState.Fail())
                    // return@launch ends the whole coroutine, so later entries are not clipped and
                    // no splice runs.
                    return@launch
                }
                //裁剪成功
                if (clip.state == Processor.SUCCESS) {
                    // Clip states other than SUCCESS and FAILURE add nothing, so the size check
                    // never matches and only Start is posted.
                    successList.add(clip.message)
                    //如果已经裁剪完成，执行拼接
                    if (successList.size == infoList.size) {
                        // Splicing happens only when every clip has succeeded.
                        val absolutePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            appContext.cacheDir?.absolutePath
                        } else {
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
                        }
                        // The name is a yyyyMMddHHmmss timestamp plus the first entry's suffix.
                        // Inside the loop the list is never empty, so the "mp3" fallback is not
                        // reached.
                        val fileName =
                            DateFormat.format("yyyyMMddHHmmss", Date()).toString() + "." + (infoList.firstOrNull()?.suffix
                                ?: "mp3")
                        val file = File(absolutePath, fileName)
                        //拼接后输出文件地址
                        val outPath = file.absolutePath
                        AudioProcessor.splice(
                            successList,
                            outPath
                        ).let { state ->
                            //拼接成功
                            if (state.state == Processor.SUCCESS) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) appContext.MoveFileToAudio(state.message)
                                else appContext.scanningFile(state.message)
                                // Only the last path segment is shown, under the Music label.
                                val message =
                                    "已保存至 /${Environment.DIRECTORY_MUSIC}/${state.message.split("/").last()}"
                                processState.postValue(LoadState.Complete(message))
                            }
                            if (state.state == Processor.FAILURE) {
                                delay(500)
                                processState.postValue(LoadState.Fail())
                            }
                        }
                    }
                }
            }
        }
    }
}
