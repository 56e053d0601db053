/*
 * Binds a date-selection dialog layout: a date text, previous- and next-month buttons, cancel and
 * confirm text views, and a recycler view, all as typed fields on a LinearLayout root. inflate
 * inflates the layout and calls bind on its root. bind looks up the six children in a fixed order
 * and throws on the first missing id. Callers hold the instance to reach these views without
 * repeated searches.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class SelectDateDialogLayoutBinding implements ViewBinding {
  /**
   * Dialog root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * Typed as Button, so the view with this id must be a Button or bind throws ClassCastException
   * at the lookup.
   */
  @NonNull
  public final Button lastMonth;

  @NonNull
  public final TextView middleCancel;

  @NonNull
  public final TextView middleDetermine;

  @NonNull
  public final Button nextMonth;

  /**
   * Required list view; bind fails if its id is absent from the layout.
   */
  @NonNull
  public final RecyclerView recyclerSelectDate;

  public SelectDateDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateText, @NonNull Button lastMonth, @NonNull TextView middleCancel,
      @NonNull TextView middleDetermine, @NonNull Button nextMonth,
      @NonNull RecyclerView recyclerSelectDate) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.lastMonth = lastMonth;
    this.middleCancel = middleCancel;
    this.middleDetermine = middleDetermine;
    this.nextMonth = nextMonth;
    this.recyclerSelectDate = recyclerSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, as when the root is handed to a container that attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards means bind always receives the dialog
    // root, not the parent.
    View root = inflater.inflate(R.layout.select_date_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateDialogLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Example: with date_text, last_month and middle_cancel found but middle_determine absent,
      // id holds middle_determine at the break, and next_month and recycler_select_date are never
      // searched.
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.last_month;
      Button lastMonth = ViewBindings.findChildViewById(rootView, id);
      if (lastMonth == null) {
        break missingId;
      }

      id = R.id.middle_cancel;
      TextView middleCancel = ViewBindings.findChildViewById(rootView, id);
      if (middleCancel == null) {
        break missingId;
      }

      id = R.id.middle_determine;
      TextView middleDetermine = ViewBindings.findChildViewById(rootView, id);
      if (middleDetermine == null) {
        break missingId;
      }

      id = R.id.next_month;
      Button nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.recycler_select_date;
      RecyclerView recyclerSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectDate == null) {
        break missingId;
      }

      // Every lookup succeeded, so all six views and the root are non-null here.
      return new SelectDateDialogLayoutBinding((LinearLayout) rootView, dateText, lastMonth,
          middleCancel, middleDetermine, nextMonth, recyclerSelectDate);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
