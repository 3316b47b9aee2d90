/*
 * Process-wide list of live activities: addActivityToStack pushes onto the top, popActivityToStack
 * removes that exact instance from any position.
 */
package com.ralnoren.smartclear.app

import android.app.Activity
import java.util.Stack

/**
 * The live activities, oldest first.
 */
object ActivityStackManager {
    private val activityStack = Stack<Activity>()

    fun addActivityToStack(activity: Activity) {
        activityStack.push(activity)
    }

    fun popActivityToStack(activity: Activity) {
        activityStack.remove(activity)
    }
}
