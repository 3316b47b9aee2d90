/*
 * Mutable cache entry; checked entries have their path deleted when clearing.
 */
package com.ralnoren.smartclear.module.clear.cache

class CacheItemBean {
    var name: String = ""
    var size: Long = 0L
    var check: Boolean = false
    var path: String = ""
}
