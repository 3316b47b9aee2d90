/*
 * Helpers around APK packages. They launch the system installer or uninstaller, and check whether
 * a package, or the package inside an APK file, is installed. They also read a channel name from
 * the app's own APK entry names and read the app's version name. Every call goes through the given
 * Context and its PackageManager, and nothing is cached between calls.
 */
package com.ralnoren.smartclear.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object ApkUtils {
    /**
     * 安装应用
     * @param uriFile File
     */
    fun install(context: Context, uriFile: File?) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The URI authority must match a FileProvider declared as the app's package name plus
        // ".fileprovider", and uriFile must be non-null.
        intent.setDataAndType(
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", uriFile!!),
            "application/vnd.android.package-archive"
        )
        // NEW_TASK because the context may not be an Activity; the installer reads the file through
        // the content URI that the read grant opens to it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        context.startActivity(intent)
    }

    /**
     * 卸载应用
     * @param packageName String
     */
    suspend fun uninstall(context: Context, packageName: String?) {
        // The package: scheme URI tells ACTION_DELETE which app to remove.
        val uri = Uri.parse("package:$packageName")
        Log.e("TAG","uninstall: 卸载$packageName")
        val intent = Intent(Intent.ACTION_DELETE, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent)
    }


    /**
     * Returns true only when packageName exactly equals the name of a package the PackageManager
     * reports as installed.
     */
    fun isAvailable(context: Context, packageName: String?): Boolean {
        //获取packagemanager
        val packageManager: PackageManager = context.packageManager
        //获取所有已安装程序的包信息
        val installedPackages: List<PackageInfo> =
            packageManager.getInstalledPackages(0)
        //用于存储所有已安装程序的包名
        val packageNames: MutableList<String> = ArrayList()
        //从installedPackages中将包名逐一取出，加入packageNames中
        for (index in installedPackages.indices) {
            val packName: String = installedPackages[index].packageName
            packageNames.add(packName)
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName)
    }

    fun isAvailable(context: Context, file: File): Boolean {
        val filePath = file.absolutePath
        // A null result, meaning the file is not a readable APK, never matches any String in the
        // installed list, so the result is false.
        val packageName = getPackageName(context, filePath)
        return isAvailable(context, packageName)
    }

    fun getPackageName(context: Context, filePath: String): String? {
        // Parses the archive file itself without installing it, and returns null when it cannot be
        // parsed.
        val info = context.packageManager.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES)
        return if (info != null) {
            info.applicationInfo.packageName
        } else {
            null
        }
    }

    /**
     * 从APK中META-INF下以[channelPrefix]开头的条目名获取渠道名
     */
    fun getChannelFromApk(context: Context, channelPrefix: String): String {
        // Scans the app's own installed APK, not an arbitrary file.
        val apkPath = context.applicationInfo.sourceDir
        val mPackerNgPath = "META-INF/$channelPrefix"
        var rawChannelInfo = ""
        var mZipFile: ZipFile? = null
        try {
            mZipFile = ZipFile(apkPath)
            val entries = mZipFile.entries()
            var entry: ZipEntry?
            var entryName: String
            while (entries.hasMoreElements()) {
                entry = entries.nextElement()
                entryName = entry.name
                // The first matching entry wins, and its full name is kept for the split below.
                if (entryName.startsWith(mPackerNgPath)) {
                    rawChannelInfo = entryName
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                mZipFile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Example: with prefix "channel_" and entry "META-INF/channel_abc", the split gives two
        // parts, so the method returns "abc". With no match, the empty string splits into one
        // part, so it returns "".
        val prefixChannelSplit = rawChannelInfo.split(channelPrefix).toTypedArray()
        // 仅当结果正确时返回对应渠道名，编译打包或签名错误则返回空
        if (prefixChannelSplit.size >= 2)
            return rawChannelInfo.substring(mPackerNgPath.length)
        return ""
    }

    //版本名
    fun getVersionName(context: Context): String {
        return try {
            // Looks up this app's own package, and returns an empty string if
            // NameNotFoundException is thrown.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }



}
