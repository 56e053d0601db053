/*
 * Binds the diet time-pick layout, which holds two WheelViews, one for hours and one for minutes,
 * found by id under the root. Inflate creates the layout and passes the root to bind. Bind returns
 * the binding only when both wheels exist, and otherwise throws naming the first absent id. The
 * two wheels are exposed as separate final fields, and any link between their values is left to
 * the caller.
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

public final class ViewDietTimePickLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Copies the given views into the fields without checking them.
   */
  public ViewDietTimePickLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDietTimePickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDietTimePickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so the returned view is the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.view_diet_time_pick_layout, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDietTimePickLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Hours are checked before minutes, so when both wheels are missing the exception names
    // wheel_hour.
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

      // The cast requires the layout root to be a LinearLayoutCompat, otherwise ClassCastException
      // is thrown.
      return new ViewDietTimePickLayoutBinding((LinearLayoutCompat) rootView, wheelHour,
          wheelMinute);
    }
    // id still holds the id of the lookup that failed, so this names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
