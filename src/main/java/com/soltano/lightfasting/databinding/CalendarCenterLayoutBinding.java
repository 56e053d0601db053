/*
 * Binds the calendar-center layout, a ConstraintLayout with two image views and a date text view,
 * to typed fields. The inflate overloads inflate R.layout.calendar_center_layout and pass the
 * result to bind. bind finds leftDate, rightDate and tv_date in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class CalendarCenterLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftDate;

  @NonNull
  public final AppCompatImageView rightDate;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Takes the views as given; only bind checks that each one was found.
   */
  public CalendarCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftDate, @NonNull AppCompatImageView rightDate,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.leftDate = leftDate;
    this.rightDate = rightDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCenterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If leftDate is present but rightDate is absent, control breaks with id = R.id.rightDate,
      // and the message below turns that id into a resource name.
      id = R.id.leftDate;
      AppCompatImageView leftDate = ViewBindings.findChildViewById(rootView, id);
      if (leftDate == null) {
        break missingId;
      }

      id = R.id.rightDate;
      AppCompatImageView rightDate = ViewBindings.findChildViewById(rootView, id);
      if (rightDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new CalendarCenterLayoutBinding((ConstraintLayout) rootView, leftDate, rightDate,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
