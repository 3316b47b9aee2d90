/*
 * Binds activity_clear_info, including an included loading layout wrapped in its own
 * LoadingProgressBinding. inflate creates the views, and bind resolves seven children in a fixed
 * order, returning a binding only when all are present. A missing id is turned into its resource
 * name and thrown as a NullPointerException.
 */
package com.ralnoren.smartclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralnoren.smartclear.R;

/**
 * Holds the views of activity_clear_info; loading is the included loading_progress.
 */
public final class ActivityClearInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final MaterialButton btnStartClear;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This is a nested binding, not a View; the included layout's root is reached through
   * loading.getRoot().
   */
  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final ExpandableListView rvClear;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvUnit;

  private ActivityClearInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull MaterialButton btnStartClear,
      @NonNull AppCompatImageView ivBack, @NonNull LoadingProgressBinding loading,
      @NonNull ExpandableListView rvClear, @NonNull TextView tvMemory, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnStartClear = btnStartClear;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rvClear = rvClear;
    this.tvMemory = tvMemory;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent build layout params for the root
    // while the attach step stays in this method.
    View root = inflater.inflate(R.layout.activity_clear_info, parent, false);
    if (attachToParent) {
      // parent is nullable, but attaching to a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearInfoBinding bind(@NonNull View rootView) {
    int id;
    // On any miss, break jumps past the return with id still set to the id just tried.
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_start_clear;
      MaterialButton btnStartClear = ViewBindings.findChildViewById(rootView, id);
      if (btnStartClear == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because the id sits on the included layout's root; bind then wraps
      // it.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Nothing here catches what the nested bind throws, so a fault inside the included layout
      // surfaces from this call rather than from the message below.
      LoadingProgressBinding binding_loading = LoadingProgressBinding.bind(loading);

      id = R.id.rv_clear;
      ExpandableListView rvClear = ViewBindings.findChildViewById(rootView, id);
      if (rvClear == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityClearInfoBinding((ConstraintLayout) rootView, appBar, btnStartClear, ivBack,
          binding_loading, rvClear, tvMemory, tvUnit);
    }
    // getResourceName gives a package:type/entry name for the failed id; for example, the name
    // ends in id/tv_unit when only tv_unit is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
