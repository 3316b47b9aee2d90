/*
 * Covers the remaining home tiles and ApkUtils under Robolectric: the phone test and WiFi check
 * animations, the app uninstall list, the battery screen, and reading, installing and uninstalling
 * packages. tile starts MainActivity, taps one tile, checks that the started intent names T and
 * builds T from it. Shadows supply what each screen reads: installed packages, the active network
 * and WiFi connection, battery broadcasts, and a zip as the app's package file. Screens that count
 * on real time are run by sleeping the main thread past the last tick, then polling with waitFor
 * until the progress text reads 100 %.
 */
package com.ralnoren.smartclear.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.ralnoren.smartclear.MainActivity
import com.ralnoren.smartclear.resetEventBus
import com.ralnoren.smartclear.databinding.FragmentClearBinding
import com.ralnoren.smartclear.databinding.ItemWifiInfoBinding
import com.ralnoren.smartclear.module.battery.BatteryInfoActivity
import com.ralnoren.smartclear.module.clear.ClearFragment
import com.ralnoren.smartclear.module.clear.app.AppUninstallActivity
import com.ralnoren.smartclear.module.clear.photo.PhoneTestActivity
import com.ralnoren.smartclear.module.wifi.WifiSafeActivity
import com.ralnoren.smartclear.utils.ApkUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File
import java.net.InetAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    @After
    fun tearDown() = resetEventBus()

    /**
     * Each test runs on a fresh instance, so this is that test's Application.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 15 seconds in 50 ms steps, draining the main looper each time, then fails if
     * check still does not hold.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        assertTrue(check())
    }

    /** Taps a home tile and starts the screen it asked for. */
    private inline fun <reified T : Activity> tile(pick: FragmentClearBinding.() -> View): T {
        // Reified T supplies the expected class name. Only the first started intent is checked, so
        // the tile must start T before anything else.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.supportFragmentManager.findFragmentByTag("ClearFragment") as ClearFragment).mViewBinding.pick().performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun phoneTestScansToHundredAndShowsResult() {
        val activity = tile<PhoneTestActivity> { tvHomeTest }
        // The scan animation is already attached right after setup.
        assertTrue(activity.mViewBinding.ivDetection.animation != null)
        Thread.sleep(11_000) // the main thread stalls past the last tick
        waitFor { activity.mViewBinding.tvProgress.text == "100 %" }
        assertEquals(View.GONE, activity.mViewBinding.ivDetection.visibility)
        assertEquals(View.VISIBLE, activity.mViewBinding.tvResult.visibility)
    }

    /**
     * Registers a package with the package manager shadow. flags passes through to
     * ApplicationInfo, where FLAG_SYSTEM marks a system app.
     */
    private fun install(name: String, flags: Int = 0) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = name
        applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
    })

    @Test
    fun uninstallTicksAppsSendsDeletesAndDropsRemoved() {
        install("com.a.one")
        install("com.a.two")
        install("com.a.system", ApplicationInfo.FLAG_SYSTEM)
        val controller = Robolectric.buildActivity(AppUninstallActivity::class.java).setup()
        val b = controller.get().mViewBinding
        idle()
        // There are two rows for three installed packages: the FLAG_SYSTEM one is left out, as the
        // delete intents below name only one and two.
        assertEquals(2, b.rvApps.adapter!!.itemCount)
        b.rvApps.getChildAt(0).performClick()
        b.rvApps.getChildAt(1).performClick()
        assertEquals("一键卸载(2个)", b.btnUninstall.text.toString())
        b.btnUninstall.performClick()
        idle()
        // One ACTION_DELETE intent per ticked app is started from the application context, each
        // with a package: URI; their order is not checked.
        val deleted = List(2) { shadowOf(app).nextStartedActivity }
        assertTrue(deleted.all { it.action == Intent.ACTION_DELETE })
        assertEquals(setOf("package:com.a.one", "package:com.a.two"), deleted.map { it.dataString }.toSet())

        shadowOf(app.packageManager).deletePackage("com.a.one")
        // Pausing and resuming reloads the list from the package manager. com.a.two stays ticked,
        // so the count drops to one, and unticking it restores the plain label.
        controller.pause().resume()
        idle()
        assertEquals("一键卸载(1个)", b.btnUninstall.text.toString())
        b.rvApps.getChildAt(0).performClick()
        assertEquals("一键卸载", b.btnUninstall.text.toString())
    }

    private fun wifi(connected: Boolean) {
        // connected decides whether the active network is WiFi or mobile. In both cases a WiFi
        // connection info is set, so only the network type differs.
        val type = if (connected) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        )
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(ShadowWifiInfo.newInstance().apply {
            val info = Shadow.extract<ShadowWifiInfo>(this)
            info.setSSID("HomeNet")
            info.setBSSID("aa:bb:cc:dd:ee:ff")
            // 192 and 168 are past Byte's range of -128 to 127, so toByte wraps them; the address
            // still reads 192.168.1.23.
            info.setInetAddress(InetAddress.getByAddress(byteArrayOf(192.toByte(), 168.toByte(), 1, 23)))
        })
    }

    @Test
    fun wifiCheckReachesHundredAndShowsInfo() {
        wifi(true)
        val activity = tile<WifiSafeActivity> { tvHomeNet }
        val b = activity.mViewBinding
        b.tvStart.performClick()
        assertEquals(View.VISIBLE, b.groupDetection.visibility)
        Thread.sleep(11_000) // the main thread stalls past the last tick
        waitFor { b.tvSafeProgress.text == "100 %" }
        assertEquals(100, activity.schedule)
        assertEquals(View.VISIBLE, b.groupSuccess.visibility)
        assertEquals(View.GONE, b.groupDetection.visibility)
        // 100 ms of looper time lets rvWifiInfo lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val rows = (0 until 3).map { ItemWifiInfoBinding.bind(b.rvWifiInfo.getChildAt(it)).tvDesc.text.toString() }
        // The first three rows show SSID, IP address and BSSID, in that order.
        assertEquals(listOf("HomeNet", "192.168.1.23", "aa:bb:cc:dd:ee:ff"), rows)
    }

    @Test
    fun wifiNotConnectedToastsAndOpensSettings() {
        wifi(false)
        val activity = Robolectric.buildActivity(WifiSafeActivity::class.java).setup().get()
        activity.mViewBinding.tvStart.performClick()
        // Without WiFi, the start tap only toasts and opens WiFi settings. 300 ms later the
        // progress is still 0 %, and detection never showed.
        assertEquals("WiFi未连接 , 请先连接WiFi", ShadowToast.getTextOfLatestToast())
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        Thread.sleep(300)
        idle()
        assertEquals("0 %", activity.mViewBinding.tvSafeProgress.text.toString())
        assertEquals(View.GONE, activity.mViewBinding.groupDetection.visibility)
    }

    /**
     * Values use BatteryManager units: level 50 of scale 100 shows 50.0%, temperature 305 in
     * tenths of a degree shows 30.5 ℃, and voltage 4200 mV shows 4.200 V.
     */
    private fun battery(status: Int, plugged: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100)
        .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200)
        .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)

    @Test
    fun batteryShowsValuesForEachChargeState() {
        // Sticky, so the battery screen registered afterwards still receives this intent.
        app.sendStickyBroadcast(battery(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB))
        val b = tile<BatteryInfoActivity> { tvHomeBattery }.mViewBinding
        idle()
        val shown = { listOf(b.tvBattery, b.tvType, b.tvCharging, b.tvTemperature, b.tvVolt).map { it.text.toString() } }
        assertEquals(listOf("50.0%", "USB", "充电中", "30.5 ℃", "4.200 V"), shown())
        assertTrue(b.tvModel.text.isNotEmpty() && b.tvBrand.text.isNotEmpty())
        app.sendBroadcast(battery(BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_AC))
        idle()
        // A full battery on AC still reads 充电中. Discharging with plugged 0 leaves the type blank
        // and reads 放电中.
        assertEquals(listOf("AC", "充电中"), shown().subList(1, 3))
        app.sendBroadcast(battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 0))
        idle()
        assertEquals(listOf("", "放电中"), shown().subList(1, 3))
    }

    @Test
    fun apkUtilsCalls() {
        val zip = File(app.cacheDir, "base.apk")
        // sourceDir points the app at this zip as its package file. getChannelFromApk returns the
        // part of a META-INF entry name after the prefix, or an empty string when no entry has
        // that prefix.
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("META-INF/channel_huawei")); it.closeEntry() }
        app.applicationInfo.sourceDir = zip.path
        assertEquals("huawei", ApkUtils.getChannelFromApk(app, "channel_"))
        assertEquals("", ApkUtils.getChannelFromApk(app, "other_"))
        assertEquals("1.0", ApkUtils.getVersionName(app))
        assertTrue(ApkUtils.isAvailable(app, app.packageName))
        assertFalse(ApkUtils.isAvailable(app, null as String?))
        assertTrue(ApkUtils.isAvailable(app, zip))
        val junk = File(app.cacheDir, "junk.apk").apply { writeText("no apk") }
        // A text file is no package: no package name can be read from it, and it is not available.
        assertNull(ApkUtils.getPackageName(app, junk.path))
        assertFalse(ApkUtils.isAvailable(app, junk))

        val apk = File(Environment.getExternalStorageDirectory(), "a.apk").apply { writeBytes(zip.readBytes()) }
        // install shares the external file through a content URI with read permission granted.
        // Querying that URI gives the display name in column 0 and the length in column 1.
        ApkUtils.install(app, apk)
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content", install.data!!.scheme)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        app.contentResolver.query(install.data!!, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("a.apk" to apk.length(), it.getString(0) to it.getLong(1))
        }
        // uninstall is a suspend function, so runBlocking waits for it; it starts an intent whose
        // data is the package: URI.
        runBlocking { ApkUtils.uninstall(app, "com.a.one") }
        assertEquals("package:com.a.one", shadowOf(app).nextStartedActivity.dataString)
    }
}
