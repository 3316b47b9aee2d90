package com.ralnoren.smartclear.utils

import java.io.File

object FileUtils {
    /**
     * Deletes a file, or a folder with everything in it. False when nothing was there or a part stayed.
     */
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.exists() && file.deleteRecursively()
    }
}
