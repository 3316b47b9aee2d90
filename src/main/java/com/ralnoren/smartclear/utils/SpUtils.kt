/*
 * initMMKV must run before the first put or getBoolean, because the mmkv getter asks MMKV for its
 * default instance on every access.
 */
package com.ralnoren.smartclear.utils

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * Key-value settings over the default MMKV instance.
 */
object SpUtils {

    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun initMMKV(context: Context) {
        MMKV.initialize(context)
    }

    fun put(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }

    fun getBoolean(key: String, default: Boolean): Boolean = mmkv.decodeBool(key, default)
}
