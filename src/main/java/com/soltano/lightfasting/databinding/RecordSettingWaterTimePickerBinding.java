/*
 * Binds the water-time picker layout, exposing its three wheel views as typed fields on a
 * LinearLayoutCompat root. inflate builds the layout and hands the root to bind. bind finds
 * wheel_dot, wheel_hour and wheel_minute in that order and throws on the first absent one. All
 * three wheels share the WheelView type, so only their ids distinguish them, and a layout reusing
 * an id would bind the same view twice.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.wheel.WheelView;

public final class RecordSettingWaterTimePickerBinding implements ViewBinding {
  /**
   * Root of the picker; getRoot returns it typed as LinearLayoutCompat, and bind requires that
   * class.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView wheelDot;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  public RecordSettingWaterTimePickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView wheelDot, @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.wheelDot = wheelDot;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordSettingWaterTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root carries only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordSettingWaterTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.record_setting_water_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSettingWaterTimePickerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Example: with wheel_dot present and wheel_hour absent, id holds wheel_hour at the break
      // and wheel_minute is not searched.
      id = R.id.wheel_dot;
      WheelView wheelDot = ViewBindings.findChildViewById(rootView, id);
      if (wheelDot == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException rather than the
      // missing-view error.
      return new RecordSettingWaterTimePickerBinding((LinearLayoutCompat) rootView, wheelDot,
          wheelHour, wheelMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
