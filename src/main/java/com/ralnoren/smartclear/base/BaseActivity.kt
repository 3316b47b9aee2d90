/*
 * Base screen that builds its view binding by reflection from the subclass's type argument and
 * installs it as content. It optionally joins the default EventBus, then runs the subclass hooks
 * initView, initLiveDataObserve and initRequestData in that order, each once per onCreate.
 */
package com.ralnoren.smartclear.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.ralnoren.smartclear.utils.EventBusRegister
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var mViewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out under a transparent status bar only; each screen pads its header with ScreenUtil.
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Reflection finds the binding type and throws IllegalStateException if no superclass
        // names a ViewBinding.
        mViewBinding = inflateBinding(javaClass, layoutInflater, null)
        setContentView(mViewBinding.root)
        // Checked on the runtime class after mViewBinding is set, so subscriber code that runs
        // during registration can already use the views.
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBus.getDefault().register(this)
        }
        mViewBinding.initView()
        initLiveDataObserve()
        initRequestData()
    }

    override fun onDestroy() {
        // Uses the same annotation test as onCreate, so registration and unregistration always
        // pair.
        if (javaClass.isAnnotationPresent(EventBusRegister::class.java)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Dark status bar icons on a light bar when isDarkFont is true.
     */
    fun setStatusBarMode(isDarkFont: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = isDarkFont
    }

    abstract fun VB.initView()

    abstract fun initLiveDataObserve()

    abstract fun initRequestData()
}
