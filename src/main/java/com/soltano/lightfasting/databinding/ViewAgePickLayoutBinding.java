/*
 * Binds the age-pick layout, whose only required child is a WheelView found by id. The inflate
 * overloads create the layout, optionally attach it to a parent, and then pass the root to bind.
 * Bind either returns the binding or throws naming the missing wheel id.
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

public final class ViewAgePickLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the wheel found under the wheel_age id, typed as the app's own WheelView class.
   */
  @NonNull
  public final WheelView wheelAge;

  public ViewAgePickLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView wheelAge) {
    this.rootView = rootView;
    this.wheelAge = wheelAge;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgePickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAgePickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached at inflate time; if it were, inflate would return the parent and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.view_age_pick_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAgePickLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.wheel_age;
      WheelView wheelAge = ViewBindings.findChildViewById(rootView, id);
      if (wheelAge == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException even though
      // the wheel was found.
      return new ViewAgePickLayoutBinding((LinearLayoutCompat) rootView, wheelAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
