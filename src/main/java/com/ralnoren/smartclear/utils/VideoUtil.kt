/*
 * Reads a media file's duration and turns milliseconds into clock text.
 */
package com.ralnoren.smartclear.utils

import android.media.MediaMetadataRetriever

object VideoUtil {
    /**
     * Duration in ms, 0 when the file has none that can be read.
     */
    fun getVideoTime(path: String?): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // A missing or non-numeric duration value also gives 0.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            // The retriever is released whether reading succeeded or threw.
            retriever.release()
        }
    }

    /**
     * 65000 -> "01:05", 3725000 -> "1:02:05".
     */
    fun millisToVideoTime(millis: Long): String {
        val seconds = millis / 1000
        val mmss = "${pad(seconds / 60 % 60)}:${pad(seconds % 60)}"
        // Hours appear only from 3600 s and are not padded. Below that, minutes wrap at 60: 125000
        // ms is 125 s, which becomes "02:05".
        return if (seconds >= 3600) "${seconds / 3600}:$mmss" else mmss
    }

    private fun pad(value: Long) = value.toString().padStart(2, '0')
}
