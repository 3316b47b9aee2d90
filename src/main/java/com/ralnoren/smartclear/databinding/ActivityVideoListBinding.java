/*
 * Binds activity_video_list to typed fields for its app bar, clean button, select-all checkbox,
 * back button, included loading layout and video RecyclerView. inflate hands the new root to bind,
 * which resolves the ids in order and wraps the loading layout in a LoadingProgressBinding. A
 * binding exists only when all six are found, and the first missing id is thrown by name as a
 * NullPointerException.
 */
package com.ralnoren.smartclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnoren.smartclear.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.activity_video_list. loading is a nested binding.
 */
public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final MaterialButton btnCleanVideo;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final RecyclerView rvVideoList;

  private ActivityVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull MaterialButton btnCleanVideo,
      @NonNull CheckBox cbSelectAll, @NonNull AppCompatImageView ivBack,
      @NonNull LoadingProgressBinding loading, @NonNull RecyclerView rvVideoList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCleanVideo = btnCleanVideo;
    this.cbSelectAll = cbSelectAll;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rvVideoList = rvVideoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id still naming the view just searched for.
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_clean_video;
      MaterialButton btnCleanVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanVideo == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a View because the id tags the included layout's root; the typed wrapper is
      // made next.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates unchanged, without the resource-name message
      // below.
      LoadingProgressBinding binding_loading = LoadingProgressBinding.bind(loading);

      id = R.id.rv_video_list;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a non-ConstraintLayout root fails the cast
      // with ClassCastException.
      return new ActivityVideoListBinding((ConstraintLayout) rootView, appBar, btnCleanVideo,
          cbSelectAll, ivBack, binding_loading, rvVideoList);
    }
    // Example: with btn_clean_video absent, the message ends in id/btn_clean_video and later ids
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
