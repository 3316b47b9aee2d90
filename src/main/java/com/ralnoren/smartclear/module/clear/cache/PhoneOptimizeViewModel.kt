/*
 * Builds the scan result off the main thread and publishes it through allLiveData, which callers
 * see read-only via getAll. optimize walks Android/data for per-app cache folders and the rest of
 * external storage for files by extension. It then posts three CacheClearBean groups in a fixed
 * order: caches, logs and temp files, APKs.
 */
package com.ralnoren.smartclear.module.clear.cache

import android.app.Application
import android.content.pm.PackageManager
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlin.concurrent.thread

/**
 * Scans external storage for cleanable entries in three groups: app caches (this app's own
 * cache first, so the list is never empty), log and temp files, APK files.
 */
class PhoneOptimizeViewModel(application: Application) : AndroidViewModel(application) {

    private val allLiveData = MutableLiveData<List<CacheClearBean>>()

    fun getAll(): LiveData<List<CacheClearBean>> = allLiveData

    fun optimize() {
        // Each call starts its own thread and posts a full new list. postValue is used because
        // this runs off the main thread.
        thread {
            val context = getApplication<Application>()
            val root = Environment.getExternalStorageDirectory()
            val caches = mutableListOf(item(label(context.packageName), context.externalCacheDir ?: context.cacheDir))
            // Folder names under Android/data are taken as package names for label. The app's own
            // folder is skipped here because it was added first, and a null listFiles yields no
            // entries.
            File(root, "Android/data").listFiles()?.filter { it.name != context.packageName }?.forEach {
                val cache = item(label(it.name), File(it, "cache"))
                if (cache.size > 0) caches.add(cache)
            }
            val logs = mutableListOf<CacheItemBean>()
            val apks = mutableListOf<CacheItemBean>()
            // Android/ holds the app folders scanned above
            root.walkTopDown().onEnter { it != File(root, "Android") }.filter { it.isFile }.forEach {
                // Extensions match case-insensitively, so a.LOG lands in the log group.
                when (it.extension.lowercase()) {
                    "log", "tmp", "temp" -> logs.add(item(it.name, it))
                    "apk" -> apks.add(item(it.name, it))
                }
            }
            allLiveData.postValue(listOf(group("缓存垃圾", caches), group("日志及临时文件", logs), group("安装包", apks)))
        }
    }

    private fun label(packageName: String): String {
        val pm = getApplication<Application>().packageManager
        return try {
            pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }
    }

    private fun item(name: String, file: File) = CacheItemBean().apply {
        this.name = name
        path = file.absolutePath
        size = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }

    private fun group(name: String, items: List<CacheItemBean>) = CacheClearBean().apply {
        this.name = name
        cacheList = items
        size = items.sumOf { it.size }
    }
}
