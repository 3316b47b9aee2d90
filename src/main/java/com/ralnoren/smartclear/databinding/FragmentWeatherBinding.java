/*
 * Binds the fragment_weather layout, whose root is a LinearLayout, to final fields: a button, a
 * nested LinearLayout, a progress bar, a title and a WebView. The two inflate overloads inflate
 * the layout detached, optionally add it to a parent, and hand the root to bind. bind checks the
 * five children by id in order and throws a NullPointerException naming the first one that is
 * absent. The root itself is stored again as container.
 */
package com.ralnoren.smartclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnoren.smartclear.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, since the constructor is private; all view fields are final and
 * non-null once built.
 */
public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPermission;

  /**
   * Same object as the root: bind casts rootView and stores it here, so container and getRoot()
   * are interchangeable.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * A descendant found by R.id.ll_permission, distinct from container even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webWeather;

  private FragmentWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPermission, @NonNull LinearLayout container,
      @NonNull LinearLayout llPermission, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvTitle, @NonNull WebView webWeather) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.container = container;
    this.llPermission = llPermission;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webWeather = webWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the parent only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_permission;
      MaterialButton btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      // This cast runs only after btn_permission is found, so a missing button is reported before
      // a wrong root type would be.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_weather;
      WebView webWeather = ViewBindings.findChildViewById(rootView, id);
      if (webWeather == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast again and passed both as
      // rootView and as container.
      return new FragmentWeatherBinding((LinearLayout) rootView, btnPermission, container,
          llPermission, progressBar, tvTitle, webWeather);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
