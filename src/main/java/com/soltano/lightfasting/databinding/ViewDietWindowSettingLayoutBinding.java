/*
 * Binds the diet window setting layout. It exposes four container layouts, three text views for
 * descriptions and start and end times, two HourTimerViews and a DietTimePickerView, along with
 * the root, which is also held as dietWindow. Inflate creates the layout and hands its root to
 * bind. Bind resolves ten child ids in a fixed order and stops at the first missing one. The
 * binding only holds references, and what the views show or how the time picker and timers relate
 * is up to the caller.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.common.HourTimerView;
import com.soltano.lightfasting.widget.picker.DietTimePickerView;

public final class ViewDietWindowSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat dietContainer;

  @NonNull
  public final AppCompatTextView dietEatDesc;

  /**
   * dietHourView and fastingHourView are both HourTimerView instances, told apart only by their
   * ids.
   */
  @NonNull
  public final HourTimerView dietHourView;

  @NonNull
  public final DietTimePickerView dietTimePick;

  /**
   * Refers to the same view as rootView, because bind assigns the root here without a lookup.
   */
  @NonNull
  public final LinearLayoutCompat dietWindow;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final LinearLayoutCompat fastingContainer;

  @NonNull
  public final LinearLayoutCompat fastingEatContainer;

  @NonNull
  public final HourTimerView fastingHourView;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  /**
   * The parameters follow field order and are not checked. To match bind, dietWindow must be the
   * same object as rootView.
   */
  public ViewDietWindowSettingLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat dietContainer, @NonNull AppCompatTextView dietEatDesc,
      @NonNull HourTimerView dietHourView, @NonNull DietTimePickerView dietTimePick,
      @NonNull LinearLayoutCompat dietWindow, @NonNull AppCompatTextView endTime,
      @NonNull LinearLayoutCompat fastingContainer,
      @NonNull LinearLayoutCompat fastingEatContainer, @NonNull HourTimerView fastingHourView,
      @NonNull AppCompatTextView startTime, @NonNull LinearLayoutCompat titleContainer) {
    this.rootView = rootView;
    this.dietContainer = dietContainer;
    this.dietEatDesc = dietEatDesc;
    this.dietHourView = dietHourView;
    this.dietTimePick = dietTimePick;
    this.dietWindow = dietWindow;
    this.endTime = endTime;
    this.fastingContainer = fastingContainer;
    this.fastingEatContainer = fastingEatContainer;
    this.fastingHourView = fastingHourView;
    this.startTime = startTime;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDietWindowSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDietWindowSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching keeps inflate's return value equal to the layout root that
    // bind searches.
    View root = inflater.inflate(R.layout.view_diet_window_setting_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDietWindowSettingLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in field order. For example, if both diet_eat_desc and start_time are missing,
    // the break happens at diet_eat_desc and only that id appears in the message.
    missingId: {
      id = R.id.diet_container;
      LinearLayoutCompat dietContainer = ViewBindings.findChildViewById(rootView, id);
      if (dietContainer == null) {
        break missingId;
      }

      id = R.id.diet_eat_desc;
      AppCompatTextView dietEatDesc = ViewBindings.findChildViewById(rootView, id);
      if (dietEatDesc == null) {
        break missingId;
      }

      id = R.id.diet_hour_view;
      HourTimerView dietHourView = ViewBindings.findChildViewById(rootView, id);
      if (dietHourView == null) {
        break missingId;
      }

      id = R.id.diet_time_pick;
      // A view with this id of any other type would throw ClassCastException here and not reach
      // the missing-id message.
      DietTimePickerView dietTimePick = ViewBindings.findChildViewById(rootView, id);
      if (dietTimePick == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here, before end_time and the ids after it are
      // checked. A root of another type throws ClassCastException at this point.
      LinearLayoutCompat dietWindow = (LinearLayoutCompat) rootView;

      id = R.id.end_time;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fasting_container;
      LinearLayoutCompat fastingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fastingContainer == null) {
        break missingId;
      }

      id = R.id.fasting_eat_container;
      LinearLayoutCompat fastingEatContainer = ViewBindings.findChildViewById(rootView, id);
      if (fastingEatContainer == null) {
        break missingId;
      }

      id = R.id.fasting_hour_view;
      HourTimerView fastingHourView = ViewBindings.findChildViewById(rootView, id);
      if (fastingHourView == null) {
        break missingId;
      }

      id = R.id.start_time;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dietWindow.
      return new ViewDietWindowSettingLayoutBinding((LinearLayoutCompat) rootView, dietContainer,
          dietEatDesc, dietHourView, dietTimePick, dietWindow, endTime, fastingContainer,
          fastingEatContainer, fastingHourView, startTime, titleContainer);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
