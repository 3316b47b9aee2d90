/*
 * Gives typed access to the views of the activity_wx_clean layout, including one included
 * sub-layout wrapped in its own LoadingProgressBinding. inflate builds the view tree and passes
 * its root to bind. bind looks up each child by id in field order, binds the included layout as
 * soon as its root is found, and then builds one immutable object. If any required id is absent,
 * it throws a NullPointerException naming the first missing one. Callers reach the included
 * layout's views through the loading field rather than through this class's own fields.
 */
package com.ralnoren.smartclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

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

public final class ActivityWxCleanBinding implements ViewBinding {
  /**
   * The layout root as passed to bind; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final MaterialButton btnCacheClean;

  @NonNull
  public final CheckBox cbCache;

  @NonNull
  public final CheckBox cbRubbish;

  @NonNull
  public final CheckBox cbSecureCache;

  @NonNull
  public final ConstraintLayout clCache;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSecureIcon;

  /**
   * A nested binding rather than a View: its own root is the child with id loading, and its fields
   * reach the views inside that included layout.
   */
  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final RecyclerView rvCache;

  @NonNull
  public final AppCompatTextView tvCacheSize;

  @NonNull
  public final AppCompatTextView tvMemoryHint;

  @NonNull
  public final AppCompatTextView tvRubbishSize;

  @NonNull
  public final AppCompatTextView tvSecureHint;

  @NonNull
  public final AppCompatTextView tvSecureSize;

  @NonNull
  public final AppCompatTextView tvSecureTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvWxMemory;

  @NonNull
  public final View viewCache;

  @NonNull
  public final View viewRubbish;

  @NonNull
  public final View viewSecureCache;

  /**
   * Private so that bind is the only way in; every argument it receives has already passed a null
   * check, and loading has already been bound.
   */
  private ActivityWxCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull MaterialButton btnCacheClean,
      @NonNull CheckBox cbCache, @NonNull CheckBox cbRubbish, @NonNull CheckBox cbSecureCache,
      @NonNull ConstraintLayout clCache, @NonNull FrameLayout flFragment,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSecureIcon,
      @NonNull LoadingProgressBinding loading, @NonNull RecyclerView rvCache,
      @NonNull AppCompatTextView tvCacheSize, @NonNull AppCompatTextView tvMemoryHint,
      @NonNull AppCompatTextView tvRubbishSize, @NonNull AppCompatTextView tvSecureHint,
      @NonNull AppCompatTextView tvSecureSize, @NonNull AppCompatTextView tvSecureTitle,
      @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvWxMemory,
      @NonNull View viewCache, @NonNull View viewRubbish, @NonNull View viewSecureCache) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCacheClean = btnCacheClean;
    this.cbCache = cbCache;
    this.cbRubbish = cbRubbish;
    this.cbSecureCache = cbSecureCache;
    this.clCache = clCache;
    this.flFragment = flFragment;
    this.ivBack = ivBack;
    this.ivSecureIcon = ivSecureIcon;
    this.loading = loading;
    this.rvCache = rvCache;
    this.tvCacheSize = tvCacheSize;
    this.tvMemoryHint = tvMemoryHint;
    this.tvRubbishSize = tvRubbishSize;
    this.tvSecureHint = tvSecureHint;
    this.tvSecureSize = tvSecureSize;
    this.tvSecureTitle = tvSecureTitle;
    this.tvUnit = tvUnit;
    this.tvWxMemory = tvWxMemory;
    this.viewCache = viewCache;
    this.viewRubbish = viewRubbish;
    this.viewSecureCache = viewSecureCache;
  }

  /**
   * Always the root stored at construction, so repeated calls return the same view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied, and nothing is attached.
   */
  @NonNull
  public static ActivityWxCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent, which is
    // what bind must receive, while a non-null parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_wx_clean, parent, false);
    // A true flag with a null parent is not guarded here; callers must pair attachToParent true
    // with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every id below. Views are checked in field
   * order, and the search stops at the first missing one, so only that id appears in the error
   * even if more are absent.
   */
  @NonNull
  public static ActivityWxCleanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Example: if app_bar through iv_secure_icon are present but loading is absent, id equals
    // R.id.loading at the break, so the message names loading, and the nested binding is never
    // created.
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_cache_clean;
      MaterialButton btnCacheClean = ViewBindings.findChildViewById(rootView, id);
      if (btnCacheClean == null) {
        break missingId;
      }

      id = R.id.cb_cache;
      CheckBox cbCache = ViewBindings.findChildViewById(rootView, id);
      if (cbCache == null) {
        break missingId;
      }

      id = R.id.cb_rubbish;
      CheckBox cbRubbish = ViewBindings.findChildViewById(rootView, id);
      if (cbRubbish == null) {
        break missingId;
      }

      id = R.id.cb_secure_cache;
      CheckBox cbSecureCache = ViewBindings.findChildViewById(rootView, id);
      if (cbSecureCache == null) {
        break missingId;
      }

      id = R.id.cl_cache;
      ConstraintLayout clCache = ViewBindings.findChildViewById(rootView, id);
      if (clCache == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_secure_icon;
      AppCompatImageView ivSecureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecureIcon == null) {
        break missingId;
      }

      // The include is first located as a plain View, because only its id is known here; its inner
      // structure is left to LoadingProgressBinding.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs immediately, before rv_cache and the later lookups, so the nested binding is built
      // even when a later view of this layout turns out to be missing; in that case it is simply
      // dropped along with the other partial results.
      LoadingProgressBinding binding_loading = LoadingProgressBinding.bind(loading);

      id = R.id.rv_cache;
      RecyclerView rvCache = ViewBindings.findChildViewById(rootView, id);
      if (rvCache == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      AppCompatTextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_memory_hint;
      AppCompatTextView tvMemoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemoryHint == null) {
        break missingId;
      }

      id = R.id.tv_rubbish_size;
      AppCompatTextView tvRubbishSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRubbishSize == null) {
        break missingId;
      }

      id = R.id.tv_secure_hint;
      AppCompatTextView tvSecureHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSecureHint == null) {
        break missingId;
      }

      id = R.id.tv_secure_size;
      AppCompatTextView tvSecureSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSecureSize == null) {
        break missingId;
      }

      id = R.id.tv_secure_title;
      AppCompatTextView tvSecureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecureTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wx_memory;
      AppCompatTextView tvWxMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvWxMemory == null) {
        break missingId;
      }

      id = R.id.view_cache;
      View viewCache = ViewBindings.findChildViewById(rootView, id);
      if (viewCache == null) {
        break missingId;
      }

      id = R.id.view_rubbish;
      View viewRubbish = ViewBindings.findChildViewById(rootView, id);
      if (viewRubbish == null) {
        break missingId;
      }

      id = R.id.view_secure_cache;
      View viewSecureCache = ViewBindings.findChildViewById(rootView, id);
      if (viewSecureCache == null) {
        break missingId;
      }

      // Only reached once all lookups have succeeded; binding_loading goes into the loading field.
      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWxCleanBinding((ConstraintLayout) rootView, appBar, btnCacheClean, cbCache,
          cbRubbish, cbSecureCache, clCache, flFragment, ivBack, ivSecureIcon, binding_loading,
          rvCache, tvCacheSize, tvMemoryHint, tvRubbishSize, tvSecureHint, tvSecureSize,
          tvSecureTitle, tvUnit, tvWxMemory, viewCache, viewRubbish, viewSecureCache);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
