package com.ralnoren.smartclear.utils.file

import android.content.Context
import android.os.Environment
import com.ralnoren.smartclear.R
import com.ralnoren.smartclear.module.clear.wechat.ClearType
import com.ralnoren.smartclear.module.clear.wechat.FileBean
import com.ralnoren.smartclear.utils.VideoUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Finds files by type on external storage by walking it; the screens that call this open only
 * after all-files access is granted.
 */
class FileManager private constructor() {

    companion object {
        /** getBigFiles lists the files of at least this size. */
        const val BIG_FILE_SIZE = 10L * 1024 * 1024
        private val VIDEO_EXT = setOf("mp4", "3gp", "mkv", "avi", "mov", "webm", "flv", "wmv", "m4v", "ts")
        private val IMAGE_EXT = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")
        private val AUDIO_EXT = setOf("mp3", "wav", "aac", "flac", "m4a", "ogg", "amr", "wma", "silk")
        private var instance: FileManager? = null

        @Synchronized
        fun getInstance(): FileManager? {
            if (instance == null) instance = FileManager()
            return instance
        }

        /** VIDEO, IMAGE or AUDIO by the file's extension, FILE for anything else. */
        fun typeOf(file: File): ClearType = when (file.extension.lowercase()) {
            in VIDEO_EXT -> ClearType.VIDEO
            in IMAGE_EXT -> ClearType.IMAGE
            in AUDIO_EXT -> ClearType.AUDIO
            else -> ClearType.FILE
        }

        fun iconOf(type: ClearType): Int = when (type) {
            ClearType.VIDEO -> R.drawable.ic_wx_video
            ClearType.IMAGE -> R.drawable.ic_wx_image
            ClearType.AUDIO -> R.drawable.ic_wx_audio
            ClearType.EMOJI -> R.drawable.ic_wx_emoji
            else -> R.drawable.ic_wx_file
        }

        fun toFileBean(file: File, type: ClearType = typeOf(file)) = FileBean(
            file.absolutePath, file.length(), type, file.name, iconOf(type), modifiedDate = file.lastModified()
        )
    }

    private fun scan(filter: (File) -> Boolean): List<File> =
        Environment.getExternalStorageDirectory().walkTopDown().filter { it.isFile && filter(it) }.toList()

    fun getVideos(context: Context): ArrayList<Video> =
        scan { typeOf(it) == ClearType.VIDEO }.mapTo(arrayListOf()) { Video(it.absolutePath) }

    /** One folder per directory that holds images, with the names of those images. */
    fun getImageFolders(context: Context): List<ImageFolder> =
        scan { typeOf(it) == ClearType.IMAGE }.groupBy { it.parent }
            .map { (dir, files) -> ImageFolder(dir, files.map { it.name }) }

    fun getMusics(context: Context): MutableList<Music> = scan { typeOf(it) == ClearType.AUDIO }
        .mapTo(mutableListOf()) { Music(it.name, it.absolutePath, VideoUtil.getVideoTime(it.absolutePath)) }

    /** Label and icon come from the archive; a file that can't be read as an APK keeps its file name. */
    fun getApkFiles(context: Context): MutableList<ApkBean> {
        val pm = context.packageManager
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return scan { it.extension.equals("apk", true) }.mapTo(mutableListOf()) { file ->
            val info = pm.getPackageArchiveInfo(file.absolutePath, 0)?.applicationInfo?.apply {
                sourceDir = file.absolutePath
                publicSourceDir = file.absolutePath
            }
            ApkBean(
                info?.loadIcon(pm) ?: pm.defaultActivityIcon,
                info?.loadLabel(pm)?.toString() ?: file.name,
                format.format(Date(file.lastModified())),
                file.absolutePath
            )
        }
    }

    /** Files of at least BIG_FILE_SIZE, biggest first. */
    fun getBigFiles(context: Context): List<FileBean> =
        scan { it.length() >= BIG_FILE_SIZE }.map { toFileBean(it) }.sortedByDescending { it.size }
}
