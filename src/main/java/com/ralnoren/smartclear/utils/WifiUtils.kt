package com.ralnoren.smartclear.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.ralnoren.smartclear.App

object WifiUtils {

    private val connectionInfo
        get() = (App.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo

    /**
     * The SSID without the quotes Android puts around it.
     */
    fun getName(): String = connectionInfo.ssid.removeSurrounding("\"")

    /**
     * The IPv4 address, which WifiInfo holds as an int with the first byte lowest.
     */
    fun getIpAddress(): String = connectionInfo.ipAddress.let { ip ->
        (0..3).joinToString(".") { (ip shr (it * 8) and 0xff).toString() }
    }

    fun getBssid(): String = connectionInfo.bssid ?: ""

    fun isWifiConnected(context: Context): Boolean {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }
}
