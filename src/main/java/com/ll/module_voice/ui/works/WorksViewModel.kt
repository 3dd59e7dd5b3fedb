package com.ll.module_voice.ui.works

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.ArrayList

class WorksViewModel(application: Application) : AndroidViewModel(application) {

    var application1: Application = application

    val fileList = MutableLiveData<List<File>>()
    private val _fileList = ArrayList<File>()

    fun LoadFileList() {
        // The view model outlives a rotation, so each load starts from an empty list.
        _fileList.clear()
        // The app's Music files folder, where changed and tuned voices are saved, and the public
        // Music/Music folder, where text to speech saves; getExternalFilesDir is null when shared
        // storage is unavailable.
        listOfNotNull(
            application1.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), Environment.DIRECTORY_MUSIC)
        ).forEach {
            // maxDepth(1) yields the directory itself plus its direct children only; the isFile
            // filter drops the directory entry.
            it.walk().maxDepth(1)
                .filter { it.isFile }
                .filter { it.extension == "wav" }
                .forEach { item ->
                    _fileList.add(item)
                }
        }
        // postValue lets this run off the main thread; observers receive the list on the main
        // thread.
        fileList.postValue(_fileList)
    }

}
