/*
 * Stand-in for com.haibin.calendarview.MonthView, not the real library: that library is not served by
 * Maven Central. One month page: six weeks from Sunday, each cell drawn by the subclass.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Builds a six-week grid from the Sunday before the 1st, draws each cell through the subclass
 * hooks and sends a finger lift to the parent as a day tap. Unlike the published library, paints
 * are fixed instead of read from attributes, hasScheme is always false, and onDrawScheme runs for
 * the selected day whenever onDrawSelected returns true.
 */
public abstract class MonthView extends View {
    protected final Paint mCurMonthTextPaint = paint(0xff333333, 16), mOtherMonthTextPaint = paint(0xffbbbbbb, 16),
            mCurDayTextPaint = paint(0xff1e88e5, 16), mSelectTextPaint = paint(0xffffffff, 16),
            mCurMonthLunarTextPaint = paint(0xff888888, 10), mOtherMonthLunarTextPaint = paint(0xffcccccc, 10),
            mCurDayLunarTextPaint = paint(0xff1e88e5, 10), mSelectedLunarTextPaint = paint(0xffffffff, 10),
            mSelectedPaint = paint(0xff1e88e5, 0);
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    private final List<Calendar> mItems = new ArrayList<>();
    private CalendarView mParent;

    public MonthView(Context context) {
        super(context);
    }

    private Paint paint(int color, float sp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        return p;
    }

    void setup(CalendarView parent, int year, int month) {
        mParent = parent;
        Calendar today = parent.getDelegate().mCurrentDate;
        GregorianCalendar c = new GregorianCalendar(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++, c.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
            int y = c.get(java.util.Calendar.YEAR), m = c.get(java.util.Calendar.MONTH) + 1, d = c.get(java.util.Calendar.DAY_OF_MONTH);
            mItems.add(new Calendar(y, m, d, m == month, y == today.getYear() && m == today.getMonth() && d == today.getDay()));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = h / 6;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar selected = mParent.getDelegate().mSelectedCalendar;
        for (int i = 0; i < mItems.size(); i++) {
            Calendar day = mItems.get(i);
            int x = i % 7 * mItemWidth, y = i / 7 * mItemHeight;
            boolean isSelected = day.isSameDay(selected);
            if (isSelected && onDrawSelected(canvas, day, x, y, false)) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, false, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int col = Math.min(6, (int) (e.getX() / mItemWidth)), row = Math.min(5, (int) (e.getY() / mItemHeight));
            mParent.onDayClick(mItems.get(row * 7 + col));
        }
        return true;
    }

    /** Draws the selected day's background; true makes onDrawScheme run for it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
