/*
 * Runs a timed Wi-Fi safety check screen. After confirming Wi-Fi is connected, it resets both
 * adapters, animates a scan icon and counts a percentage up to 100 on a background Timer, one step
 * every 100 ms. Each tick posts to the main thread to update the percentage text and SafeAdapter's
 * row states. At 100 it stops the task and the icon animation and swaps the detection views for
 * the success group. The Timer is created lazily and cancelled in onDestroy.
 */
package com.ralnoren.smartclear.module.wifi

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityWifiSafeBinding
import com.ralnoren.smartclear.ext.dp2px
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.setBlockingOnClickListener
import com.ralnoren.smartclear.ext.show
import com.ralnoren.smartclear.utils.ScreenUtil
import com.ralnoren.smartclear.utils.WifiUtils
import com.ralnoren.smartclear.utils.postOnMainThread
import com.ralnoren.smartclear.utils.toast
import java.util.Timer
import java.util.TimerTask

class WifiSafeActivity : BaseActivity<ActivityWifiSafeBinding>() {

    var mAdapter: SafeAdapter? = null
    private var mInfoAdapter: InfoAdapter? = null

    /**
     * The same Timer is reused across runs, and each startTest schedules a new task on it.
     * Cancelling the Timer discards all of its tasks.
     */
    private val mTimer by lazy {
        Timer();
    }

    var translateAnimation: TranslateAnimation? = null
    var schedule = 0

    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, WifiSafeActivity::class.java))
        }
    }


    override fun ActivityWifiSafeBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)

        ivBack.setOnClickListener {
            finish()
        }

        rvSafe.layoutManager = LinearLayoutManager(rvSafe.context)
        mAdapter = SafeAdapter()
        rvSafe.adapter = mAdapter

        rvWifiInfo.layoutManager = LinearLayoutManager(rvWifiInfo.context)
        mInfoAdapter = InfoAdapter()
        rvWifiInfo.adapter = mInfoAdapter

        btnAgainTest.setBlockingOnClickListener {
            startTest()
        }

        tvStart.setBlockingOnClickListener {
            startTest()
        }

    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {

    }

    override fun onDestroy() {
        mTimer.cancel()
        super.onDestroy()
    }


    private fun startTest() {
        // Without a connection, the method opens the system Wi-Fi settings and leaves the screen
        // unchanged.
        if (!WifiUtils.isWifiConnected(this)) {
            toast("WiFi未连接 , 请先连接WiFi")
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            return
        }
        // Resetting to 0 lets a repeated run count from the start, and the first tick makes it 1.
        schedule = 0
        // 开始检查
        mViewBinding.tvStart.hide()
        mViewBinding.groupDetection.show()
        mViewBinding.groupSuccess.hide()
        // 干掉数据
        mAdapter?.reset()
        mInfoAdapter?.reset()

        // 扫描图标上下往返移动
        val animation = TranslateAnimation(0F, 0F, 0F, dp2px(100F)).apply {
            duration = 1500L
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
            startNow()
        }
        translateAnimation = animation
        mViewBinding.ivDetection.animation = animation
        // The first tick fires after 100 ms and then every 100 ms, so a full run takes about 10 s.
        mTimer.schedule(object : TimerTask() {
            override fun run() {
                schedule += 1
                // Read here, as the posted block may run after later ticks; the task ends at 100.
                val current = schedule
                if (current >= 100) cancel()
                postOnMainThread {
                    mViewBinding.tvSafeProgress.text = "$current %"
                    mAdapter?.setProgress(current)
                    if (current >= 100) {
                        // This cancels the TimerTask. A second call after the worker thread
                        // already cancelled it has no further effect.
                        cancel()
                        translateAnimation?.cancel()
                        mViewBinding.tvStart.hide()
                        mViewBinding.groupDetection.hide()
                        mViewBinding.groupSuccess.show()
                    }
                }
            }
        }, 100, 100L)
    }


}
