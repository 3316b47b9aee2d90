package com.ralnoren.smartclear.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * Installed apps the user can uninstall: no system apps and not this app.
 */
fun getAllApp(context: Context): List<ApplicationInfo> =
    context.packageManager.getInstalledApplications(0).filter {
        it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != context.packageName
    }

fun checkAppInstalled(context: Context, packageName: String): Boolean = try {
    context.packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
