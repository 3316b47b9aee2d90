/*
 * Stand-in for com.haibin.calendarview.Calendar, not the real library: that library is not served by
 * Maven Central. One day of the month grid; the lunar text comes from cn.6tail lunar.
 */
package com.haibin.calendarview;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.GregorianCalendar;

public final class Calendar {
    private final int year, month, day, week;
    private final String lunar;
    private final boolean currentMonth, currentDay;

    Calendar(int year, int month, int day, boolean currentMonth, boolean currentDay) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
        week = new GregorianCalendar(year, month - 1, day).get(java.util.Calendar.DAY_OF_WEEK) - 1;
        Lunar l = Solar.fromYmd(year, month, day).getLunar();
        String jieQi = l.getJieQi();
        lunar = !jieQi.isEmpty() ? jieQi : l.getDay() == 1 ? l.getMonthInChinese() + "月" : l.getDayInChinese();
    }

    public int getYear() { return year; }

    public int getMonth() { return month; }

    public int getDay() { return day; }

    /** 0 for Sunday through 6 for Saturday. */
    public int getWeek() { return week; }

    public String getLunar() { return lunar; }

    public boolean isCurrentDay() { return currentDay; }

    public boolean isCurrentMonth() { return currentMonth; }

    boolean isSameDay(Calendar c) {
        return c != null && c.year == year && c.month == month && c.day == day;
    }
}
