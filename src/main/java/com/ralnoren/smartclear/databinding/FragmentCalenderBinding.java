/*
 * Binds the views of the fragment_calender layout to typed final fields, so callers reach each
 * view without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind resolves each required child by id in a fixed order inside a labeled block. Only when every
 * lookup succeeds does it build the binding; the first failure leaves its id in a shared local,
 * and the method throws a NullPointerException naming that id. The root must be a
 * ConstraintLayout, and it also serves as the container field.
 */
package com.ralnoren.smartclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnoren.smartclear.R;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.YearViewPager;

/**
 * Instances are created only by bind, because the constructor is private; every public field is
 * final and is set once from a lookup that has already passed its null check.
 */
public final class FragmentCalenderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the same object is also stored in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Not a separate child: bind casts the root itself to ConstraintLayout and stores it here, so
   * container and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLunarCalendar;

  @NonNull
  public final ImageView ivMonthSelect;

  @NonNull
  public final NestedScrollView slCalender;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvLunarCalendar;

  @NonNull
  public final TextView tvLunarCalendarDesc;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthNext;

  @NonNull
  public final TextView tvMonthPrevious;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleYear;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final ViewFlipper vfTitle;

  @NonNull
  public final View viewLunarCalendar;

  @NonNull
  public final View viewMonth;

  @NonNull
  public final YearViewPager vpYear;

  /**
   * Only assigns fields; all null checks happen in bind before this is reached, which is why every
   * parameter can be marked non-null.
   */
  private FragmentCalenderBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout appBar,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout container,
      @NonNull ImageView ivBack, @NonNull ImageView ivLunarCalendar,
      @NonNull ImageView ivMonthSelect, @NonNull NestedScrollView slCalender,
      @NonNull TextView tvDay, @NonNull TextView tvJi, @NonNull TextView tvLunarCalendar,
      @NonNull TextView tvLunarCalendarDesc, @NonNull TextView tvMonth,
      @NonNull TextView tvMonthNext, @NonNull TextView tvMonthPrevious, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleYear, @NonNull TextView tvWeek, @NonNull TextView tvYi,
      @NonNull ViewFlipper vfTitle, @NonNull View viewLunarCalendar, @NonNull View viewMonth,
      @NonNull YearViewPager vpYear) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.calendarView = calendarView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivLunarCalendar = ivLunarCalendar;
    this.ivMonthSelect = ivMonthSelect;
    this.slCalender = slCalender;
    this.tvDay = tvDay;
    this.tvJi = tvJi;
    this.tvLunarCalendar = tvLunarCalendar;
    this.tvLunarCalendarDesc = tvLunarCalendarDesc;
    this.tvMonth = tvMonth;
    this.tvMonthNext = tvMonthNext;
    this.tvMonthPrevious = tvMonthPrevious;
    this.tvTitle = tvTitle;
    this.tvTitleYear = tvTitleYear;
    this.tvWeek = tvWeek;
    this.tvYi = tvYi;
    this.vfTitle = vfTitle;
    this.viewLunarCalendar = viewLunarCalendar;
    this.viewMonth = viewMonth;
    this.vpYear = vpYear;
  }

  /**
   * Returns the ConstraintLayout given to bind, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if given, only supplies layout params, and
    // attaching is done separately below so the inflater returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is checked in the same way whether or not it was attached; if a view is missing,
    // the exception is thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains every id looked up below; a root of
   * another type fails with ClassCastException at the cast, not with the missing-view message.
   */
  @NonNull
  public static FragmentCalenderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup so that, after any break, it still holds the id that
    // failed; for example, if tv_month is absent the checks stop there with id equal to
    // R.id.tv_month, and no later lookup runs.
    missingId: {
      id = R.id.app_bar;
      FrameLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast sits between lookups: if app_bar or calendar_view is missing, the
      // NullPointerException comes first; otherwise a wrong root type fails here before the
      // remaining checks.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_lunar_calendar;
      ImageView ivLunarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivLunarCalendar == null) {
        break missingId;
      }

      id = R.id.iv_month_select;
      ImageView ivMonthSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthSelect == null) {
        break missingId;
      }

      id = R.id.sl_calender;
      NestedScrollView slCalender = ViewBindings.findChildViewById(rootView, id);
      if (slCalender == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_lunar_calendar;
      TextView tvLunarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarCalendar == null) {
        break missingId;
      }

      id = R.id.tv_lunar_calendar_desc;
      TextView tvLunarCalendarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarCalendarDesc == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_next;
      TextView tvMonthNext = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthNext == null) {
        break missingId;
      }

      id = R.id.tv_month_previous;
      TextView tvMonthPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrevious == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_year;
      TextView tvTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYear == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.vf_title;
      ViewFlipper vfTitle = ViewBindings.findChildViewById(rootView, id);
      if (vfTitle == null) {
        break missingId;
      }

      id = R.id.view_lunar_calendar;
      View viewLunarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewLunarCalendar == null) {
        break missingId;
      }

      id = R.id.view_month;
      View viewMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewMonth == null) {
        break missingId;
      }

      id = R.id.vp_year;
      YearViewPager vpYear = ViewBindings.findChildViewById(rootView, id);
      if (vpYear == null) {
        break missingId;
      }

      // Reached only when all twenty-one child lookups returned non-null; the root is cast again
      // and passed both as rootView and, through container, as the container field.
      return new FragmentCalenderBinding((ConstraintLayout) rootView, appBar, calendarView,
          container, ivBack, ivLunarCalendar, ivMonthSelect, slCalender, tvDay, tvJi,
          tvLunarCalendar, tvLunarCalendarDesc, tvMonth, tvMonthNext, tvMonthPrevious, tvTitle,
          tvTitleYear, tvWeek, tvYi, vfTitle, viewLunarCalendar, viewMonth, vpYear);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.ralnoren.smartclear:id/vp_year", so the message names the layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
