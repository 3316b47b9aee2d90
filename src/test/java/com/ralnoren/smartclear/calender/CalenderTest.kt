/*
 * Drives the calendar tab of the real MainActivity and checks its texts against today's date.
 * Lunar texts are checked against values that com.nlf.calendar computes inside the test. The tests
 * cover opening on today, the launch helper, tapping a day cell, and the year view with month
 * paging across year ends. open selects the tab, lets the looper run and returns the fragment's
 * binding, which every assertion then reads. EventBus is reset after each test.
 */
package com.ralnoren.smartclear.calender

import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nlf.calendar.Solar
import com.ralnoren.smartclear.MainActivity
import com.ralnoren.smartclear.R
import com.ralnoren.smartclear.databinding.FragmentCalenderBinding
import com.ralnoren.smartclear.module.calender.CalenderFragment
import com.ralnoren.smartclear.module.calender.CustomMonthView
import com.ralnoren.smartclear.resetEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalenderTest {
    /**
     * Today is read once per test instance, and month is made 1-based to match the texts the
     * screen shows.
     */
    private val now = Calendar.getInstance()
    private val year = now.get(Calendar.YEAR)
    private val month = now.get(Calendar.MONTH) + 1
    private val day = now.get(Calendar.DAY_OF_MONTH)

    @After fun tearDown() = resetEventBus()

    /**
     * Advances the looper clock by one second, so work posted with a delay up to that time runs
     * too, not only work already due.
     */
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun open(): FragmentCalenderBinding {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.navigation_calender
        idle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("CalenderFragment") as CalenderFragment
        return fragment.mViewBinding
    }

    /**
     * Builds the expected strings from Solar.fromYmd(...).lunar for the given date: month name, 月
     * and day name for the headline; year, month and day in GanZhi for the description; and the
     * good and bad lists joined by spaces.
     */
    private fun assertLunar(b: FragmentCalenderBinding, y: Int, m: Int, d: Int) {
        val lunar = Solar.fromYmd(y, m, d).lunar
        assertEquals("${lunar.monthInChinese}月${lunar.dayInChinese}", b.tvLunarCalendar.text.toString())
        assertEquals("${lunar.yearInGanZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日", b.tvLunarCalendarDesc.text.toString())
        assertEquals(lunar.dayYi.joinToString(" "), b.tvYi.text.toString())
        assertEquals(lunar.dayJi.joinToString(" "), b.tvJi.text.toString())
    }

    private fun assertNeighbours(b: FragmentCalenderBinding, previous: String, next: String) {
        assertEquals(previous, b.tvMonthPrevious.text.toString())
        assertEquals(next, b.tvMonthNext.text.toString())
    }

    @Test
    fun calendarTabOpensOnToday() {
        val b = open()
        assertEquals("$day", b.tvDay.text.toString())
        assertEquals("${year}年${month}月", b.tvMonth.text.toString())
        val weeks = listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        assertEquals(weeks[now.get(Calendar.DAY_OF_WEEK) - 1], b.tvWeek.text.toString())
        // The neighbour labels wrap across years. In January the previous label is last year's
        // 12月, and in December the next label is next year's 1月.
        assertNeighbours(
            b, if (month == 1) "${year - 1}年12月" else "${year}年${month - 1}月",
            if (month == 12) "${year + 1}年1月" else "${year}年${month + 1}月"
        )
        assertLunar(b, year, month, day)
        // Reads the month pager as the calendar view's second child and checks that its first page
        // is CustomMonthView.
        val pager = b.calendarView.getChildAt(1) as ViewGroup
        assertTrue(pager.getChildAt(0) is CustomMonthView)
    }

    @Test
    fun launchOpensMainOnTheCalendarTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // launch must start MainActivity itself. That intent then builds a second activity, which
        // has to open on the calendar tab.
        CalenderFragment.launch(main)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        assertEquals(R.id.navigation_calender, activity.findViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("CalenderFragment")!!.isVisible)
    }

    @Test
    fun tappedDayUpdatesLunarPanel() {
        val b = open()
        // Picks the 15th, or the 16th when today is the 15th, so the tap always changes the
        // selection.
        val target = if (day == 15) 16 else 15
        val first = Calendar.getInstance().apply { set(year, month - 1, 1) }
        // Gives the cell index in a grid that starts on Sunday, offset by the weekday of the 1st.
        // If the 1st is a Wednesday (DAY_OF_WEEK 4) and the target is the 15th, the index is 3 +
        // 14 = 17, which is row 2, column 3.
        val cell = first.get(Calendar.DAY_OF_WEEK) - 1 + target - 1
        val pager = b.calendarView.getChildAt(1)
        val x = (cell % 7 + 0.5f) * pager.width / 7
        // x is the centre of the column across 7 equal columns. y adds pager.top and assumes 6
        // rows of equal height.
        val y = pager.top + (cell / 7 + 0.5f) * pager.height / 6
        // A down followed by an up at the same point reaches the calendar view as a tap.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            b.calendarView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        idle()
        assertEquals(target, b.calendarView.selectedCalendar.day)
        assertLunar(b, year, month, target)
    }

    @Test
    fun yearViewPicksMonthAndPagingWrapsYears() {
        val b = open()
        b.ivMonthSelect.performClick()
        idle()
        assertEquals(View.VISIBLE, b.vpYear.visibility)
        assertEquals(View.GONE, b.slCalender.visibility)
        assertEquals(View.VISIBLE, b.ivBack.visibility)
        assertEquals("$year 年", b.tvTitleYear.text.toString())
        // Moving the year pager one page forward must move the title to the next year.
        b.vpYear.currentItem += 1
        idle()
        assertEquals("${year + 1} 年", b.tvTitleYear.text.toString())
        // Finds the page for year + 1 by its tag and clicks its child 11, which the following
        // asserts treat as December.
        b.vpYear.findViewWithTag<ViewGroup>(year + 1).getChildAt(11).performClick()
        idle()
        assertEquals(View.GONE, b.vpYear.visibility)
        assertEquals(View.VISIBLE, b.slCalender.visibility)
        assertEquals(0, b.vfTitle.displayedChild)
        // The month pager index counts months from January 1971: (year - 1971) * 12 + month - 1.
        // December of the year after 1971 would be 12 + 11 = 23.
        assertEquals((year + 1 - 1971) * 12 + 11, b.calendarView.monthCurrentItem)
        assertNeighbours(b, "${year + 1}年11月", "${year + 2}年1月")
        // Picking a month selects its first day, so the lunar panel must show 1 December.
        assertLunar(b, year + 1, 12, 1)

        // Next from December rolls over to January of the following year, and the year title
        // follows it.
        b.tvMonthNext.performClick()
        idle()
        assertNeighbours(b, "${year + 1}年12月", "${year + 2}年2月")
        assertEquals("${year + 2}年1月", b.tvMonth.text.toString())
        assertEquals("${year + 2} 年", b.tvTitleYear.text.toString())
        assertLunar(b, year + 2, 1, 1)
        b.tvMonthPrevious.performClick()
        idle()
        assertNeighbours(b, "${year + 1}年11月", "${year + 2}年1月")

        // Tapping the day number returns the pager and the lunar panel to today.
        b.tvDay.performClick()
        idle()
        assertEquals((year - 1971) * 12 + month - 1, b.calendarView.monthCurrentItem)
        assertLunar(b, year, month, day)

        b.ivMonthSelect.performClick()
        idle()
        // Back from the year view hides it and its back button, and shows the month calendar again
        // at full scale on today's month.
        b.ivBack.performClick()
        idle()
        assertEquals(View.GONE, b.vpYear.visibility)
        assertEquals(View.GONE, b.ivBack.visibility)
        assertEquals(View.VISIBLE, b.slCalender.visibility)
        assertEquals(1f, b.slCalender.scaleX, 0f)
        assertEquals((year - 1971) * 12 + month - 1, b.calendarView.monthCurrentItem)
    }
}
