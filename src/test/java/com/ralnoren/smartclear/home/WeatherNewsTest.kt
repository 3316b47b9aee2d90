/*
 * Checks MainActivity's weather and news tabs and the news detail page under Robolectric. open
 * switches the bottom navigation and fetches the shown fragment by tag, and grantWithLocation
 * grants both location permissions and plants a fresh GPS fix. The weather page loads only with
 * permission and a fix, and its URL carries that fix's coordinates; without them, a permission
 * panel shows instead. The news feed's WebViewClient decides for each link whether
 * NewsDetailActivity opens.
 */
package com.ralnoren.smartclear.home

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import com.ralnoren.smartclear.MainActivity
import com.ralnoren.smartclear.R
import com.ralnoren.smartclear.resetEventBus
import com.ralnoren.smartclear.module.news.NewsDetailActivity
import com.ralnoren.smartclear.module.news.NewsFragment
import com.ralnoren.smartclear.module.weather.WeatherFragment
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
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Weather and news tabs of MainActivity, and the news detail page. */
@RunWith(RobolectricTestRunner::class)
class WeatherNewsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * Read at each use, so the language_country pair (en_US, say) follows the default locale. lon
     * and lat must match the fix that grantWithLocation plants.
     */
    private val weatherUrl get() = Locale.getDefault().let {
        "https://weather.example/index/clean/daily?language=${it.language}_${it.country}&lon=113.93&lat=22.53"
    }

    @After
    fun tearDown() = resetEventBus()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idling lets the fragment transaction commit before the lookup, and !! fails the test if no
     * fragment carries tag.
     */
    private fun MainActivity.open(item: Int, tag: String): Any {
        mViewBinding.bnvMain.selectedItemId = item
        idle()
        return supportFragmentManager.findFragmentByTag(tag)!!
    }

    private fun grantWithLocation() {
        shadowOf(app).grantPermissions(*locationPermissions)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.53; longitude = 113.93; time = System.currentTimeMillis()
        })
    }

    /**
     * Unlike open, this does not idle after setup.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun weatherLoadsTheUrlOfTheLocation() {
        grantWithLocation()
        val weather = start().open(R.id.navigation_weather, "WeatherFragment") as WeatherFragment
        assertEquals(weatherUrl, shadowOf(weather.mViewBinding.webWeather).lastLoadedUrl)
        assertFalse(weather.mViewBinding.llPermission.visibility == View.VISIBLE)
    }

    @Test
    fun weatherRefusedShowsThePanelWhoseButtonAsksAgain() {
        val activity = start()
        val weather = activity.open(R.id.navigation_weather, "WeatherFragment") as WeatherFragment
        // No permission was granted, so opening the tab left a pending request. It is answered
        // here as a denial that may still be asked again.
        val request = shadowOf(activity).lastRequestedPermission
        locationPermissions.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        idle()
        val binding = weather.mViewBinding
        assertEquals(View.VISIBLE, binding.llPermission.visibility)
        assertNull(shadowOf(binding.webWeather).lastLoadedUrl)

        // Granting and then tapping the panel's button asks again, this time successfully, so the
        // panel goes and the page loads.
        grantWithLocation()
        binding.btnPermission.performClick()
        idle()
        assertEquals(View.GONE, binding.llPermission.visibility)
        assertEquals(weatherUrl, shadowOf(binding.webWeather).lastLoadedUrl)
    }

    @Test
    fun newsFeedOpensHttpLinksInTheDetailPage() {
        val activity = start()
        val news = activity.open(R.id.navigation_news, "NewsFragment") as NewsFragment
        val feed = news.mViewBinding.webNews
        val feedUrl = "https://cpu.baidu.com/1022/YOUR_APP_ID"
        assertEquals(feedUrl, shadowOf(feed).lastLoadedUrl)

        val link = "https://news.example/article/1"
        // True means the feed consumes the https link: it starts NewsDetailActivity and does not
        // load the link itself, so the feed keeps its URL.
        assertTrue(shadowOf(feed).webViewClient.shouldOverrideUrlLoading(feed, link))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(feedUrl, shadowOf(feed).lastLoadedUrl)

        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        idle()
        // The detail page loads the link handed to it in the intent, and its back arrow finishes
        // it.
        assertEquals(link, shadowOf(detail.mViewBinding.webView).lastLoadedUrl)
        detail.mViewBinding.ivBack.performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun newsFeedKeepsOtherLinks() {
        val activity = start()
        val feed = (activity.open(R.id.navigation_news, "NewsFragment") as NewsFragment).mViewBinding.webNews
        // For this custom-scheme link the client returns false, leaving the WebView to handle it,
        // and starts nothing.
        assertFalse(shadowOf(feed).webViewClient.shouldOverrideUrlLoading(feed, "baiduboxapp://article/1"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
