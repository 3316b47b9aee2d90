/*
 * Binds activity_phone_test: the root serves as container, and bind resolves iv_back,
 * iv_detection, tv_progress and tv_result in that order. A binding is built only when all four are
 * found; otherwise the first missing id is reported by resource name in a NullPointerException.
 */
package com.ralnoren.smartclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnoren.smartclear.R;

/**
 * Holds the views of activity_phone_test. container and the root are the same object.
 */
public final class ActivityPhoneTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivDetection;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvResult;

  private ActivityPhoneTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivDetection, @NonNull TextView tvProgress, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivDetection = ivDetection;
    this.tvProgress = tvProgress;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate step.
    View root = inflater.inflate(R.layout.activity_phone_test, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, since findChildViewById never matches the root itself; a root
      // of another type throws ClassCastException before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Setting id ahead of every lookup keeps the error path pointed at the view that failed.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_detection;
      ImageView ivDetection = ViewBindings.findChildViewById(rootView, id);
      if (ivDetection == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, the earlier three are discarded and no binding is
      // returned.
      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new ActivityPhoneTestBinding((ConstraintLayout) rootView, container, ivBack,
          ivDetection, tvProgress, tvResult);
    }
    // Example: a layout with tv_progress but no tv_result yields a message ending in id/tv_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
