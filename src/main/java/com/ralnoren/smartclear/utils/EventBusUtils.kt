package com.ralnoren.smartclear.utils

import org.greenrobot.eventbus.EventBus

/**
 * An activity with this annotation is registered with the default EventBus by BaseActivity while it lives.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class EventBusRegister

object EventBusUtils {
    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }
}
