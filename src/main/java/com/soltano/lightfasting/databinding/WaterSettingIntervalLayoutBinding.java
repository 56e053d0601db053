/*
 * Binds the interval setting layout, whose root LinearLayoutCompat holds a single required
 * WheelView exposed as wheelAge. Both inflate overloads end in bind, which returns a binding only
 * when that child is found and otherwise throws with its resource name.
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

public final class WaterSettingIntervalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView wheelAge;

  public WaterSettingIntervalLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public static WaterSettingIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterSettingIntervalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is a separate addView so that bind receives the
    // layout's own root rather than the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.water_setting_interval_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterSettingIntervalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break here means wheel_age was absent, and id still holds that ID
    // for the message below.
    missingId: {
      id = R.id.wheel_age;
      WheelView wheelAge = ViewBindings.findChildViewById(rootView, id);
      if (wheelAge == null) {
        break missingId;
      }

      return new WaterSettingIntervalLayoutBinding((LinearLayoutCompat) rootView, wheelAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
