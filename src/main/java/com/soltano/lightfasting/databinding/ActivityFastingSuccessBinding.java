/*
 * Binds the activity_fasting_success layout, whose root is a ConstraintLayout, to eleven final
 * fields: six EntryItemView rows and five AppCompatTextView labels. inflate builds the tree
 * without letting the inflater attach it, adds it to the parent afterwards only on request, and
 * delegates to bind. bind resolves the children in the alphabetical order of their ids and stops
 * at the first absent one with an exception, so no holder is ever returned partly filled.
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
import com.soltano.lightfasting.widget.common.EntryItemView;

public final class ActivityFastingSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EntryItemView currentWeight;

  @NonNull
  public final EntryItemView endTime;

  @NonNull
  public final AppCompatTextView fastingFinish;

  @NonNull
  public final AppCompatTextView fastingGood;

  @NonNull
  public final EntryItemView initialWeight;

  @NonNull
  public final AppCompatTextView planSuccess;

  @NonNull
  public final EntryItemView startTime;

  @NonNull
  public final AppCompatTextView targetEveryday;

  @NonNull
  public final AppCompatTextView targetEverydayDesc;

  @NonNull
  public final EntryItemView targetWeight;

  @NonNull
  public final EntryItemView waterIntake;

  /**
   * Public and unchecked: a caller other than bind must supply views from one tree itself, since
   * nothing here verifies that the references are non-null or related.
   */
  public ActivityFastingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull EntryItemView currentWeight, @NonNull EntryItemView endTime,
      @NonNull AppCompatTextView fastingFinish, @NonNull AppCompatTextView fastingGood,
      @NonNull EntryItemView initialWeight, @NonNull AppCompatTextView planSuccess,
      @NonNull EntryItemView startTime, @NonNull AppCompatTextView targetEveryday,
      @NonNull AppCompatTextView targetEverydayDesc, @NonNull EntryItemView targetWeight,
      @NonNull EntryItemView waterIntake) {
    this.rootView = rootView;
    this.currentWeight = currentWeight;
    this.endTime = endTime;
    this.fastingFinish = fastingFinish;
    this.fastingGood = fastingGood;
    this.initialWeight = initialWeight;
    this.planSuccess = planSuccess;
    this.startTime = startTime;
    this.targetEveryday = targetEveryday;
    this.targetEverydayDesc = targetEverydayDesc;
    this.targetWeight = targetWeight;
    this.waterIntake = waterIntake;
  }

  /**
   * Returns the root narrowed from the View type declared by ViewBinding to ConstraintLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: with no parent, the root's layout params come only from the
    // layout itself, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fasting_success, parent, false);
    // Attaching here rather than through the inflater keeps the value passed to bind equal to this
    // layout's root. A null parent with attachToParent true throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingSuccessBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.current_weight;
      // Each lookup writes id first. If this one returns null, the id reported below is
      // R.id.current_weight and none of the ten later views are searched.
      EntryItemView currentWeight = ViewBindings.findChildViewById(rootView, id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.end_time;
      EntryItemView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fasting_finish;
      AppCompatTextView fastingFinish = ViewBindings.findChildViewById(rootView, id);
      if (fastingFinish == null) {
        break missingId;
      }

      id = R.id.fasting_good;
      AppCompatTextView fastingGood = ViewBindings.findChildViewById(rootView, id);
      if (fastingGood == null) {
        break missingId;
      }

      id = R.id.initial_weight;
      EntryItemView initialWeight = ViewBindings.findChildViewById(rootView, id);
      if (initialWeight == null) {
        break missingId;
      }

      id = R.id.plan_success;
      AppCompatTextView planSuccess = ViewBindings.findChildViewById(rootView, id);
      if (planSuccess == null) {
        break missingId;
      }

      id = R.id.start_time;
      EntryItemView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.target_everyday;
      AppCompatTextView targetEveryday = ViewBindings.findChildViewById(rootView, id);
      if (targetEveryday == null) {
        break missingId;
      }

      // target_everyday_desc is a separate lookup from target_everyday, so a layout that has only
      // target_everyday still fails here with the desc id.
      id = R.id.target_everyday_desc;
      AppCompatTextView targetEverydayDesc = ViewBindings.findChildViewById(rootView, id);
      if (targetEverydayDesc == null) {
        break missingId;
      }

      id = R.id.target_weight;
      EntryItemView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.water_intake;
      EntryItemView waterIntake = ViewBindings.findChildViewById(rootView, id);
      if (waterIntake == null) {
        break missingId;
      }

      // Reached only once all eleven lookups returned views; the cast requires the root passed to
      // bind to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityFastingSuccessBinding((ConstraintLayout) rootView, currentWeight, endTime,
          fastingFinish, fastingGood, initialWeight, planSuccess, startTime, targetEveryday,
          targetEverydayDesc, targetWeight, waterIntake);
    }
    // Example: with water_intake missing, all ten earlier lookups succeed and id ends as
    // R.id.water_intake. The message then reads "Missing required view with ID: " followed by a
    // name of the form package:id/water_intake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
