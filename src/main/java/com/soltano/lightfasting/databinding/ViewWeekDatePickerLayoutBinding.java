/*
 * Binds view_week_date_picker_layout to three WheelView children, for hour, minute and month-day,
 * under a LinearLayoutCompat root. inflate builds the tree and passes its root to bind. bind
 * checks the wheels in field order and reports the first missing one as a NullPointerException
 * carrying its resource name.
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

public final class ViewWeekDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  @NonNull
  public final WheelView wheelMonthDay;

  public ViewWeekDatePickerLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ViewWeekDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach, giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to generate the root's layout params. Because attachToRoot is
    // false, the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.view_week_date_picker_layout, parent, false);
    if (attachToParent) {
      // This call requires parent to be non-null whenever attachToParent is true, otherwise it
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekDatePickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.wheel_hour;
      // The lookup searches beneath rootView and yields null when nothing there has the id, which
      // triggers the break.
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

      // The root is cast without a check, so a non-LinearLayoutCompat root throws
      // ClassCastException here, once all three wheels are found.
      return new ViewWeekDatePickerLayoutBinding((LinearLayoutCompat) rootView, wheelHour,
          wheelMinute, wheelMonthDay);
    }
    // Example: if wheel_hour and wheel_minute are present but wheel_month_day is not, id holds
    // R.id.wheel_month_day and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
