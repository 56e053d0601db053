/*
 * Binds view_weight_height_layout to a number text and a unit text under a ConstraintLayout root.
 * inflate builds the view tree and passes its root to bind. bind requires both text views and
 * otherwise throws with the id of the first one missing.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ViewWeightHeightLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textNum;

  @NonNull
  public final AppCompatTextView textUnit;

  public ViewWeightHeightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textNum, @NonNull AppCompatTextView textUnit) {
    this.rootView = rootView;
    this.textNum = textNum;
    this.textUnit = textUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeightHeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeightHeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent generate the root's layout
    // params, while keeping the layout root as the view that bind receives.
    View root = inflater.inflate(R.layout.view_weight_height_layout, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; a null one throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeightHeightLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_num;
      AppCompatTextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.text_unit;
      AppCompatTextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException
      // here.
      return new ViewWeightHeightLayoutBinding((ConstraintLayout) rootView, textNum, textUnit);
    }
    // Example: if text_num is found but text_unit is missing, id is R.id.text_unit and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
