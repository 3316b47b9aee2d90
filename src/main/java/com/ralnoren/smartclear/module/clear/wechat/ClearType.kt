/*
 * Categories that a clean-up can target; FileBean uses them as its type.
 */
package com.ralnoren.smartclear.module.clear.wechat

enum class ClearType {
    CACHE, DUSTBIN, VIDEO, IMAGE, AUDIO, FILE, EMOJI
}
