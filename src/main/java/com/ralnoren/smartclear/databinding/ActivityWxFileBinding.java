/*
 * Gives typed access to the views of the activity_wx_file layout, with the included loading layout
 * exposed through its own nested binding. inflate builds the tree and hands the root to bind,
 * which checks each required id in field order. bind either returns an immutable holder or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.ralnoren.smartclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnoren.smartclear.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityWxFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final MaterialButton btnWxClean;

  @NonNull
  public final CheckBox cbWxCheck;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Holds a nested binding whose root is the child with id loading, not the View itself.
   */
  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final RecyclerView rvWx;

  @NonNull
  public final TextView tvAllSize;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all references already verified as non-null.
   */
  private ActivityWxFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull MaterialButton btnWxClean,
      @NonNull CheckBox cbWxCheck, @NonNull AppCompatImageView ivBack,
      @NonNull LoadingProgressBinding loading, @NonNull RecyclerView rvWx,
      @NonNull TextView tvAllSize, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnWxClean = btnWxClean;
    this.cbWxCheck = cbWxCheck;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rvWx = rvWx;
    this.tvAllSize = tvAllSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind; any parent only
    // supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_wx_file, parent, false);
    // Requires a non-null parent whenever the flag is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with every listed id in its subtree; the first missing id
   * in this order ends the search.
   */
  @NonNull
  public static ActivityWxFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_wx_clean;
      MaterialButton btnWxClean = ViewBindings.findChildViewById(rootView, id);
      if (btnWxClean == null) {
        break missingId;
      }

      id = R.id.cb_wx_check;
      CheckBox cbWxCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbWxCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: if loading is absent, the break leaves id at R.id.loading, and
      // LoadingProgressBinding.bind is never called.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs before rv_wx and the later views are checked, so it happens even if
      // one of those is missing afterwards.
      LoadingProgressBinding binding_loading = LoadingProgressBinding.bind(loading);

      id = R.id.rv_wx;
      RecyclerView rvWx = ViewBindings.findChildViewById(rootView, id);
      if (rvWx == null) {
        break missingId;
      }

      id = R.id.tv_all_size;
      TextView tvAllSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root of any other type throws ClassCastException despite every
      // child being present.
      return new ActivityWxFileBinding((ConstraintLayout) rootView, appBar, btnWxClean, cbWxCheck,
          ivBack, binding_loading, rvWx, tvAllSize, tvTitle);
    }
    // getResourceName gives the id's package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
