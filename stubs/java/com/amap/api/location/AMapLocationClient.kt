// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK), not the real library: the served
// SDK locates through AMap's servers with a key that can't be had here. This one answers from Android's own
// LocationManager (last known fix) and Geocoder (locality as city, sub-locality as district).
package com.amap.api.location

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.Locale

class AMapLocationClient(context: Context) {
    private val context = context.applicationContext
    private val handler = Handler(Looper.getMainLooper())
    private val geocoder = Geocoder(this.context, Locale.getDefault())
    private var listener: AMapLocationListener? = null

    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    /** Answers once, on the main thread after this returns, so a listener set right after still gets it. */
    fun startLocation() {
        handler.post { listener?.onLocationChanged(locate()) }
    }

    /** Drops an answer not delivered yet. */
    fun stopLocation() {
        handler.removeCallbacksAndMessages(null)
    }

    @Suppress("DEPRECATION")
    private fun locate(): AMapLocation {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            return AMapLocation(errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION, errorInfo = "no location permission")
        } ?: return AMapLocation(errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION, errorInfo = "no location available")
        val address = try {
            geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        }
        return AMapLocation(location.longitude, location.latitude, address?.locality ?: "", address?.subLocality ?: "")
    }
}
