package com.ralnoren.smartclear.utils.file

/**
 * dir is the folder's absolute path, imageList the names of the images directly inside it.
 */
data class ImageFolder(val dir: String, val imageList: List<String>)
