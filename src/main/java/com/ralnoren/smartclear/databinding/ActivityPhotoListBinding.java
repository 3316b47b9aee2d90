/*
 * Binds activity_photo_list: app bar, clean button, select-all checkbox, back button, an included
 * loading layout and the photo RecyclerView. bind walks these ids in a fixed order and wraps the
 * included layout with LoadingProgressBinding.bind. It builds the binding only if every lookup
 * succeeds; the first miss is thrown as a NullPointerException naming that id.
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
 * Holds the views of R.layout.activity_photo_list. loading is a nested binding.
 */
public final class ActivityPhotoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final MaterialButton btnCleanPhoto;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final RecyclerView rvPhotoList;

  private ActivityPhotoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull MaterialButton btnCleanPhoto,
      @NonNull CheckBox cbSelectAll, @NonNull AppCompatImageView ivBack,
      @NonNull LoadingProgressBinding loading, @NonNull RecyclerView rvPhotoList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCleanPhoto = btnCleanPhoto;
    this.cbSelectAll = cbSelectAll;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rvPhotoList = rvPhotoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here lets the parent shape the root's layout params without adding it yet.
    View root = inflater.inflate(R.layout.activity_photo_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoListBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and reaches the error path with id
    // holding the failed lookup.
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_clean_photo;
      MaterialButton btnCleanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnCleanPhoto == null) {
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
      // The included layout's root carries the loading id, so it is found as a View and wrapped
      // next.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here and bypass the message built below.
      LoadingProgressBinding binding_loading = LoadingProgressBinding.bind(loading);

      id = R.id.rv_photo_list;
      RecyclerView rvPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if activity_photo_list's root is not a
      // ConstraintLayout.
      return new ActivityPhotoListBinding((ConstraintLayout) rootView, appBar, btnCleanPhoto,
          cbSelectAll, ivBack, binding_loading, rvPhotoList);
    }
    // Example: missing both cb_select_all and rv_photo_list reports only cb_select_all, the
    // earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
