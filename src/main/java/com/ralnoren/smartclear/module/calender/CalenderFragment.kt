/*
 * Shows a month calendar with a header for the selected day, labels for the months before and
 * after it, and Chinese lunar details for the chosen day. initView fills the header from the
 * calendar's current selection, registers this fragment for select, month and year events, and
 * binds a year-grid pager to the calendar's own delegate. Tapping the month selector shrinks the
 * calendar and shows the year grid. Picking a month there, or pressing back, reverses the swap.
 * mYear is the shared state: month changes and month picks write it, and opening the year grid
 * reads it.
 */
package com.ralnoren.smartclear.module.calender

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.view.animation.LinearInterpolator
import androidx.viewpager.widget.ViewPager
import com.ralnoren.smartclear.MainActivity
import com.ralnoren.smartclear.R
import com.ralnoren.smartclear.base.BaseFragment
import com.ralnoren.smartclear.databinding.FragmentCalenderBinding
import com.ralnoren.smartclear.ext.hide
import com.ralnoren.smartclear.ext.isShow
import com.ralnoren.smartclear.ext.setBlockingOnClickListener
import com.ralnoren.smartclear.ext.show
import com.ralnoren.smartclear.utils.ScreenUtil
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.nlf.calendar.Lunar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * Acts as the calendar's select, month-change and year-change listener, so header updates arrive
 * through the overrides below.
 */
@AndroidEntryPoint(BaseFragment::class)
class CalenderFragment: Hilt_CalenderFragment<FragmentCalenderBinding>(), CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener {

    /**
     * Year the year grid opens on; 0 until initView copies it from the selected calendar.
     */
    private var mYear = 0

    companion object {
        /**
         * A null context does nothing, because the call is wrapped in a safe-call run block.
         */
        fun launch(context: Context?) {
            context?.run {
                // The calendar is a tab of MainActivity, which opens on the tab given as "tab".
                startActivity(Intent(this, MainActivity::class.java).putExtra("tab", R.id.navigation_calender))
            }
        }
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    override fun FragmentCalenderBinding.initView() {
        ScreenUtil.setStatusBarHeightToPadding(container)

        vfTitle.setInAnimation(fragmentActivity, R.anim.in_bottom_to_top)
        vfTitle.setOutAnimation(fragmentActivity, R.anim.out_bottom_to_top)

        ivBack.setBlockingOnClickListener {
            // Back acts only while the year grid is visible; closeYearView hides ivBack itself.
            if (mViewBinding.vpYear.isShow) {
                closeYearView()
            }
        }
        val selectedCalendar = calendarView.selectedCalendar
        // The library numbers weekdays 0 to 6 from Sunday; any other value leaves the label empty.
        tvWeek.text = when (selectedCalendar.week) {
            0 -> "周日"
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            else -> ""
        }
        mYear = selectedCalendar.year
        tvDay.text = "${selectedCalendar.day}"
        tvMonth.text = "${selectedCalendar.year}年${selectedCalendar.month}月"
        // The neighbour labels wrap across the year, so month 1 of year Y shows month 12 of year
        // Y-1, and month 12 shows month 1 of Y+1.
        tvMonthPrevious.text =
            if (selectedCalendar.month == 1) "${selectedCalendar.year - 1}年12月" else
                "${selectedCalendar.year}年${selectedCalendar.month - 1}月"
        tvMonthNext.text =
            if (selectedCalendar.month == 12) "${selectedCalendar.year + 1}年1月" else
                "${selectedCalendar.year}年${selectedCalendar.month + 1}月"
        // The first lunar panel is built from the current system date, not from selectedCalendar.
        setLunarUI(Lunar(Date()))

        initYearView()
        
        calendarView.setOnCalendarSelectListener(this@CalenderFragment)
        calendarView.setOnMonthChangeListener(this@CalenderFragment)
        calendarView.setOnYearChangeListener(this@CalenderFragment)

        tvDay.setBlockingOnClickListener {
            calendarView.scrollToCurrent()
        }
        tvMonthPrevious.setBlockingOnClickListener {
            calendarView.scrollToPre(true)
        }
        tvMonthNext.setBlockingOnClickListener {
            calendarView.scrollToNext(true)
        }
        
        ivMonthSelect.setBlockingOnClickListener {
            showYearView()
            ivBack.show()
        }
    }

    private fun showYearView() {
        // Moves the pager to mYear without animation before it becomes visible.
        mViewBinding.vpYear.scrollToYear(mYear, false)
        // This flag stays set until closeYearView clears it.
        mViewBinding.calendarView.delegate.isShowYearSelectedLayout = true
        mViewBinding.vfTitle.showNext()
        mViewBinding.tvTitleYear.text = "$mYear 年"
        // The calendar is hidden and the year grid shown only after the 260 ms shrink ends, so the
        // two never overlap during the animation.
        mViewBinding.slCalender.animate().scaleX(0f).scaleY(0f).setDuration(260).setInterpolator(
            LinearInterpolator()
        )
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    mViewBinding.slCalender.hide()
                    mViewBinding.vpYear.show()
                    super.onAnimationEnd(animation)
                    if (mViewBinding.calendarView.delegate.mYearViewChangeListener != null) {

                        mViewBinding.calendarView.delegate.mYearViewChangeListener.onYearViewChange(
                            false
                        )
                    }
                }
            })
    }

    private fun closeYearView() {
        // Closing swaps the views immediately and then grows the calendar back from scale 0 over
        // 180 ms. The year-view listener hears true only when that animation ends.
        mViewBinding.ivBack.hide()
        mViewBinding.vpYear.hide()
        mViewBinding.slCalender.show()
        mViewBinding.calendarView.delegate.isShowYearSelectedLayout = false
        mViewBinding.vfTitle.showPrevious()
        mViewBinding.slCalender.animate().scaleX(1f).scaleY(1f).setDuration(180)
            .setInterpolator(
                LinearInterpolator()
            ).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (mViewBinding.calendarView.delegate.mYearViewChangeListener != null) {
                        mViewBinding.calendarView.delegate.mYearViewChangeListener.onYearViewChange(
                            true
                        )
                    }
                }
            })
    }

    private fun initYearView() {
        val vpYear = mViewBinding.vpYear
        val delegate = mViewBinding.calendarView.delegate
        vpYear.setup(delegate)
        vpYear.setOnMonthSelectedListener { year, month ->
            val monthIndex = (year - delegate.minYear) * 12 + month - delegate.minYearMonth
            mYear = year
            closeYearView()
            // If the pick is the page already shown, setting it again would not move the pager.
            // The select listener is therefore re-fired with the current selection, except when
            // selectMode is 1.
            if (monthIndex == mViewBinding.calendarView.monthCurrentItem) {
                if (delegate.mCalendarSelectListener != null && delegate.selectMode != 1) {
                    delegate.mCalendarSelectListener.onCalendarSelect(delegate.mSelectedCalendar, false)
                }
            } else {
                mViewBinding.calendarView.setMonthCurrentItem(monthIndex)
            }
        }
        vpYear.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // A page position maps to year position + minYear. That year is passed to the
            // delegate's year-change listener, if one is set.
            override fun onPageSelected(position: Int) {
                if (delegate.mYearChangeListener != null) {
                    delegate.mYearChangeListener.onYearChange(position + delegate.minYear)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        calendar?.run {
            // The java.util.Date constructor takes year minus 1900 and a zero-based month.
            // Calendar month 3, day 5 therefore becomes Date(year-1900, 2, 5).
            setLunarUI(Lunar(Date(calendar.year - 1900, calendar.month - 1, calendar.day)))
        }
    }

    private fun setLunarUI(lunar: Lunar) {
        mViewBinding.tvLunarCalendar.text = "${lunar.monthInChinese}月${lunar.dayInChinese}"
        mViewBinding.tvLunarCalendarDesc.text =
            "${lunar.yearInGanZhi}年 ${lunar.monthInGanZhi}月 ${lunar.dayInGanZhi}日"
        // The day's recommended and avoided activity lists are each joined with spaces.
        mViewBinding.tvYi.text = lunar.dayYi.joinToString(" ")
        mViewBinding.tvJi.text = lunar.dayJi.joinToString(" ")
    }

    override fun onMonthChange(year: Int, month: Int) {
        // Keeping mYear in step means the year grid opens on the year of the month being viewed.
        mYear = year
        mViewBinding.tvMonth.text = "${year}年${month}月"
        mViewBinding.tvMonthPrevious.text =
            if (month == 1) "${year - 1}年12月" else "${year}年${month - 1}月"
        mViewBinding.tvMonthNext.text =
            if (month == 12) "${year + 1}年1月" else "${year}年${month + 1}月"
    }

    override fun onYearChange(year: Int) {
        // Updates only the year-grid title, which onPageSelected triggers while the user pages
        // through years.
        mViewBinding.tvTitleYear.text = "$year 年"
    }
}
