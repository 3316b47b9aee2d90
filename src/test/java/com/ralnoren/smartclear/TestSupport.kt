package com.ralnoren.smartclear

import org.greenrobot.eventbus.EventBus

/**
 * Robolectric keeps static state across tests, while App.onCreate installs the default EventBus once per
 * process: call this after each test that starts the App.
 */
fun resetEventBus() {
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}
