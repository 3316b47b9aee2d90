/*
 * Runs a ten-second simulated phone check: an image slides down and back up the screen while a
 * progress label counts from 1 to 100, then the image is hidden and a result view is shown. A
 * java.util.Timer advances the count on its own background thread, and each tick posts the label
 * update to the main thread. The last tick also stops the task and the animation. The timer is
 * cancelled in onDestroy so no tick outlives the screen.
 */
package com.ralnoren.smartclear.module.clear.photo

import android.content.Context
import android.content.Intent
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityPhoneTestBinding
import com.ralnoren.smartclear.ext.dp2px
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.show
import com.ralnoren.smartclear.utils.ScreenUtil
import com.ralnoren.smartclear.utils.postOnMainThread
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint(BaseActivity::class)
class PhoneTestActivity : Hilt_PhoneTestActivity<ActivityPhoneTestBinding>() {

    companion object {

        fun launch(context: Context?) {
            context?.run {
                startActivity(Intent(this, PhoneTestActivity::class.java))
            }
        }
    }

    private var translateAnimation: TranslateAnimation? = null

    private val mTimer by lazy { Timer() }


    override fun ActivityPhoneTestBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(container)
        ivBack.setOnClickListener { finish() }
        // Moves only vertically, from the view's own position down by the screen height minus
        // dp2px(80f). With a 2000 px screen and a 240 px result, it travels 1760 px, taking 2500
        // ms each way and reversing until cancelled.
        val animation = TranslateAnimation(
            0f, 0f, 0f,
            ScreenUtil.getScreenHeight(this@PhoneTestActivity).toFloat() - dp2px(80f)
        )
        animation.duration = 2500
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        animation.startNow()
        translateAnimation = animation
        ivDetection.animation = animation
        // Progress advances by one every 100 ms; at 100 the scan stops and the result is shown
        var progress = 0
        // The first tick comes after 100 ms and then every 100 ms, so 100 is reached after about
        // 10 s.
        mTimer.schedule(object : TimerTask() {

            override fun run() {
                progress++
                // Read here, as the posted block may run after later ticks; the task ends at 100.
                val current = progress
                if (current >= 100) cancel()
                postOnMainThread {
                    mViewBinding.tvProgress.text = "$current %"
                    if (current >= 100) {
                        cancel()
                        translateAnimation?.cancel()
                        ivDetection.hide()
                        tvResult.show()
                    }
                }
            }
        }, 100, 100)
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    override fun onDestroy() {
        // Stops any remaining ticks so no posted update touches the views after the activity is
        // gone.
        mTimer.cancel()
        super.onDestroy()
    }
}
