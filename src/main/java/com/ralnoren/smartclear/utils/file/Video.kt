/*
 * Holds a single video, known only by its absolute path.
 */
package com.ralnoren.smartclear.utils.file

data class Video(val path: String)
