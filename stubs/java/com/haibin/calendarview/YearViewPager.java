/*
 * Stand-in for com.haibin.calendarview.YearViewPager, not the real library: that library is not served by
 * Maven Central. One page per year from minYear to maxYear, each a 3 x 4 grid of months to pick.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages one year each over the delegate's range, showing twelve tappable month labels with the
 * current month in blue, and passes a tapped year and month to the listener. The published library
 * draws each month as a small day grid instead of a bare label.
 */
public class YearViewPager extends ViewPager {
    private CalendarViewDelegate mDelegate;
    private OnMonthSelectedListener mListener;

    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(final CalendarViewDelegate delegate) {
        mDelegate = delegate;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return delegate.maxYear - delegate.minYear + 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                final int year = delegate.minYear + position;
                GridLayout grid = new GridLayout(getContext());
                grid.setColumnCount(3);
                grid.setTag(year);
                for (int m = 1; m <= 12; m++) {
                    final int month = m;
                    TextView t = new TextView(getContext());
                    t.setText(m + "月");
                    t.setTextSize(18);
                    t.setGravity(Gravity.CENTER);
                    if (year == delegate.mCurrentDate.getYear() && m == delegate.mCurrentDate.getMonth()) {
                        t.setTextColor(0xff1e88e5);
                    }
                    t.setOnClickListener(v -> {
                        if (mListener != null) {
                            mListener.onMonthSelected(year, month);
                        }
                    });
                    GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                            GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
                    lp.width = 0;
                    lp.height = 0;
                    grid.addView(t, lp);
                }
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void scrollToYear(int year, boolean smoothScroll) {
        setCurrentItem(year - mDelegate.minYear, smoothScroll);
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        mListener = listener;
    }

    public interface OnMonthSelectedListener {
        void onMonthSelected(int year, int month);
    }
}
