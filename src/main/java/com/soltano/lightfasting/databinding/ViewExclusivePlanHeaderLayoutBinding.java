/*
 * Holds typed references to the header layout's root, back image and plan text so callers reach
 * them without repeated id lookups. Both inflate overloads end in bind, which finds each required
 * child by id and builds the instance, so a binding exists only after every required view is
 * found.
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

public final class ViewExclusivePlanHeaderLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it is given to
   * ConstraintLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headBack;

  @NonNull
  public final AppCompatTextView selectPlan;

  public ViewExclusivePlanHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headBack, @NonNull AppCompatTextView selectPlan) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.selectPlan = selectPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExclusivePlanHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExclusivePlanHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent only supply layout parameters; attaching is
    // done next, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_exclusive_plan_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExclusivePlanHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves the first
    // missing view's id in id for the error below.
    missingId: {
      id = R.id.head_back;
      AppCompatImageView headBack = ViewBindings.findChildViewById(rootView, id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.select_plan;
      AppCompatTextView selectPlan = ViewBindings.findChildViewById(rootView, id);
      if (selectPlan == null) {
        break missingId;
      }

      return new ViewExclusivePlanHeaderLayoutBinding((ConstraintLayout) rootView, headBack,
          selectPlan);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
