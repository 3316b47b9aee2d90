package com.ralnoren.smartclear.ext

import java.util.Locale

private val units = arrayOf("B", "KB", "MB", "GB")

private fun Long.unitIndex(): Int {
    var index = 0
    var value = this.toDouble()
    while (value >= 1024 && index < units.lastIndex) {
        value /= 1024
        index++
    }
    return index
}

/**
 * The byte count in its unit of [transformToUnit]: whole bytes below 1 KB, else two decimals, e.g. 1536 -> "1.50".
 */
fun Long.transformToSize(): String {
    val index = unitIndex()
    if (index == 0) return toString()
    return String.format(Locale.US, "%.2f", this / Math.pow(1024.0, index.toDouble()))
}

fun Long.transformToUnit(): String = units[unitIndex()]
