/*
 * Binds a weight record row: a ConstraintLayout root with two AppCompatTextView children, timeTv
 * and weightTv. inflate creates the view and optionally adds it to a parent, then delegates to
 * bind. bind resolves both children before constructing the binding, and a missing child aborts
 * with a NullPointerException naming its resource.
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

public final class WeightRecordItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView weightTv;

  public WeightRecordItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView timeTv, @NonNull AppCompatTextView weightTv) {
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the row is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so root stays the row itself; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.weight_record_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightRecordItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // time_tv is checked before weight_tv, so when both are absent the message names time_tv.
    missingId: {
      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      AppCompatTextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new WeightRecordItemLayoutBinding((ConstraintLayout) rootView, timeTv, weightTv);
    }
    // getResourceName maps the stored ID back to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
