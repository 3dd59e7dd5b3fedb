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

        // getExternalFilesDir returns null when shared storage is unavailable; the list is then
        // posted without new entries.
        application1.getExternalFilesDir(Environment.DIRECTORY_MUSIC)?.let {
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
