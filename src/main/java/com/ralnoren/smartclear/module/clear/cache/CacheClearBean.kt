/*
 * Mutable group with a checked flag, size and its cache items.
 */
package com.ralnoren.smartclear.module.clear.cache

class CacheClearBean {
    var check = false
    var size = 0L
    var cacheList: List<CacheItemBean> = ArrayList()
    var name: String = ""
}
