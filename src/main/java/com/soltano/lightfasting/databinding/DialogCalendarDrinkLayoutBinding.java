/*
 * Binds the drink calendar dialog layout: a MaterialCalendarView, cancel and confirm text buttons,
 * left and right day image views and a date text view under a LinearLayoutCompat root. Both
 * inflate overloads inflate the layout and pass its root to bind, the one place views are looked
 * up. bind checks all six IDs in turn and builds the binding only when every one is found, so
 * callers never see a binding with a missing view.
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
import com.soltano.lightfasting.common.calendar.MaterialCalendarView;

public final class DialogCalendarDrinkLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatImageView leftDay;

  @NonNull
  public final AppCompatImageView rightDay;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * The date view comes in as tvDate and is stored in dateText; bind finds it under R.id.tv_date.
   */
  public DialogCalendarDrinkLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull AppCompatTextView cancelButton,
      @NonNull AppCompatTextView confirmButton, @NonNull AppCompatImageView leftDay,
      @NonNull AppCompatImageView rightDay, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.leftDay = leftDay;
    this.rightDay = rightDay;
    this.dateText = tvDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarDrinkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarDrinkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters during inflation; attaching is done by addView when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_calendar_drink_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarDrinkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run calendar_view, cancel_button, confirm_button, left_day, right_day, tv_date. If,
    // say, left_day and tv_date are both absent, the search stops at left_day, right_day and
    // tv_date are never searched, and the error names left_day.
    missingId: {
      id = R.id.calendar_view;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.left_day;
      AppCompatImageView leftDay = ViewBindings.findChildViewById(rootView, id);
      if (leftDay == null) {
        break missingId;
      }

      id = R.id.right_day;
      AppCompatImageView rightDay = ViewBindings.findChildViewById(rootView, id);
      if (rightDay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; any other root type throws ClassCastException on this
      // cast.
      return new DialogCalendarDrinkLayoutBinding((LinearLayoutCompat) rootView, calendarView,
          cancelButton, confirmButton, leftDay, rightDay, dateText);
    }
    // id still holds the ID whose lookup returned null; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
