/*
 * Builds absolute paths under external storage for WeChat's data, cache, junk-log and download
 * folders. Each path is computed once, when the object is first used. wxAccounts lists the
 * MicroMsg data folder and returns, as account names, the names of children that are exactly 32
 * characters long. A missing, unreadable or empty folder gives an empty list.
 */
package com.ralnoren.smartclear.module.clear.wechat

import android.os.Environment
import java.io.File

object CommonPath {
    /**
     * This is read once when the object is initialised, and every public path below is built on
     * it.
     */
    private val external_path: String = Environment.getExternalStorageDirectory().absolutePath
    private val qq_package_name = "com.tencent.mobileqq"
    private val wx_package_name = "com.tencent.mm"

    //微信目录
    val wx_android_data_path = "$external_path/Android/data/${wx_package_name}/MicroMsg/"
    val wx_android_data_download = wx_android_data_path + "Download"
    val wx_android_data_cache = "$external_path/Android/data/$wx_package_name/cache"
    val wx_android_data = "$external_path/Android/data/$wx_package_name/"

    //垃圾文件目录
    val wx_junk_crash = wx_android_data_path + "crash"
    val wx_junk_sql_trace = wx_android_data_path + "SQLTrace"
    val wx_junk_wxa_cache = wx_android_data_path + "wxacache"
    val wx_junk_web_net_file = wx_android_data_path + "WebNetFile"
    val wx_junk_check_res_update = wx_android_data_path + "CheckResUpdate"
    /**
     * This nests the package name inside the map SDK folder under MicroMsg.
     */
    val wx_junk_map_logs = wx_android_data_path + "mapsdk/tencentmapsdk/${wx_package_name}/logs"
    val wx_junk_xlog = wx_android_data_path + "xlog"

    //微信下载原始图片目录
    val wx_external_download = "$external_path/Download/WeiXin"

    //微信下载目录
    val wx_pictures_wx = "$external_path/Pictures/WeiXin"

    //微信下载视频目录
    val wx_download_wx = "$external_path/Download/WeiXin"

    //微信头像和微信聊天记录、微信收藏目录
    val wx_tencent_MicroMsg = "$external_path/tencent/MicroMsg"

    //微信缓存文件目录-综合缓存
    val cache_dir = "$external_path/Android/data/"

    fun wxAccounts(): List<String> {
        val list = ArrayList<String>()
        val file = File(wx_android_data_path)
        if (!file.exists()) {
            return list
        }
        // listFiles returns null when the path is not a directory or cannot be read, and that case
        // also returns the empty list.
        val files: Array<File> = file.listFiles() ?: return list
        if (files.isEmpty()) {
            return list
        }
        for (child in files) {
            // Only the name's length is checked, so any 32-character child is counted, whether it
            // is a file or a folder.
            if (child.name.length == 32) {
                list.add(child.name)
            }
        }
        return list
    }
}
