// Stand-in for com.amap.api.location.AMapLocationListener (AMap location SDK), not the real library: the served
// SDK needs AMap's servers and a key.
package com.amap.api.location

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation)
}
