/*
 * Sets up process-wide state at startup. The base context and the application are stored in
 * companion fields first; onCreate then installs a crash handler, activity lifecycle tracking, the
 * default event bus and MMKV storage.
 */
package com.ralnoren.smartclear

import android.app.Application
import android.content.Context
import com.ralnoren.smartclear.app.ActivityLifecycleCallbacksImpl
import com.ralnoren.smartclear.utils.MyCrashHandler
import com.ralnoren.smartclear.utils.SpUtils
import dagger.hilt.android.HiltAndroidApp
import org.greenrobot.eventbus.EventBus

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    companion object {
        /**
         * Lateinit with a private setter, so only App assigns it; reading it before
         * attachBaseContext throws.
         */
        lateinit var context: Context
            private set
        lateinit var application: Application
            private set
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = base
        application = this
    }

    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(MyCrashHandler())
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())

        EventBus.builder().installDefaultEventBus()
        // Safe to read context here because attachBaseContext runs before onCreate.
        SpUtils.initMMKV(context)

    }
}
