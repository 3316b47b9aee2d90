/*
 * Binds the battery info screen's layout: an app bar with a back icon and seven pairs of text
 * views. Each pair matches a value view, such as tvVolt, with a title view, such as tvVoltTitle.
 * The binding only keeps references and sets no text. bind looks up all sixteen children in a
 * fixed order and constructs the binding when every one is found. At the first missing id it stops
 * and throws a NullPointerException naming that id.
 */
package com.ralnoren.smartclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnoren.smartclear.R;

public final class ActivityBatteryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the root, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Value and title views come in pairs sharing a stem, such as tv_battery and tv_battery_title.
   * The layout must contain both ids or bind throws.
   */
  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryTitle;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvCharging;

  @NonNull
  public final TextView tvChargingTitle;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvVolt;

  @NonNull
  public final TextView tvVoltTitle;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null.
   */
  private ActivityBatteryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull AppCompatImageView ivBack,
      @NonNull TextView tvBattery, @NonNull TextView tvBatteryTitle, @NonNull TextView tvBrand,
      @NonNull TextView tvBrandTitle, @NonNull TextView tvCharging,
      @NonNull TextView tvChargingTitle, @NonNull TextView tvModel, @NonNull TextView tvModelTitle,
      @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureTitle,
      @NonNull TextView tvType, @NonNull TextView tvTypeTitle, @NonNull TextView tvVolt,
      @NonNull TextView tvVoltTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.tvBattery = tvBattery;
    this.tvBatteryTitle = tvBatteryTitle;
    this.tvBrand = tvBrand;
    this.tvBrandTitle = tvBrandTitle;
    this.tvCharging = tvCharging;
    this.tvChargingTitle = tvChargingTitle;
    this.tvModel = tvModel;
    this.tvModelTitle = tvModelTitle;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureTitle = tvTemperatureTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvVolt = tvVolt;
    this.tvVoltTitle = tvVoltTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, which bind requires. parent must be
    // non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_battery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several ids are missing the message names the earliest:
    // app_bar before iv_back before the tv_ views.
    missingId: {
      id = R.id.app_bar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // From here on the lookups alternate value, then title, for each stem: battery, brand,
      // charging, model, temperature, type, volt.
      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_title;
      TextView tvBatteryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryTitle == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView tvBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandTitle == null) {
        break missingId;
      }

      id = R.id.tv_charging;
      TextView tvCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvCharging == null) {
        break missingId;
      }

      id = R.id.tv_charging_title;
      TextView tvChargingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTitle == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_title;
      TextView tvTemperatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_volt;
      TextView tvVolt = ViewBindings.findChildViewById(rootView, id);
      if (tvVolt == null) {
        break missingId;
      }

      // This is the last lookup; only when tv_volt_title is found does control fall through to the
      // constructor.
      id = R.id.tv_volt_title;
      TextView tvVoltTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here even with every child present.
      return new ActivityBatteryInfoBinding((ConstraintLayout) rootView, appBar, ivBack, tvBattery,
          tvBatteryTitle, tvBrand, tvBrandTitle, tvCharging, tvChargingTitle, tvModel,
          tvModelTitle, tvTemperature, tvTemperatureTitle, tvType, tvTypeTitle, tvVolt,
          tvVoltTitle);
    }
    // This is reached only by break. For example, if tv_model is absent, the seven lookups after
    // it are skipped and getResourceName gives the full name of tv_model for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
