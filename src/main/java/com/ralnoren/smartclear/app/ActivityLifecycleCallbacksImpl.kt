/*
 * Logs every lifecycle callback of every activity in the app under one tag. It also keeps
 * ActivityStackManager in step: an activity is added when it is created and removed when it is
 * destroyed. The other callbacks only log.
 */
package com.ralnoren.smartclear.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {

    /**
     * One shared tag, so filtering the log on it shows the full lifecycle order of all activities.
     */
    private val TAG = "ActivityLifecycle"
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        ActivityStackManager.addActivityToStack(activity)
        Log.d(TAG,activity.javaClass.simpleName+ " --> onActivityCreated")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d(TAG,activity.javaClass.simpleName+ " --> onActivityStarted")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d(TAG,activity.javaClass.simpleName+ " --> onActivityResumed")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d(TAG,activity.javaClass.simpleName+ " --> onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d(TAG,activity.javaClass.simpleName+ " --> onActivityStopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d(TAG,activity.javaClass.simpleName+ " --> onActivitySaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Pairs with the add in onActivityCreated, so each destroyed activity is taken off the
        // stack.
        ActivityStackManager.popActivityToStack(activity)
        Log.d(TAG,activity.javaClass.simpleName+ " --> onActivityDestroyed")
    }
}
