/*
 * Shows the home screen with today's date and lunar almanac lists, sends each tile tap to a
 * feature screen, and shows the device's city and district. Tiles that need storage go through
 * applyPermission first, and the screen opens only when every requested permission is granted.
 * initView reads the saved agreement flag. Without it, the agreement dialog must be accepted
 * before location permission is asked, and declining finishes the activity. Once location is
 * granted, phone-state permission is requested and startLocation begins updates that write
 * tvAddress until onDestroyView stops them.
 */
package com.ralnoren.smartclear.module.clear

import android.Manifest
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.ralnoren.smartclear.MainActivity
import com.ralnoren.smartclear.base.BaseFragment
import com.ralnoren.smartclear.databinding.FragmentClearBinding
import com.ralnoren.smartclear.ext.setBlockingOnClickListener
import com.ralnoren.smartclear.module.agreement.AgreementActivity
import com.ralnoren.smartclear.module.agreement.AgreementDialog
import com.ralnoren.smartclear.module.battery.BatteryInfoActivity
import com.ralnoren.smartclear.module.clear.app.AppUninstallActivity
import com.ralnoren.smartclear.module.clear.cache.ClearInfoActivity
import com.ralnoren.smartclear.module.clear.photo.PhoneTestActivity
import com.ralnoren.smartclear.module.clear.photo.PhotoListActivity
import com.ralnoren.smartclear.module.clear.video.VideoListActivity
import com.ralnoren.smartclear.module.clear.wechat.WechatCleanActivity
import com.ralnoren.smartclear.module.clear.wechat.WechatFileActivity
import com.ralnoren.smartclear.module.wifi.WifiSafeActivity
import com.ralnoren.smartclear.utils.DateUtils
import com.ralnoren.smartclear.utils.ScreenUtil
import com.ralnoren.smartclear.utils.SpUtils
import com.ralnoren.smartclear.utils.file.FileManager
import com.ralnoren.smartclear.utils.toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.nlf.calendar.Lunar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ClearFragment : Hilt_ClearFragment<FragmentClearBinding>() {
    /**
     * One injected client is started in startLocation and stopped in onDestroyView, so each
     * recreated view reuses the same instance.
     */
    @Inject
    lateinit var mLocationClient: AMapLocationClient

    override fun FragmentClearBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(container)
        val calendar = Calendar.getInstance(Locale.getDefault());
        tvYear.text = calendar.get(Calendar.YEAR).toString()
        // Calendar months are zero-based, hence the +1: March 5 reads month 2 and is shown as
        // "3-5".
        tvDay.text = "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
        tvWeek.text = DateUtils.getWeekString(calendar)
        // The host activity must be MainActivity, because the cast throws for any other host.
        tvHotNews.setBlockingOnClickListener {
            (fragmentActivity as MainActivity).switchNews()
        }
        tvHomeClear.setBlockingOnClickListener {
            applyPermission {
                ClearInfoActivity.launch(fragmentActivity)
            }
        }
        tvHomeTest.setBlockingOnClickListener {
            PhoneTestActivity.launch(fragmentActivity)
        }
        tvHomeApp.setBlockingOnClickListener {
            AppUninstallActivity.launch(fragmentActivity)
        }
        tvHomeNet.setBlockingOnClickListener {
            WifiSafeActivity.launch(fragmentActivity)
        }
        tvHomeVideo.setBlockingOnClickListener {
            applyPermission {
                VideoListActivity.launch(fragmentActivity)
            }
        }
        tvHomeWx.setBlockingOnClickListener {
            applyPermission {
                WechatCleanActivity.launch(fragmentActivity)
            }
        }
        tvHomePhoto.setBlockingOnClickListener {
            applyPermission {
                PhotoListActivity.launch(fragmentActivity)
            }
        }
        tvBigFile.setBlockingOnClickListener {
            applyPermission {
                // The big-file list is posted to WechatFileActivity's shared LiveData before
                // launch, so the new screen reads it from there rather than from intent extras. If
                // getInstance returns null, null is posted.
                WechatFileActivity.fileBeanLiveData.postValue(FileManager.getInstance()?.getBigFiles(fragmentActivity));
                WechatFileActivity.launch(fragmentActivity)
            }
        }
        tvHomeBattery.setBlockingOnClickListener {
            BatteryInfoActivity.launch(fragmentActivity)
        }
        tvHomeAgreement.setBlockingOnClickListener {
            AgreementActivity.launch(fragmentActivity)
        }
        tvHomeVersion.setBlockingOnClickListener {
            toast("当前为最新版本")
        }

        // A Lunar built with no arguments stands for the current day, so the two almanac lists
        // match the date shown above.
        setLunarUI(Lunar())

        // A missing flag reads as false, which means the agreement has not been accepted yet.
        if (SpUtils.getBoolean("key_agreement_state", false) == false) {
            // The dialog reports true for accept and false for decline. Declining ends the
            // activity, so no permission is asked.
            AgreementDialog { bool ->
                if (!bool) {
                    fragmentActivity.finish()
                } else {
                    applyLocationPermission {
                        if (it) {
                            // The phone-state result is ignored, and location starts whatever that
                            // request returns.
                            XXPermissions.with(this@ClearFragment).permission(Manifest.permission.READ_PHONE_STATE)
                                .request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {}
                                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {}
                                })
                            startLocation()
                        }
                    }
                }
            }.show(childFragmentManager, "Agreement")
        } else {
            // This branch repeats the accepted-dialog chain without the dialog. Both branches must
            // be changed together to stay in step.
            applyLocationPermission {
                if (it) {
                    XXPermissions.with(this@ClearFragment).permission(Manifest.permission.READ_PHONE_STATE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {}
                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {}
                        })
                    startLocation()
                }
            }
        }
    }

    override fun initRequestData() {
    }

    override fun onDestroyView() {
        // No location answer may reach these views once they are gone; initView starts it again.
        mLocationClient.stopLocation()
        super.onDestroyView()
    }

    override fun initLiveDataObserve() {
    }

    /**
     * 设置农历UI
     */
    private fun setLunarUI(lunar: Lunar) {
        // Each almanac list is joined with single spaces, and an empty list leaves the text empty.
        mViewBinding.tvYiContent.text = lunar.dayYi.joinToString(" ")
        mViewBinding.tvJiContent.text = lunar.dayJi.joinToString(" ")
    }

    fun startLocation() {
        // Results arrive only through the listener set below. Each callback replaces tvAddress on
        // success, so the last successful fix wins.
        mLocationClient.startLocation()
        //设置定位回调监听
        mLocationClient.setLocationListener {
            // Only LOCATION_SUCCESS updates the address. Any other code is just logged, so the
            // previous address text stays.
            if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                Log.e("AMap", "location info : $it")
                mViewBinding.tvAddress.text = "${it.city} ${it.district}"
            } else {
                Log.e(
                    "AMap",
                    "location Error, ErrCode:" + it.errorCode + ", errInfo:" + it.errorInfo
                )
            }
        }
    }

    /**
     * Storage access is requested through the activity. The success action runs only when all is
     * true. A permanent denial opens the system permission page. A plain denial does nothing, so
     * the next tap asks again.
     */
    private fun applyPermission(success: (() -> Unit)? = null) {
        XXPermissions.with(fragmentActivity)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        success?.invoke()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        XXPermissions.startPermissionActivity(this@ClearFragment, permissions)
                    }
                }
            })
    }

    /**
     * The callback receives all from onGranted. A partial grant, such as coarse location without
     * fine, passes false, so no location starts.
     */
    private fun applyLocationPermission(success: ((Boolean) -> Unit)) {
        XXPermissions.with(this)
            .permission(
                arrayOf(
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION,
                )
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    success.invoke(all)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // After a permanent denial the settings page opens and success is never
                    // called, so this request cannot start location. Only a later call after the
                    // user grants access can.
                    if (never) {
                        XXPermissions.startPermissionActivity(this@ClearFragment, permissions)
                    } else {
                        // An ordinary denial reports false, and callers then skip both the
                        // phone-state request and startLocation.
                        success.invoke(false)
                    }
                }
            })
    }
}
