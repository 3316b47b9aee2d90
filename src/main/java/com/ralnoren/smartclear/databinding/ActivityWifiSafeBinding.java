/*
 * Gives typed access to the views of the activity_wifi_safe layout. Either inflate overload builds
 * the view tree and hands its root to bind. bind searches that root for each required child by id,
 * in field order, and either returns one object holding the root and every child reference or
 * throws a NullPointerException naming the first id it could not find. The fields are final and
 * set only once, through the private constructor, so a binding never points at a partial or
 * replaced view tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnoren.smartclear.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityWifiSafeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final MaterialButton btnAgainTest;

  /**
   * A ConstraintLayout Group is a helper, not a container: setting its visibility applies to every
   * view it references in the layout, which is how a whole set of views can be shown or hidden in
   * one call.
   */
  @NonNull
  public final Group groupDetection;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivDetection;

  @NonNull
  public final RecyclerView rvSafe;

  @NonNull
  public final RecyclerView rvWifiInfo;

  @NonNull
  public final View topContainer;

  @NonNull
  public final TextView tvSafeDesc;

  @NonNull
  public final TextView tvSafeProgress;

  @NonNull
  public final TextView tvSafeTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreSymbol;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWifiInfoTitle;

  private ActivityWifiSafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull MaterialButton btnAgainTest,
      @NonNull Group groupDetection, @NonNull Group groupSuccess,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivDetection,
      @NonNull RecyclerView rvSafe, @NonNull RecyclerView rvWifiInfo, @NonNull View topContainer,
      @NonNull TextView tvSafeDesc, @NonNull TextView tvSafeProgress, @NonNull TextView tvSafeTitle,
      @NonNull TextView tvScore, @NonNull TextView tvScoreSymbol, @NonNull TextView tvSecurity,
      @NonNull TextView tvStart, @NonNull TextView tvWifiInfoTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAgainTest = btnAgainTest;
    this.groupDetection = groupDetection;
    this.groupSuccess = groupSuccess;
    this.ivBack = ivBack;
    this.ivDetection = ivDetection;
    this.rvSafe = rvSafe;
    this.rvWifiInfo = rvWifiInfo;
    this.topContainer = topContainer;
    this.tvSafeDesc = tvSafeDesc;
    this.tvSafeProgress = tvSafeProgress;
    this.tvSafeTitle = tvSafeTitle;
    this.tvScore = tvScore;
    this.tvScoreSymbol = tvScoreSymbol;
    this.tvSecurity = tvSecurity;
    this.tvStart = tvStart;
    this.tvWifiInfoTitle = tvWifiInfoTitle;
  }

  /**
   * Returns the root that bind was given, not a fresh lookup, so repeated calls yield the same
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the XML root's layout_ attributes have no parent to resolve against,
   * and the result is left detached.
   */
  @NonNull
  public static ActivityWifiSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout's own root rather than the
    // parent, which bind needs; a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_wifi_safe, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose subtree holds every id below. Lookups
   * run in field order and stop at the first failure, so when several views are absent, only the
   * earliest one in this order is reported, and the views already found are discarded.
   */
  @NonNull
  public static ActivityWifiSafeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Example: if app_bar is found but btn_again_test is not, id still holds R.id.btn_again_test
    // when the break fires, and the thrown message names that resource.
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_again_test;
      MaterialButton btnAgainTest = ViewBindings.findChildViewById(rootView, id);
      if (btnAgainTest == null) {
        break missingId;
      }

      id = R.id.group_detection;
      Group groupDetection = ViewBindings.findChildViewById(rootView, id);
      if (groupDetection == null) {
        break missingId;
      }

      id = R.id.group_success;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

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

      id = R.id.rv_safe;
      RecyclerView rvSafe = ViewBindings.findChildViewById(rootView, id);
      if (rvSafe == null) {
        break missingId;
      }

      id = R.id.rv_wifi_info;
      RecyclerView rvWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiInfo == null) {
        break missingId;
      }

      id = R.id.top_container;
      View topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_safe_desc;
      TextView tvSafeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeDesc == null) {
        break missingId;
      }

      id = R.id.tv_safe_progress;
      TextView tvSafeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeProgress == null) {
        break missingId;
      }

      id = R.id.tv_safe_title;
      TextView tvSafeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_symbol;
      TextView tvScoreSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreSymbol == null) {
        break missingId;
      }

      id = R.id.tv_security;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_wifi_info_title;
      TextView tvWifiInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiInfoTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the root is
      // some other ViewGroup, even if every child id was found.
      return new ActivityWifiSafeBinding((ConstraintLayout) rootView, appBar, btnAgainTest,
          groupDetection, groupSuccess, ivBack, ivDetection, rvSafe, rvWifiInfo, topContainer,
          tvSafeDesc, tvSafeProgress, tvSafeTitle, tvScore, tvScoreSymbol, tvSecurity, tvStart,
          tvWifiInfoTitle);
    }
    // getResourceName returns the id in package:type/entry form, which makes the message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
