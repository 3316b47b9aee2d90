/*
 * Gives typed access to the item_optimize row. inflate builds the view tree from that layout and
 * passes it to bind, which finds the check box and both text views by id. The constructor is
 * private and only bind calls it, so an instance exists only once all three views were found.
 */
package com.ralnoren.smartclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnoren.smartclear.R;

/**
 * Holds the views of item_optimize, one group or entry row of OptimizeAdapter.
 */
public final class ItemOptimizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ItemOptimizeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params from its layout_
    // attributes. addView then attaches it when asked, and the inflated root, not the parent, is
    // what gets bound.
    View root = inflater.inflate(R.layout.item_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptimizeBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break the error names the first view not
    // found. For example, it names tv_size when the check box and name exist but the size text
    // does not.
    int id;
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemOptimizeBinding((ConstraintLayout) rootView, cbCheck, tvName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
