/*
 * Wraps the weight picker layout so callers reach its root LinearLayoutCompat and four WheelView
 * children (integer, dot, decimal, unit) through final fields instead of repeated lookups. Both
 * inflate overloads lead into bind, which resolves each child by ID and either builds the instance
 * or throws naming the first ID it could not find.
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

public final class ViewWeightPickerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView wheelDecimal;

  @NonNull
  public final WheelView wheelDot;

  @NonNull
  public final WheelView wheelInteger;

  @NonNull
  public final WheelView wheelUnit;

  /**
   * Stores the views as given, without checks; a binding obtained through bind is the one whose
   * fields are known to be non-null.
   */
  public ViewWeightPickerLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView wheelDecimal, @NonNull WheelView wheelDot, @NonNull WheelView wheelInteger,
      @NonNull WheelView wheelUnit) {
    this.rootView = rootView;
    this.wheelDecimal = wheelDecimal;
    this.wheelDot = wheelDot;
    this.wheelInteger = wheelInteger;
    this.wheelUnit = wheelUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeightPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeightPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below, so a true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_weight_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeightPickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that
    // failed; for example, if wheel_decimal is found but wheel_dot is not, id is R.id.wheel_dot
    // when control reaches the throw.
    missingId: {
      id = R.id.wheel_decimal;
      WheelView wheelDecimal = ViewBindings.findChildViewById(rootView, id);
      if (wheelDecimal == null) {
        break missingId;
      }

      id = R.id.wheel_dot;
      WheelView wheelDot = ViewBindings.findChildViewById(rootView, id);
      if (wheelDot == null) {
        break missingId;
      }

      id = R.id.wheel_integer;
      WheelView wheelInteger = ViewBindings.findChildViewById(rootView, id);
      if (wheelInteger == null) {
        break missingId;
      }

      id = R.id.wheel_unit;
      WheelView wheelUnit = ViewBindings.findChildViewById(rootView, id);
      if (wheelUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ViewWeightPickerLayoutBinding((LinearLayoutCompat) rootView, wheelDecimal,
          wheelDot, wheelInteger, wheelUnit);
    }
    // Reached only after a break; the resource name turns the numeric ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
