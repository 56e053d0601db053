/*
 * Binds the weekly date picker layout: a LinearLayoutCompat root holding three WheelView children
 * for hour, minute and month-day. Callers obtain it through inflate, which inflates the layout and
 * may attach it to a parent, or through bind on an existing view. Either way, bind checks each
 * wheel in turn and builds the binding only when all three are present.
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

public final class WeightWeekDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  @NonNull
  public final WheelView wheelMonthDay;

  /**
   * Assigns fields directly; callers that construct it themselves carry the non-null contract that
   * bind otherwise enforces.
   */
  public WeightWeekDatePickerLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute,
      @NonNull WheelView wheelMonthDay) {
    this.rootView = rootView;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.wheelMonthDay = wheelMonthDay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightWeekDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightWeekDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards with addView keeps root pointing at the inflated layout, which bind
    // needs; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.weight_week_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightWeekDatePickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hour, minute, month-day; the first miss breaks out with id naming that view.
    missingId: {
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

      id = R.id.wheel_month_day;
      WheelView wheelMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonthDay == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new WeightWeekDatePickerLayoutBinding((LinearLayoutCompat) rootView, wheelHour,
          wheelMinute, wheelMonthDay);
    }
    // Runs only after a break, turning the missing ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
