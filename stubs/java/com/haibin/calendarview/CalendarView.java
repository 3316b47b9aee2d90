/*
 * Stand-in for com.haibin.calendarview.CalendarView, not the real library: that library is not served by
 * Maven Central. A week bar over a ViewPager of months (index = (year - minYear) * 12 + month - minYearMonth),
 * each page an instance of the MonthView subclass named by the month_view attribute.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Builds a Sunday-first week bar over a ViewPager of month pages, each page a MonthView subclass
 * created by reflection and set up for its month, and keeps the selection and listeners in the
 * shared delegate; swipes and day taps both update it and then redraw every attached page. Unlike
 * the published library, only the month_view attribute is read, so the range stays 1971 to 2055
 * and the week starts on Sunday whatever the layout sets, and there is no week view, year-view
 * switching or scheme marking.
 */
public class CalendarView extends LinearLayout {
    private final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    private final ViewPager mPager;
    private int mShownYear;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        final String monthView = a.getString(R.styleable.CalendarView_month_view);
        a.recycle();
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout weekBar = new LinearLayout(context);
        for (String w : "日一二三四五六".split("")) {
            TextView t = new TextView(context);
            t.setText(w);
            t.setGravity(Gravity.CENTER);
            weekBar.addView(t, new LayoutParams(0, (int) (32 * dp), 1));
        }
        addView(weekBar);
        mPager = new ViewPager(context);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDelegate.monthCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MonthView v;
                try {
                    v = (MonthView) Class.forName(monthView).getConstructor(Context.class).newInstance(getContext());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("month_view " + monthView, e);
                }
                int m = position + mDelegate.minYearMonth - 1;
                v.setup(CalendarView.this, mDelegate.minYear + m / 12, m % 12 + 1);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (6 * 56 * dp)));
        mShownYear = mDelegate.mCurrentDate.getYear();
        mPager.setCurrentItem(mDelegate.indexOf(mDelegate.mCurrentDate), false);
    }

    private void onMonthShown(int position) {
        int m = position + mDelegate.minYearMonth - 1, year = mDelegate.minYear + m / 12, month = m % 12 + 1;
        Calendar s = mDelegate.mSelectedCalendar, today = mDelegate.mCurrentDate;
        if (mDelegate.selectMode != 1 && (s.getYear() != year || s.getMonth() != month)) {
            mDelegate.mSelectedCalendar = today.getYear() == year && today.getMonth() == month ? today
                    : new Calendar(year, month, 1, true, false);
            if (mDelegate.mCalendarSelectListener != null) {
                mDelegate.mCalendarSelectListener.onCalendarSelect(mDelegate.mSelectedCalendar, false);
            }
        }
        if (mDelegate.mMonthChangeListener != null) {
            mDelegate.mMonthChangeListener.onMonthChange(year, month);
        }
        if (year != mShownYear && mDelegate.mYearChangeListener != null) {
            mDelegate.mYearChangeListener.onYearChange(year);
        }
        mShownYear = year;
        refresh();
    }

    void onDayClick(Calendar day) {
        if (mDelegate.isShowYearSelectedLayout) {
            return;
        }
        int index = mDelegate.indexOf(day);
        if (index < 0 || index >= mDelegate.monthCount()) {
            if (mDelegate.mCalendarSelectListener != null) {
                mDelegate.mCalendarSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        mDelegate.mSelectedCalendar = day;
        if (mDelegate.mCalendarSelectListener != null) {
            mDelegate.mCalendarSelectListener.onCalendarSelect(day, true);
        }
        mPager.setCurrentItem(index, true);
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < mPager.getChildCount(); i++) {
            mPager.getChildAt(i).invalidate();
        }
    }

    public CalendarViewDelegate getDelegate() {
        return mDelegate;
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.mSelectedCalendar;
    }

    public int getMonthCurrentItem() {
        return mPager.getCurrentItem();
    }

    public void setMonthCurrentItem(int item) {
        mPager.setCurrentItem(item, false);
    }

    /** Selects today and shows its month. */
    public void scrollToCurrent() {
        mDelegate.mSelectedCalendar = mDelegate.mCurrentDate;
        if (mDelegate.mCalendarSelectListener != null) {
            mDelegate.mCalendarSelectListener.onCalendarSelect(mDelegate.mCurrentDate, false);
        }
        mPager.setCurrentItem(mDelegate.indexOf(mDelegate.mCurrentDate), false);
        refresh();
    }

    public void scrollToPre(boolean smoothScroll) {
        mPager.setCurrentItem(mPager.getCurrentItem() - 1, smoothScroll);
    }

    public void scrollToNext(boolean smoothScroll) {
        mPager.setCurrentItem(mPager.getCurrentItem() + 1, smoothScroll);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.mCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mDelegate.mYearChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }
}
