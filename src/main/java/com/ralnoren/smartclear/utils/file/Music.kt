package com.ralnoren.smartclear.utils.file

/**
 * duration is in milliseconds.
 */
data class Music(val name: String, val path: String, val duration: Long)
