/*
 * Loads a weather page for the device's current position. initView asks for both location
 * permissions, and once they are granted startLocation runs the injected location client. The
 * client's listener builds the page address from the locale and coordinates and passes it to
 * loadUrl. If permission is refused the permission panel is shown, and its button asks again and
 * hides the panel on success. onDestroyView stops the client so no further fixes reach the views.
 */
package com.ralnoren.smartclear.module.weather

import android.util.Log
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.ralnoren.smartclear.base.BaseFragment
import com.ralnoren.smartclear.databinding.FragmentWeatherBinding
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.screenWidth
import com.ralnoren.smartclear.ext.setBlockingOnClickListener
import com.ralnoren.smartclear.ext.show
import com.ralnoren.smartclear.utils.ScreenUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class WeatherFragment : Hilt_WeatherFragment<FragmentWeatherBinding>() {

    /**
     * Provided by Hilt injection and shared by startLocation and onDestroyView.
     */
    @Inject
    lateinit var mLocationClient: AMapLocationClient


    override fun FragmentWeatherBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(container)
        // success(false) covers both a partial grant and a plain denial. After a permanent denial
        // the settings page opens instead, the callback is not invoked and the panel stays as it
        // was.
        applyLocationPermission {
            if (it) {
                startLocation()
            } else {
                llPermission.show()
            }
        }

        btnPermission.setBlockingOnClickListener(block = {
            applyLocationPermission {
                if (it) {
                    startLocation()
                    llPermission.hide()
                }
            }
        })
    }

    internal fun startLocation() {
        mLocationClient.startLocation()
        // The listener runs for each fix the client reports, and each successful fix reloads the
        // page with that fix's coordinates.
        mLocationClient.setLocationListener {
            if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                //可在其中解析amapLocation获取相应内容。
                Log.e("AMap", "location info : $it")
                // For a device locale of English, United States this produces language=en_US,
                // followed by the longitude and latitude of the fix.
                loadUrl("https://weather.example/index/clean/daily?language=${Locale.getDefault().language}_${Locale.getDefault().country}&lon=${it.longitude}&lat=${it.latitude}")
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e(
                    "AMap",
                    "location Error, ErrCode:" + it.errorCode + ", errInfo:" + it.errorInfo
                )
            }
        }
    }


    override fun onDestroyView() {
        // No location answer may reach these views once they are gone; initView starts it again.
        mLocationClient.stopLocation()
        super.onDestroyView()
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }


    private fun loadUrl(webUrl: String) {
        val webWeather = mViewBinding.webWeather
        webWeather.webViewClient = object : WebViewClient() {
            // Returning false keeps every link the page follows inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }
        }
        webWeather.settings.apply {
            setSupportZoom(false)
            useWideViewPort = false
            loadWithOverviewMode = true
            defaultTextEncodingName = "utf-8"
            loadsImagesAutomatically = true
        }
        webWeather.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden; below that it shows the percentage, so 40 sets
                // progress to 40.
                if (newProgress >= 100) {
                    mViewBinding.progressBar.hide()
                } else {
                    mViewBinding.progressBar.progress = newProgress
                }
            }
        }

        webWeather.post {
            val layoutParams = webWeather.layoutParams
            layoutParams.width = webWeather.context.screenWidth()
            webWeather.loadUrl(webUrl)
        }
    }

    /**
     * Requests fine and coarse location together. onGranted passes all, so success is true only
     * when every requested permission was granted, and a grant of coarse location alone counts as
     * false.
     */
    private fun applyLocationPermission(success: (Boolean) -> Unit) {
        XXPermissions.with(this)
            .permission(arrayOf(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    success.invoke(all)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Permanently denied: send the user to the system settings page
                    if (never)
                        XXPermissions.startPermissionActivity(this@WeatherFragment, permissions)
                    else
                        success.invoke(false)
                }
            })
    }

}
