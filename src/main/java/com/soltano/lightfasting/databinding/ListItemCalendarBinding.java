/*
 * Binds the list_item_calendar layout, exposing its root and six child views as final fields.
 * inflate creates the tree and calls bind, which fetches the children one by one in a fixed order
 * and stops at the first one that is absent, so the exception names only that id. Constructor
 * arguments with the hc prefix are stored under fields without it.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ListItemCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventsRecyclerView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View selector;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textMiddle;

  @NonNull
  public final TextView textTop;

  /**
   * Assigns each argument to its field as given. No lookup or check happens here, so callers who
   * build an instance directly must pass the right views.
   */
  public ListItemCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hcEventsRecyclerView, @NonNull LinearLayout hcLayoutContent,
      @NonNull View hcSelector, @NonNull TextView hcTextBottom, @NonNull TextView hcTextMiddle,
      @NonNull TextView hcTextTop) {
    this.rootView = rootView;
    this.eventsRecyclerView = hcEventsRecyclerView;
    this.layoutContent = hcLayoutContent;
    this.selector = hcSelector;
    this.textBottom = hcTextBottom;
    this.textMiddle = hcTextMiddle;
    this.textTop = hcTextTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The labeled block lets each failed lookup leave with a single break. That skips the
    // constructor and falls through to the throw below, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.hc_events_recyclerView;
      ImageView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      // Example: if hc_events_recyclerView is found but hc_layoutContent is not, id now holds
      // hc_layoutContent, the break fires, and the four lookups after it never run.
      id = R.id.hc_layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.hc_selector;
      View selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.hc_text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.hc_text_middle;
      TextView textMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textMiddle == null) {
        break missingId;
      }

      id = R.id.hc_text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ListItemCalendarBinding((ConstraintLayout) rootView, eventsRecyclerView,
          layoutContent, selector, textBottom, textMiddle, textTop);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
