/*
 * Runs a timed progress display: a Timer ticks every 100 ms on its background thread, raising a
 * counter from 1 to 100 while an icon spins. Each tick posts the new value to the main thread for
 * the label, and at 100 the task cancels, the spin ends and a toast is shown. No files are touched
 * here. onDestroy cancels both the Timer and the animation, so leaving early stops further posts.
 */
package com.ralnoren.smartclear.module.clear.cache

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.animation.LinearInterpolator
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityClearCacheBinding
import com.ralnoren.smartclear.utils.ScreenUtil
import com.ralnoren.smartclear.utils.postOnMainThread
import com.ralnoren.smartclear.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint(BaseActivity::class)
class ClearCacheActivity : Hilt_ClearCacheActivity<ActivityClearCacheBinding>() {

    /**
     * One linear counter-clockwise turn every 1500 ms, repeating until end() or cancel() is
     * called.
     */
    private val rotationAnim by lazy {
        ObjectAnimator.ofFloat(mViewBinding.ivClearCache, "rotation", 0f, -360f).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * A single Timer thread runs the progress task; it is cancelled in onDestroy.
     */
    private val mTimer by lazy {
        Timer()
    }

    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, ClearCacheActivity::class.java))
        }
    }

    override fun ActivityClearCacheBinding.initView() {
        val viewBinding = this
        ScreenUtil.setStatusBarHeightToPadding(viewBinding.appBar)
        viewBinding.ivBack.setOnClickListener { finish() }
        rotationAnim.start()
        // Only changed inside run(), which the Timer calls on its one thread, so increments happen
        // in order.
        var schedule = 0
        // Advance the progress by one percent every 100 ms
        mTimer.schedule(object : TimerTask() {
            override fun run() {
                schedule++
                // Read here, as the posted block may run after later ticks; the task ends at 100.
                val current = schedule
                // Stops further ticks here: 100 ticks at 100 ms take about 10 s.
                if (current >= 100) cancel()
                postOnMainThread {
                    mViewBinding.tvProgress.text = current.toString() + " %"
                    if (current >= 100) {
                        // A second cancel on the same task has no further effect; end() stops the
                        // infinite repeat.
                        cancel()
                        rotationAnim.end()
                        toast("清理完成")
                    }
                }
            }
        }, 100, 100)

    }

    /**
     * Cancels the timer so ticks stop if the screen closes before 100 %.
     */
    override fun onDestroy() {
        mTimer.cancel()
        rotationAnim.cancel()
        super.onDestroy()
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }
}
