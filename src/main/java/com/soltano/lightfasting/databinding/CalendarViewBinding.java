/*
 * Binds the calendar header layout, whose root LinearLayout holds the month-name label and the
 * next and previous image buttons. The inflate overloads inflate R.layout.calendar_view and defer
 * to bind. bind finds month_name, next and previous in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root itself as the header instead
   * of looking it up by id.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton previous;

  public CalendarViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull TextView monthName, @NonNull ImageButton next, @NonNull ImageButton previous) {
    this.rootView = rootView;
    this.header = header;
    this.monthName = monthName;
    this.next = next;
    this.previous = previous;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The header is the root view cast directly, so no lookup can fail for it. A root that is
      // not a LinearLayout throws a ClassCastException here, before any id is checked.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.month_name;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // If month_name and next are both found but previous is absent, bind breaks with id =
      // R.id.previous, and the exception names it.
      id = R.id.previous;
      ImageButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      return new CalendarViewBinding((LinearLayout) rootView, header, monthName, next, previous);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
