/*
 * Binds the audio cleaning screen's layout: an app bar and back icon, a CheckBox, a RecyclerView,
 * a TextView, a MaterialButton and an included loading view. The loading view is bound as its own
 * LoadingProgressBinding. bind checks the ids in a fixed order and returns a binding only when all
 * are present; the first absent one is named in the thrown NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnoren.smartclear.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAudioCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final MaterialButton btnAudioClean;

  @NonNull
  public final CheckBox cbAudioCheck;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This holds the binding built from the include's root view. The include's children are used
   * through it rather than through this class.
   */
  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final TextView tvAllSize;

  private ActivityAudioCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull MaterialButton btnAudioClean,
      @NonNull CheckBox cbAudioCheck, @NonNull AppCompatImageView ivBack,
      @NonNull LoadingProgressBinding loading, @NonNull RecyclerView rvAudio,
      @NonNull TextView tvAllSize) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAudioClean = btnAudioClean;
    this.cbAudioCheck = cbAudioCheck;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rvAudio = rvAudio;
    this.tvAllSize = tvAllSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind. A true attachToParent then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_audio_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCleanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_audio_clean;
      MaterialButton btnAudioClean = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioClean == null) {
        break missingId;
      }

      id = R.id.cb_audio_check;
      CheckBox cbAudioCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAudioCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      // Typed only as View because it is just checked for presence before being handed to
      // LoadingProgressBinding.bind.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // This happens before rv_audio and tv_all_size are checked, so a failure on either comes
      // after the include was already bound.
      LoadingProgressBinding binding_loading = LoadingProgressBinding.bind(loading);

      id = R.id.rv_audio;
      RecyclerView rvAudio = ViewBindings.findChildViewById(rootView, id);
      if (rvAudio == null) {
        break missingId;
      }

      id = R.id.tv_all_size;
      TextView tvAllSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSize == null) {
        break missingId;
      }

      // Casting the root assumes the layout root is a ConstraintLayout; otherwise this throws
      // ClassCastException.
      return new ActivityAudioCleanBinding((ConstraintLayout) rootView, appBar, btnAudioClean,
          cbAudioCheck, ivBack, binding_loading, rvAudio, tvAllSize);
    }
    // id names the lookup that failed. For example, with cb_audio_check absent, iv_back and the
    // rest are never queried and the message names cb_audio_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
