/*
 * One clearable entry of a ClearType, holding its size, checked state, modification time and any
 * nested child entries.
 */
package com.ralnoren.smartclear.module.clear.wechat

data class FileBean(
    val path: String = "",
    var size: Long = 0,
    val type: ClearType,
    var name: String = "",
    var icon: Int = 0,
    var files: List<FileBean> = arrayListOf(),
    var check: Boolean = false,
    var modifiedDate: Long = 0L,
)
