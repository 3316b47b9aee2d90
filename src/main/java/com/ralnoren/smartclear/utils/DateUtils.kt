/*
 * Gives the Chinese weekday name for a Calendar.
 */
package com.ralnoren.smartclear.utils

import java.util.Calendar

object DateUtils {
    private val weeks = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /**
     * DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives the array index.
     */
    fun getWeekString(calendar: Calendar): String = weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1]
}
