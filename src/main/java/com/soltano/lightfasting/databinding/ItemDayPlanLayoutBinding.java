/*
 * Binds a day-plan item laid out in a ConstraintLayout to six child views: a mode text, a star
 * rating bar, a back image, and description, model and time texts. The two inflate overloads and
 * bind form one chain. inflate creates the view tree, optionally adds it to a parent and hands the
 * root to bind. bind looks up each child and returns a binding only when all six exist.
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
import com.soltano.lightfasting.widget.star.StarRatingBar;

public final class ItemDayPlanLayoutBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. bind casts the supplied root to ConstraintLayout, so a
   * layout with any other root type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView experienceMode;

  /**
   * Typed as the app's StarRatingBar. The view with id model_star must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StarRatingBar modelStar;

  @NonNull
  public final AppCompatImageView planBack;

  @NonNull
  public final AppCompatTextView planDesc;

  @NonNull
  public final AppCompatTextView planModel;

  @NonNull
  public final AppCompatTextView timeBetween;

  /**
   * Assigns the views as given and checks nothing. Only bind verifies that each one was found.
   */
  public ItemDayPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView experienceMode, @NonNull StarRatingBar modelStar,
      @NonNull AppCompatImageView planBack, @NonNull AppCompatTextView planDesc,
      @NonNull AppCompatTextView planModel, @NonNull AppCompatTextView timeBetween) {
    this.rootView = rootView;
    this.experienceMode = experienceMode;
    this.modelStar = modelStar;
    this.planBack = planBack;
    this.planDesc = planDesc;
    this.planModel = planModel;
    this.timeBetween = timeBetween;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayPlanLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Suppose plan_back and time_between are both missing. The break at plan_back leaves id set
      // to R.id.plan_back, so the message names plan_back and the time_between lookup never runs.
      id = R.id.experience_mode;
      AppCompatTextView experienceMode = ViewBindings.findChildViewById(rootView, id);
      if (experienceMode == null) {
        break missingId;
      }

      id = R.id.model_star;
      StarRatingBar modelStar = ViewBindings.findChildViewById(rootView, id);
      if (modelStar == null) {
        break missingId;
      }

      id = R.id.plan_back;
      AppCompatImageView planBack = ViewBindings.findChildViewById(rootView, id);
      if (planBack == null) {
        break missingId;
      }

      id = R.id.plan_desc;
      AppCompatTextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.plan_model;
      AppCompatTextView planModel = ViewBindings.findChildViewById(rootView, id);
      if (planModel == null) {
        break missingId;
      }

      id = R.id.time_between;
      AppCompatTextView timeBetween = ViewBindings.findChildViewById(rootView, id);
      if (timeBetween == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all six lookups, so a missing child is reported
      // before a wrong root type would be.
      return new ItemDayPlanLayoutBinding((ConstraintLayout) rootView, experienceMode, modelStar,
          planBack, planDesc, planModel, timeBetween);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
