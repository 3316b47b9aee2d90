/*
 * Binds the views of the fragment_clear layout, whose root is a FrameLayout, to typed final
 * fields. Both inflate overloads inflate the layout detached, optionally add it to a parent, and
 * then call bind, which can also be given an already inflated root. bind looks up each of the
 * twenty-four required children in a fixed order inside a labeled block, recording the id before
 * each lookup. The first absent child ends the block, and the method throws a NullPointerException
 * built from that id's resource name. Here container is an ordinary child found by id, not the
 * root itself.
 */
package com.ralnoren.smartclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnoren.smartclear.R;

/**
 * Instances exist only through bind, because the constructor is private; each public field holds a
 * view found under the FrameLayout root.
 */
public final class FragmentClearBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot; it is a different view from container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView boxCalender;

  /**
   * Looked up by R.id.container below the root, so it is a descendant of the FrameLayout rather
   * than the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBigFile;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHomeAgreement;

  @NonNull
  public final TextView tvHomeApp;

  @NonNull
  public final TextView tvHomeBattery;

  @NonNull
  public final TextView tvHomeClear;

  @NonNull
  public final TextView tvHomeNet;

  @NonNull
  public final TextView tvHomePhoto;

  @NonNull
  public final TextView tvHomeTest;

  @NonNull
  public final TextView tvHomeVersion;

  @NonNull
  public final TextView tvHomeVideo;

  @NonNull
  public final TextView tvHomeWx;

  @NonNull
  public final TextView tvHotNews;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiContent;

  @NonNull
  public final TextView tvTools;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYiContent;

  @NonNull
  public final View viewCenter;

  /**
   * Stores references only; every argument except rootView has already been checked against null
   * in bind.
   */
  private FragmentClearBinding(@NonNull FrameLayout rootView, @NonNull ImageView boxCalender,
      @NonNull ConstraintLayout container, @NonNull TextView tvAddress, @NonNull TextView tvBigFile,
      @NonNull TextView tvDay, @NonNull TextView tvHomeAgreement, @NonNull TextView tvHomeApp,
      @NonNull TextView tvHomeBattery, @NonNull TextView tvHomeClear, @NonNull TextView tvHomeNet,
      @NonNull TextView tvHomePhoto, @NonNull TextView tvHomeTest, @NonNull TextView tvHomeVersion,
      @NonNull TextView tvHomeVideo, @NonNull TextView tvHomeWx, @NonNull TextView tvHotNews,
      @NonNull TextView tvJi, @NonNull TextView tvJiContent, @NonNull TextView tvTools,
      @NonNull TextView tvWeek, @NonNull TextView tvYear, @NonNull TextView tvYi,
      @NonNull TextView tvYiContent, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.boxCalender = boxCalender;
    this.container = container;
    this.tvAddress = tvAddress;
    this.tvBigFile = tvBigFile;
    this.tvDay = tvDay;
    this.tvHomeAgreement = tvHomeAgreement;
    this.tvHomeApp = tvHomeApp;
    this.tvHomeBattery = tvHomeBattery;
    this.tvHomeClear = tvHomeClear;
    this.tvHomeNet = tvHomeNet;
    this.tvHomePhoto = tvHomePhoto;
    this.tvHomeTest = tvHomeTest;
    this.tvHomeVersion = tvHomeVersion;
    this.tvHomeVideo = tvHomeVideo;
    this.tvHomeWx = tvHomeWx;
    this.tvHotNews = tvHotNews;
    this.tvJi = tvJi;
    this.tvJiContent = tvJiContent;
    this.tvTools = tvTools;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.tvYi = tvYi;
    this.tvYiContent = tvYiContent;
    this.viewCenter = viewCenter;
  }

  /**
   * Returns the FrameLayout given to bind, typed so callers need no cast from View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; any
    // attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout missing a required view throws with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout containing all twenty-four ids; the cast to FrameLayout
   * happens only after every lookup succeeds, so a wrong root type with all children present fails
   * with ClassCastException at construction.
   */
  @NonNull
  public static FragmentClearBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // For example, if tv_home_net is missing, the lookups up to tv_home_clear succeed, id is then
    // set to R.id.tv_home_net, the null check breaks out, and the exception names tv_home_net.
    missingId: {
      id = R.id.box_calender;
      ImageView boxCalender = ViewBindings.findChildViewById(rootView, id);
      if (boxCalender == null) {
        break missingId;
      }

      // Unlike the calendar, news and weather bindings, which reuse the root as container, this
      // lookup can fail and is reported like any other missing child.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_big_file;
      TextView tvBigFile = ViewBindings.findChildViewById(rootView, id);
      if (tvBigFile == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_home_agreement;
      TextView tvHomeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAgreement == null) {
        break missingId;
      }

      id = R.id.tv_home_app;
      TextView tvHomeApp = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeApp == null) {
        break missingId;
      }

      id = R.id.tv_home_battery;
      TextView tvHomeBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBattery == null) {
        break missingId;
      }

      id = R.id.tv_home_clear;
      TextView tvHomeClear = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeClear == null) {
        break missingId;
      }

      id = R.id.tv_home_net;
      TextView tvHomeNet = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNet == null) {
        break missingId;
      }

      id = R.id.tv_home_photo;
      TextView tvHomePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePhoto == null) {
        break missingId;
      }

      id = R.id.tv_home_test;
      TextView tvHomeTest = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTest == null) {
        break missingId;
      }

      id = R.id.tv_home_version;
      TextView tvHomeVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVersion == null) {
        break missingId;
      }

      id = R.id.tv_home_video;
      TextView tvHomeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVideo == null) {
        break missingId;
      }

      id = R.id.tv_home_wx;
      TextView tvHomeWx = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWx == null) {
        break missingId;
      }

      id = R.id.tv_hot_news;
      TextView tvHotNews = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNews == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_ji_content;
      TextView tvJiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJiContent == null) {
        break missingId;
      }

      id = R.id.tv_tools;
      TextView tvTools = ViewBindings.findChildViewById(rootView, id);
      if (tvTools == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_yi_content;
      TextView tvYiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYiContent == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; this is the only place the root is cast.
      return new FragmentClearBinding((FrameLayout) rootView, boxCalender, container, tvAddress,
          tvBigFile, tvDay, tvHomeAgreement, tvHomeApp, tvHomeBattery, tvHomeClear, tvHomeNet,
          tvHomePhoto, tvHomeTest, tvHomeVersion, tvHomeVideo, tvHomeWx, tvHotNews, tvJi,
          tvJiContent, tvTools, tvWeek, tvYear, tvYi, tvYiContent, viewCenter);
    }
    // getResourceName gives the full name, for example "com.ralnoren.smartclear:id/view_center", so the
    // message points at the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what callers receive for a layout that lacks a required id, with the
    // message prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
