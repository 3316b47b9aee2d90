/*
 * Converts a battery-change broadcast into display strings and posts them as a SystemDetails
 * event, ignoring any other action. Missing extras default to -1 and flow into the text unchanged.
 */
package com.ralnoren.smartclear.module.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.ralnoren.smartclear.utils.EventBusUtils

class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BATTERY_CHANGED -> {
                val currentLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // This is float division: level 45 with scale 100 gives 45.0, while a zero scale
                // gives Infinity or NaN instead of throwing.
                val level = currentLevel * 100.0f / scale

                val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
                val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
                val batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                val charging = batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING
                val full = batteryStatus == BatteryManager.BATTERY_STATUS_FULL
                val chargePlug: Int = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                val usbPlugged = chargePlug == BatteryManager.BATTERY_PLUGGED_USB

                val systemDetails = SystemDetails().apply {
                    // A full battery counts as charging, so the full status also gets the first
                    // label and a plug type.
                    this.isCharging = if (charging || full) "充电中" else "放电中"
                    this.batteryType = if (charging || full) {
                        // Any plug other than USB, wireless included, is reported as AC.
                        if (usbPlugged) {
                            "USB"
                        } else {
                            "AC"
                        }
                    } else ""

                    this.curBattery = level.toString()
                    // Temperature arrives in tenths of a degree, so 315 becomes 31.5 ℃. Voltage
                    // arrives in millivolts, so 4123 becomes 4.123 V. Both strings use the default
                    // locale.
                    this.temperature = String.format("%.1f ℃", temperature / 10.0)
                    this.batteryVolt = String.format("%.3f V", (voltage / 1000.0))
                }
                EventBusUtils.postEvent(systemDetails)

            }
        }
    }
}
