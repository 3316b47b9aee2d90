/*
 * Gives typed access to the item_wx_file row used by WechatFileAdapter: a check box, an icon, a
 * name text and a time text. inflate builds the tree and bind resolves the four children by id,
 * throwing on the first one absent. Only bind reaches the private constructor.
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
 * Holds the views of R.layout.item_wx_file, one file row with icon, name, detail line and check box.
 */
public final class ItemWxFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFile;

  @NonNull
  public final AppCompatImageView ivFileIcon;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileTime;

  private ItemWxFileBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFile,
      @NonNull AppCompatImageView ivFileIcon, @NonNull TextView tvFileName,
      @NonNull TextView tvFileTime) {
    this.rootView = rootView;
    this.cbFile = cbFile;
    this.ivFileIcon = ivFileIcon;
    this.tvFileName = tvFileName;
    this.tvFileTime = tvFileTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWxFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWxFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent.
    // Attaching then happens through addView only when requested.
    View root = inflater.inflate(R.layout.item_wx_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWxFileBinding bind(@NonNull View rootView) {
    // Ids are tried in the order cb_file, iv_file_icon, tv_file_name, tv_file_time, and id always
    // holds the current one. If both text views were missing, only tv_file_name would be reported.
    int id;
    missingId: {
      id = R.id.cb_file;
      CheckBox cbFile = ViewBindings.findChildViewById(rootView, id);
      if (cbFile == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      AppCompatImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_time;
      TextView tvFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTime == null) {
        break missingId;
      }

      // All four lookups succeeded here. The root must be the layout's ConstraintLayout or the
      // cast throws.
      return new ItemWxFileBinding((ConstraintLayout) rootView, cbFile, ivFileIcon, tvFileName,
          tvFileTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
