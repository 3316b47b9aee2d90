/*
 * Displays live battery readings alongside the device model and maker. initView creates a
 * BatteryReceiver and registers it for battery-change broadcasts. The receiver turns each
 * broadcast into a SystemDetails event, and onEvent copies its strings into the views. Because
 * this broadcast is sticky, registering delivers the current state at once. onDestroy unregisters
 * the same receiver.
 */
package com.ralnoren.smartclear.module.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.ralnoren.smartclear.base.BaseActivity
import com.ralnoren.smartclear.databinding.ActivityBatteryInfoBinding
import com.ralnoren.smartclear.utils.EventBusRegister
import com.ralnoren.smartclear.utils.ScreenUtil
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe

@EventBusRegister
@AndroidEntryPoint(BaseActivity::class)
class BatteryInfoActivity :
    Hilt_BatteryInfoActivity<ActivityBatteryInfoBinding>() {

    override fun ActivityBatteryInfoBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setOnClickListener {
            finish()
        }
        // receiver must be assigned here before registering, since onDestroy unregisters this same
        // instance.
        receiver = BatteryReceiver()
        registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        tvModel.text = Build.MODEL
        tvBrand.text = Build.MANUFACTURER
    }

    companion object {
        fun launch(context: Context?) {
            context?.run {
                startActivity(Intent(this, BatteryInfoActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    private lateinit var receiver: BatteryReceiver

    @Subscribe
    public fun onEvent(event: SystemDetails) {
        // curBattery already holds a float string, so a level of 45 out of 100 shows as 45.0%.
        mViewBinding.tvBattery.text = event.curBattery + "%"
        mViewBinding.tvType.text = event.batteryType
        mViewBinding.tvCharging.text = event.isCharging
        mViewBinding.tvTemperature.text = event.temperature
        mViewBinding.tvVolt.text = event.batteryVolt
    }

    override fun initLiveDataObserve() {}

    override fun initRequestData() {}

}
