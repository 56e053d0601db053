/*
 * Binds view_time_pick_layout to three WheelView children under a LinearLayoutCompat root. inflate
 * builds the tree and calls bind. bind checks wheel_dot, wheel_hour and wheel_minute in that
 * order, and throws with the first one it cannot find.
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

public final class ViewTimePickLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView wheelDot;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  public ViewTimePickLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ViewTimePickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root comes back detached and without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attachToRoot is false, so the inflated
    // root itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.view_time_pick_layout, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent; otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.wheel_dot;
      // The search covers only views below rootView; a root that itself carries wheel_dot would
      // not satisfy it.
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

      // This throws ClassCastException if the root is not a LinearLayoutCompat. The cast happens
      // after every wheel has been found.
      return new ViewTimePickLayoutBinding((LinearLayoutCompat) rootView, wheelDot, wheelHour,
          wheelMinute);
    }
    // Example: if wheel_dot is missing, the check stops there and the message names wheel_dot,
    // even if the other two wheels are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
