/*
 * Wraps one inflated food-record row so callers can reach its two text views and its nine-grid
 * image view as typed fields instead of searching the tree again. Both inflate overloads inflate
 * the row layout and hand the root to bind. bind finds each child by id and builds the holder, and
 * it can also be called directly on a root inflated elsewhere. The fields are final, so one
 * instance stays tied to one view tree for its whole life.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.jaeger.ninegridimageview.NineGridImageView;

public final class RecordFoodItemBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind casts the given view to this type, so the layout
   * root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView foodTitleDesc;

  @NonNull
  public final AppCompatTextView foodTitleTime;

  @NonNull
  public final NineGridImageView gridView;

  public RecordFoodItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView foodTitleDesc, @NonNull AppCompatTextView foodTitleTime,
      @NonNull NineGridImageView gridView) {
    this.rootView = rootView;
    this.foodTitleDesc = foodTitleDesc;
    this.foodTitleTime = foodTitleTime;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and cannot be attached, so
    // false is the only valid choice here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while giving false lets the inflater derive layout params from the parent
    // without adding the view; the add happens below only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.record_food_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordFoodItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.food_title_desc;
      AppCompatTextView foodTitleDesc = ViewBindings.findChildViewById(rootView, id);
      // Example: if food_title_desc is found but food_title_time is absent, id still holds
      // food_title_time at the break, so the message names it and grid_view is never checked.
      if (foodTitleDesc == null) {
        break missingId;
      }

      id = R.id.food_title_time;
      AppCompatTextView foodTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (foodTitleTime == null) {
        break missingId;
      }

      id = R.id.grid_view;
      NineGridImageView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      return new RecordFoodItemBinding((LinearLayout) rootView, foodTitleDesc, foodTitleTime,
          gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
