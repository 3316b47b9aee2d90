// Stand-in for com.amap.api.location.AMapLocation (AMap location SDK), not the real library: the served SDK
// locates through AMap's servers with a key that can't be had here. Holds one fix or the reason there is none.
package com.amap.api.location

data class AMapLocation(
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
    val city: String = "",
    val district: String = "",
    val errorCode: Int = LOCATION_SUCCESS,
    val errorInfo: String = "success",
) {
    companion object {
        const val LOCATION_SUCCESS = 0
        const val ERROR_CODE_FAILURE_LOCATION = 12
    }
}
