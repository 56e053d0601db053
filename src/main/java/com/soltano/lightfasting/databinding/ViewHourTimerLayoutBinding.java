/*
 * Holds typed references to the hour timer layout: increase and decrease images and the time and
 * unit texts, plus the root. The inflate overloads inflate view_hour_timer_layout and pass the
 * result to bind. bind checks each child in order and throws a NullPointerException naming the
 * first missing one. If all are present it builds the binding.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ViewHourTimerLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView addTime;

  /**
   * The root itself, cast in bind, so hourContainer and rootView refer to the same
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat hourContainer;

  @NonNull
  public final AppCompatImageView reduceTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUnit;

  public ViewHourTimerLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView addTime, @NonNull LinearLayoutCompat hourContainer,
      @NonNull AppCompatImageView reduceTime, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.hourContainer = hourContainer;
    this.reduceTime = reduceTime;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHourTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHourTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root; a true attachToParent
    // with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.view_hour_timer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHourTimerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // missing view.
    missingId: {
      id = R.id.add_time;
      AppCompatImageView addTime = ViewBindings.findChildViewById(rootView, id);
      if (addTime == null) {
        break missingId;
      }

      // No lookup is done for this field: bind reuses the root, so it can never be reported
      // missing, and a root that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat hourContainer = (LinearLayoutCompat) rootView;

      id = R.id.reduce_time;
      AppCompatImageView reduceTime = ViewBindings.findChildViewById(rootView, id);
      if (reduceTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Only reached once add_time, reduce_time, tv_time and tv_unit were all found; the root is
      // passed twice, once as rootView and once as hourContainer.
      return new ViewHourTimerLayoutBinding((LinearLayoutCompat) rootView, addTime, hourContainer,
          reduceTime, tvTime, tvUnit);
    }
    // Maps the numeric id left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
