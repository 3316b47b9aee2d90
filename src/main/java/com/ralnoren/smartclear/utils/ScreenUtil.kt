package com.ralnoren.smartclear.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

object ScreenUtil {

    /**
     * Adds the status bar height to the view's top padding, so content drawn under the bar stays below it.
     */
    fun setStatusBarHeightToPadding(view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(view.context), view.paddingRight, view.paddingBottom)
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    private fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
