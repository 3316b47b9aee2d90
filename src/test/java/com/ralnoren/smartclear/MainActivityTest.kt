/*
 * Checks MainActivity's bottom navigation under Robolectric. ClearFragment shows first on the home
 * tab. Each other tab shows its own fragment, found by the class's simple name used as its tag.
 * The previous fragment is hidden but stays added. The hot-news text switches to the news tab.
 * Every test gets a freshly set-up activity and resets EventBus afterwards.
 */
package com.ralnoren.smartclear

import android.os.Looper
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralnoren.smartclear.module.calender.CalenderFragment
import com.ralnoren.smartclear.module.clear.ClearFragment
import com.ralnoren.smartclear.module.news.NewsFragment
import com.ralnoren.smartclear.module.weather.WeatherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * JUnit makes a new test instance for each test, so this field builds a new activity for every
     * test.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val nav = activity.findViewById<BottomNavigationView>(R.id.bnv_main)

    @After
    fun tearDown() = resetEventBus()

    private fun fragment(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)

    private fun select(id: Int) {
        nav.selectedItemId = id
        // Drains the main looper so work posted by the selection has run before any assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeTabFirstThenEachTabShowsItsFragmentAndHidesThePrevious() {
        val home = fragment("ClearFragment")
        assertTrue(home is ClearFragment && home.isVisible)
        assertEquals(R.id.navigation_home, nav.selectedItemId)

        val tabs = listOf(
            R.id.navigation_weather to WeatherFragment::class.java,
            R.id.navigation_news to NewsFragment::class.java,
            R.id.navigation_calender to CalenderFragment::class.java,
        )
        var previous = home!!
        for ((id, cls) in tabs) {
            select(id)
            val shown = fragment(cls.simpleName)!!
            assertTrue(cls.isInstance(shown) && shown.isVisible)
            // Hidden yet still added means the tab was hidden, not removed, which is why switching
            // back later can find the same instance.
            assertTrue(previous.isHidden && previous.isAdded)
            previous = shown
        }
        select(R.id.navigation_home)
        // assertSame shows the home fragment is reused on return, not created again.
        assertSame(home, fragment("ClearFragment"))
        assertTrue(home.isVisible && previous.isHidden)
    }

    @Test
    fun hotNewsSelectsTheNewsTab() {
        activity.findViewById<TextView>(R.id.tv_hot_news).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_news, nav.selectedItemId)
        assertTrue(fragment("NewsFragment")!!.isVisible)
        assertFalse(fragment("ClearFragment")!!.isVisible)
    }
}
