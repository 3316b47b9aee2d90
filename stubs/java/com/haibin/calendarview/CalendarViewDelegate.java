/*
 * Stand-in for com.haibin.calendarview.CalendarViewDelegate, not the real library: that library is not
 * served by Maven Central. State shared by CalendarView, its month pages and YearViewPager.
 */
package com.haibin.calendarview;

public final class CalendarViewDelegate {
    public final int minYear = 1971, minYearMonth = 1, maxYear = 2055, maxYearMonth = 12;
    /** 1 keeps the selection when the month changes; otherwise a new month selects today or its 1st. */
    public int selectMode;
    /** While the year view shows, taps on days are ignored. */
    public boolean isShowYearSelectedLayout;
    final Calendar mCurrentDate;
    public Calendar mSelectedCalendar;
    public CalendarView.OnCalendarSelectListener mCalendarSelectListener;
    CalendarView.OnMonthChangeListener mMonthChangeListener;
    public CalendarView.OnYearChangeListener mYearChangeListener;
    public CalendarView.OnYearViewChangeListener mYearViewChangeListener;

    CalendarViewDelegate() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        mCurrentDate = new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH), true, true);
        mSelectedCalendar = mCurrentDate;
    }

    int monthCount() {
        return (maxYear - minYear) * 12 + maxYearMonth - minYearMonth + 1;
    }

    int indexOf(Calendar c) {
        return (c.getYear() - minYear) * 12 + c.getMonth() - minYearMonth;
    }
}
