/*
 * Carries battery readings as ready-to-show strings from receiver to activity.
 */
package com.ralnoren.smartclear.module.battery

data class SystemDetails(
    var curBattery: String = "",
    var batteryType: String = "",
    var isCharging: String = "",
    var temperature: String = "",
    var batteryVolt: String = ""
)
