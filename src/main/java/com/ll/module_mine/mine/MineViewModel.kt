/*
 * Measures and clears the app's cache for the mine page. Both operations cover the internal cache
 * folder and, when present, the external one. They run on the IO dispatcher inside viewModelScope,
 * so they are cancelled when the view model is cleared. getcache returns one shared LiveData that
 * each call refills, so observers always see the latest measurement.
 */
package com.ll.module_mine.mine

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

class MineViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The same instance is returned by every getcache call; postValue is used because the value is
     * set off the main thread.
     */
    private val cache = MutableLiveData<String>()

    /**
     * Measures the app's cache folders off the main thread and posts the size as text, e.g.
     * "0.00k", "12.34k", "1.20M".
     */
    fun getcache(): LiveData<String> {
        viewModelScope.launch(Dispatchers.IO) {
            // walk descends into subfolders; only files add their lengths, so folders themselves
            // count for nothing.
            val bytes = cacheDirs(getApplication()).sumOf { dir ->
                dir.walk().filter { it.isFile }.sumOf { it.length() }
            }
            cache.postValue(sizeText(bytes))
        }
        return cache
    }

    /**
     * Deletes everything inside the cache folders off the main thread, then calls done on that
     * worker thread.
     */
    fun deleteCache(context: Context, done: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            cacheDirs(context).forEach { dir ->
                dir.listFiles()?.forEach { it.deleteRecursively() }
            }
            // Called even if some deletions fail, because deleteRecursively reports failure only
            // by returning false.
            done()
        }
    }

    private fun cacheDirs(context: Context): List<File> =
        listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * Kilobytes below 1024k, then megabytes, then gigabytes, with two decimals.
     */
    private fun sizeText(bytes: Long): String {
        val k = bytes / 1024.0
        return when {
            // Locale.ROOT keeps a dot as the decimal mark whatever the device locale.
            k < 1024 -> String.format(Locale.ROOT, "%.2fk", k)
            // Example: 1,258,291 bytes is 1228.8k, which is at least 1024, so the text is 1228.8 /
            // 1024 = "1.20M".
            k < 1024 * 1024 -> String.format(Locale.ROOT, "%.2fM", k / 1024)
            else -> String.format(Locale.ROOT, "%.2fG", k / 1024 / 1024)
        }
    }
}
