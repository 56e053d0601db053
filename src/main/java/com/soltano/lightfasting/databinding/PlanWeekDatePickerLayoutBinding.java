/*
 * Binds the plan_week_date_picker_layout layout, holding three WheelView children named for hour,
 * minute and month-day under a LinearLayoutCompat root. inflate builds the tree and passes it to
 * bind, which fetches the wheels in the order hour, minute, month-day and throws for the first one
 * absent. The holder only keeps references; nothing here configures the wheels.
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

public final class PlanWeekDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  @NonNull
  public final WheelView wheelMonthDay;

  public PlanWeekDatePickerLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PlanWeekDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanWeekDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's root for bind, and parent only supplies layout
    // params. addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_week_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanWeekDatePickerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      // Reached only if wheel_hour was found. A missing wheel_minute leaves id at wheel_minute, so
      // the message names it and wheel_month_day is never checked.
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

      // The cast requires a LinearLayoutCompat root; otherwise ClassCastException is thrown.
      return new PlanWeekDatePickerLayoutBinding((LinearLayoutCompat) rootView, wheelHour,
          wheelMinute, wheelMonthDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
