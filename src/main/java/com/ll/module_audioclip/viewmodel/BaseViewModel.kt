/*
 * Base view model that gives subclasses the Application as their context and one observable
 * channel of message texts for the page to display.
 */
package com.ll.module_audioclip.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * appContext is the Application, safe to keep past any screen. messageLiveData carries texts the
 * page shows as toasts.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val appContext: Context = application

    val messageLiveData = MutableLiveData<String>()
}
