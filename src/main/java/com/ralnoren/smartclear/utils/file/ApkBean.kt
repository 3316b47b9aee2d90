/*
 * Holds one APK row: its icon, label, formatted modified time and path.
 */
package com.ralnoren.smartclear.utils.file

import android.graphics.drawable.Drawable

data class ApkBean(val appIcon: Drawable?, val appName: String, val times: String, val path: String)
