package com.ralnoren.smartclear.utils

import android.util.Log

/**
 * Logs an uncaught exception, then hands it to the handler that was installed before this one.
 */
class MyCrashHandler : Thread.UncaughtExceptionHandler {

    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("MyCrashHandler", "Uncaught exception in ${thread.name}", throwable)
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
