package com.calnobex.tinyview.load

import android.app.Dialog
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * A small dialog over fragment showing a job's LoadState: a spinner while it runs, then the result
 * text, which the user dismisses. Created on the first update; dismissed when the fragment is
 * destroyed. tag marks the dialog's content view.
 */
class LoadDialog(private val fragment: Fragment, private val tag: String) {

    private var dialog: Dialog? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var messageText: TextView

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog?.dismiss()
                dialog = null
            }
        })
    }

    fun updateState(state: LoadState) {
        val dialog = dialog ?: create().also { dialog = it }
        when (state) {
            is LoadState.Start -> {
                progressBar.visibility = ProgressBar.VISIBLE
                messageText.text = "处理中..."
                dialog.setCancelable(false)
            }
            is LoadState.Complete -> showResult(dialog, state.message)
            is LoadState.Fail -> showResult(dialog, state.message)
        }
        if (!dialog.isShowing) dialog.show()
    }

    private fun showResult(dialog: Dialog, message: String) {
        progressBar.visibility = ProgressBar.GONE
        messageText.text = message
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
    }

    private fun create(): Dialog {
        val context = fragment.requireContext()
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        progressBar = ProgressBar(context)
        messageText = TextView(context).apply { gravity = Gravity.CENTER }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            tag = this@LoadDialog.tag
            addView(progressBar)
            addView(messageText)
        }
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
        }
    }
}
