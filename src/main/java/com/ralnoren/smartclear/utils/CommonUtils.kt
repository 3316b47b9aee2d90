/*
 * Runs blocks on the main thread through one lazily created Handler, and shows short Toasts from a
 * Context or a Fragment.
 */
package com.ralnoren.smartclear.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun postOnMainThread(delay: Long = 0, block: () -> Unit) {
    mainHandler.postDelayed(block, delay)
}

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(msg: String) {
    // Does nothing when the fragment has no context.
    context?.toast(msg)
}
