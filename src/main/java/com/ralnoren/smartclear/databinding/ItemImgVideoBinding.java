/*
 * Binds item_img_video's checkbox, image and time label. bind looks up cb_img, iv_img and tv_time
 * in that order and constructs the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnoren.smartclear.R;

/**
 * Holds the views of R.layout.item_img_video, one video cell.
 */
public final class ItemImgVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbImg;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final TextView tvTime;

  private ItemImgVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbImg,
      @NonNull AppCompatImageView ivImg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbImg = cbImg;
    this.ivImg = ivImg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the cell's root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; the cell stays detached unless
    // attachToParent asks otherwise.
    View root = inflater.inflate(R.layout.item_img_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgVideoBinding bind(@NonNull View rootView) {
    int id;
    // Any miss breaks out with id still set, skipping construction.
    missingId: {
      id = R.id.cb_img;
      CheckBox cbImg = ViewBindings.findChildViewById(rootView, id);
      if (cbImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemImgVideoBinding((ConstraintLayout) rootView, cbImg, ivImg, tvTime);
    }
    // Example: with iv_img missing, tv_time is never looked up and the message ends in id/iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
