/*
 * Gives typed access to the item_photo cell, a check box over an image view. Both inflate
 * overloads end in bind, which resolves the two children by id and is the only caller of the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnoren.smartclear.R;

/**
 * Holds the views of R.layout.item_photo, one image cell.
 */
public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPhoto;

  @NonNull
  public final AppCompatImageView ivPhoto;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPhoto,
      @NonNull AppCompatImageView ivPhoto) {
    this.rootView = rootView;
    this.cbPhoto = cbPhoto;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the cell root with parent-derived layout
    // params. The separate addView keeps the returned view as the cell itself.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // bind looks up cb_photo, then iv_photo. The labeled block is left by break at the first null,
    // and id then still names that view for the exception message.
    int id;
    missingId: {
      id = R.id.cb_photo;
      CheckBox cbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cbPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemPhotoBinding((ConstraintLayout) rootView, cbPhoto, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
