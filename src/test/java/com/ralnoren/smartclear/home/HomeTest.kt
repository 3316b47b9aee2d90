/*
 * Runs the real MainActivity under Robolectric and checks the home ClearFragment: the first-start
 * agreement dialog, the date and almanac header, the address from a location fix, two tiles and
 * the location-permission flow. Whether the agreement was accepted is kept by SpUtils under
 * key_agreement_state. With it stored as true, the dialog is skipped and location is requested at
 * once. givenLocation plants both the platform's last GPS fix and the reverse-geocoding answer
 * before the user agrees, and refuse plays the platform's denial of the pending request.
 */
package com.ralnoren.smartclear.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import com.amap.api.location.AMapLocationClient
import com.ralnoren.smartclear.MainActivity
import com.ralnoren.smartclear.R
import com.ralnoren.smartclear.resetEventBus
import com.ralnoren.smartclear.module.agreement.AgreementActivity
import com.ralnoren.smartclear.module.agreement.AgreementDialog
import com.ralnoren.smartclear.module.clear.ClearFragment
import com.ralnoren.smartclear.utils.SpUtils
import com.nlf.calendar.Lunar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.Locale

/** Home screen through the real App and MainActivity: agreement, header, location, version tile. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * A getter, so it reads the Application of the test now running rather than one captured
     * earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @After
    fun tearDown() = resetEventBus()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idling after setup lets posted work, such as showing the agreement dialog, run before the
     * caller looks for it.
     */
    private fun start(): Pair<MainActivity, ClearFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity to activity.supportFragmentManager.findFragmentByTag("ClearFragment") as ClearFragment
    }

    /**
     * Null once the dialog is dismissed, or when it was never shown, as on a start with the
     * agreement already stored.
     */
    private fun ClearFragment.dialog() = childFragmentManager.findFragmentByTag("Agreement") as AgreementDialog?

    /** A granted location at Nanshan, Shenzhen: the platform's last fix, and the answer of [home]'s geocoder. */
    private fun givenLocation(home: ClearFragment) {
        shadowOf(app).grantPermissions(*locationPermissions)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.53; longitude = 113.93; time = System.currentTimeMillis()
        })
        // The location client's private geocoder field is read by reflection so its shadow can be
        // given the address. home.mLocationClient must already exist, so this runs after the
        // activity is set up.
        val geocoder = AMapLocationClient::class.java.getDeclaredField("geocoder").apply { isAccessible = true }
        shadowOf(geocoder.get(home.mLocationClient) as Geocoder)
            .setFromLocation(listOf(Address(Locale.CHINA).apply { locality = "深圳市"; subLocality = "南山区" }))
    }

    /** The platform answers the pending location request with a refusal; [rationale] false means for good. */
    private fun MainActivity.refuse(rationale: Boolean) {
        // The request must have started as a REQUEST_PERMISSIONS activity for both location
        // permissions. Rationale is set per permission before the denial is delivered, because a
        // denial with no rationale is what sends the user to settings in the last test.
        val request = shadowOf(this).lastRequestedPermission
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(this).nextStartedActivity.action)
        assertEquals(locationPermissions.toList(), request.requestedPermissions.toList())
        locationPermissions.forEach { shadowOf(packageManager).setShouldShowRequestPermissionRationale(it, rationale) }
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        idle()
    }

    @Test
    fun firstStartAgreeStoresKeyAndShowsHeaderAndAddress() {
        val (_, home) = start()
        givenLocation(home)
        val binding = home.mViewBinding
        home.dialog()!!.mViewBinding.tvAgree.performClick()
        idle()
        assertTrue(SpUtils.getBoolean("key_agreement_state", false))
        assertNull(home.dialog())
        // The address joins locality and subLocality with one space.
        assertEquals("深圳市 南山区", binding.tvAddress.text.toString())
        val today = Calendar.getInstance()
        assertEquals(today.get(Calendar.YEAR).toString(), binding.tvYear.text.toString())
        // Calendar.MONTH counts from 0, hence the + 1, and nothing is zero-padded, so 5 March
        // reads 3-5. DAY_OF_WEEK runs from 1 for Sunday to 7, so Sunday picks index 0, 日.
        assertEquals("${today.get(Calendar.MONTH) + 1}-${today.get(Calendar.DAY_OF_MONTH)}", binding.tvDay.text.toString())
        assertEquals("星期" + "日一二三四五六"[today.get(Calendar.DAY_OF_WEEK) - 1], binding.tvWeek.text.toString())
        // Lunar() with no argument is today's date in that calendar library, so its good and bad
        // activities must appear space-joined.
        assertEquals(Lunar().dayYi.joinToString(" "), binding.tvYiContent.text.toString())
        assertEquals(Lunar().dayJi.joinToString(" "), binding.tvJiContent.text.toString())
    }

    @Test
    fun locationAnswerAfterTheHomeScreenIsGoneIsDropped() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.findFragmentByTag("ClearFragment") as ClearFragment
        givenLocation(home)
        home.dialog()!!.mViewBinding.tvAgree.performClick()
        // Destroying before the looper drains means the location answer arrives after the fragment
        // is gone, so the address keeps its initial 正在定位 text.
        controller.destroy()
        idle()
        assertEquals("正在定位", home.mViewBinding.tvAddress.text.toString())
    }

    @Test
    fun privacyLinkAndAgreementTileOpenTheAgreementPage() {
        val (activity, home) = start()
        home.dialog()!!.mViewBinding.tvPrivacyPolicy.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AgreementActivity::class.java.name, intent.component!!.className)
        home.mViewBinding.tvHomeAgreement.performClick()
        assertEquals(AgreementActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val page = Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()
        idle()
        // The page's URL is built from the app_name string resource.
        assertEquals("https://privacy.example/${app.getString(R.string.app_name)}/index.html",
            shadowOf(page.mViewBinding.webView).lastLoadedUrl)
    }

    @Test
    fun versionTileToastsLatest() {
        val (_, home) = start()
        home.mViewBinding.tvHomeVersion.performClick()
        assertEquals("当前为最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelFinishesTheActivity() {
        val (activity, home) = start()
        home.dialog()!!.mViewBinding.tvCancel.performClick()
        assertTrue(activity.isFinishing)
        // Cancelling never stores the key, so the default false comes back.
        assertEquals(false, SpUtils.getBoolean("key_agreement_state", false))
    }

    @Test
    fun locationErrorKeepsTheAddressText() {
        SpUtils.put("key_agreement_state", true)
        shadowOf(app).grantPermissions(*locationPermissions)
        val (_, home) = start()
        assertEquals("正在定位", home.mViewBinding.tvAddress.text.toString())
        // Permission is granted but no fix was planted, so the client logs one error with this
        // code under the AMap tag and leaves the address untouched.
        assertTrue(ShadowLog.getLogsForTag("AMap").single().msg.startsWith("location Error, ErrCode:12"))
    }

    @Test
    fun laterStartAsksLocationStraightAwayAndOpensSettingsOnlyWhenRefusedForGood() {
        SpUtils.put("key_agreement_state", true)
        val (activity, home) = start()
        assertNull(home.dialog())
        // With rationale allowed, refusing starts no further screen.
        activity.refuse(rationale = true)
        assertNull(shadowOf(activity).nextStartedActivity)

        val (again, _) = start()
        // A fresh MainActivity asks again; refused with no rationale, it opens this app's details
        // page in system settings.
        again.refuse(rationale = false)
        val settings: Intent = shadowOf(again).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
    }
}
