/*
 * Holds typed references to the views of the weight-record screen layout. It gets them either by
 * inflating R.layout.activity_weight_record or by binding a view tree that is already inflated.
 * Both inflate overloads lead to bind, which looks up fifteen required child ids in a fixed order
 * and passes them, with the ConstraintLayout root, to the constructor. If any lookup returns null,
 * bind throws a NullPointerException naming the first id it could not find, so a returned binding
 * has every field set.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;
import com.soltano.lightfasting.widget.bmi.BMIPointView;
import com.soltano.lightfasting.widget.common.NumberUnitView;
import com.soltano.lightfasting.widget.progress.WeightProgressBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every field is final and set once in the constructor. Once bind succeeds, none of them is null,
 * so callers can read them without checks.
 */
public final class ActivityWeightRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bmiEdit;

  @NonNull
  public final AppCompatTextView bmiTitle;

  @NonNull
  public final NumberUnitView bmiUnit;

  @NonNull
  public final BMIPointView bmiView;

  @NonNull
  public final AppCompatTextView chartTitle;

  @NonNull
  public final AppCompatTextView currentWeight;

  @NonNull
  public final AppCompatTextView initWeight;

  @NonNull
  public final AppCompatTextView recordWeight;

  @NonNull
  public final AppCompatTextView targetWeight;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final CombinedChart weightChart;

  @NonNull
  public final AppCompatTextView weightEdit;

  @NonNull
  public final WeightProgressBar weightProgress;

  @NonNull
  public final SwipeRecyclerView weightRecycle;

  @NonNull
  public final AppCompatTextView weightTitle;

  /**
   * Stores the given views as they are, without checking them. Only bind guarantees that each
   * argument was found in the layout, so calling this constructor directly skips that check.
   */
  public ActivityWeightRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bmiEdit, @NonNull AppCompatTextView bmiTitle,
      @NonNull NumberUnitView bmiUnit, @NonNull BMIPointView bmiView,
      @NonNull AppCompatTextView chartTitle, @NonNull AppCompatTextView currentWeight,
      @NonNull AppCompatTextView initWeight, @NonNull AppCompatTextView recordWeight,
      @NonNull AppCompatTextView targetWeight, @NonNull CommonTitleBar titleBar,
      @NonNull CombinedChart weightChart, @NonNull AppCompatTextView weightEdit,
      @NonNull WeightProgressBar weightProgress, @NonNull SwipeRecyclerView weightRecycle,
      @NonNull AppCompatTextView weightTitle) {
    this.rootView = rootView;
    this.bmiEdit = bmiEdit;
    this.bmiTitle = bmiTitle;
    this.bmiUnit = bmiUnit;
    this.bmiView = bmiView;
    this.chartTitle = chartTitle;
    this.currentWeight = currentWeight;
    this.initWeight = initWeight;
    this.recordWeight = recordWeight;
    this.targetWeight = targetWeight;
    this.titleBar = titleBar;
    this.weightChart = weightChart;
    this.weightEdit = weightEdit;
    this.weightProgress = weightProgress;
    this.weightRecycle = weightRecycle;
    this.weightTitle = weightTitle;
  }

  /**
   * Returns the same root object that was inflated or passed to bind, typed as a ConstraintLayout
   * rather than a plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and stays
   * detached. The caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it.
   * A null parent with true throws a NullPointerException.
   */
  @NonNull
  public static ActivityWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater read layout params from parent without attaching the view.
    // The addView below then attaches the root at most once.
    View root = inflater.inflate(R.layout.activity_weight_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all fifteen ids. A
   * different root type throws a ClassCastException at the constructor call, after all lookups
   * have passed.
   */
  @NonNull
  public static ActivityWeightRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on the entry that failed. For
      // example, if bmi_edit is found but bmi_title is absent, control leaves at the second check
      // with id = R.id.bmi_title, and the message names bmi_title.
      id = R.id.bmi_edit;
      // Lookups run in the order written, and the first null ends the block. Later ids that are
      // also absent are never reported.
      AppCompatTextView bmiEdit = ViewBindings.findChildViewById(rootView, id);
      if (bmiEdit == null) {
        break missingId;
      }

      id = R.id.bmi_title;
      AppCompatTextView bmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (bmiTitle == null) {
        break missingId;
      }

      id = R.id.bmi_unit;
      NumberUnitView bmiUnit = ViewBindings.findChildViewById(rootView, id);
      if (bmiUnit == null) {
        break missingId;
      }

      id = R.id.bmi_view;
      BMIPointView bmiView = ViewBindings.findChildViewById(rootView, id);
      if (bmiView == null) {
        break missingId;
      }

      id = R.id.chart_title;
      AppCompatTextView chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.current_weight;
      AppCompatTextView currentWeight = ViewBindings.findChildViewById(rootView, id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.init_weight;
      AppCompatTextView initWeight = ViewBindings.findChildViewById(rootView, id);
      if (initWeight == null) {
        break missingId;
      }

      id = R.id.record_weight;
      AppCompatTextView recordWeight = ViewBindings.findChildViewById(rootView, id);
      if (recordWeight == null) {
        break missingId;
      }

      id = R.id.target_weight;
      AppCompatTextView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.weight_chart;
      CombinedChart weightChart = ViewBindings.findChildViewById(rootView, id);
      if (weightChart == null) {
        break missingId;
      }

      id = R.id.weight_edit;
      AppCompatTextView weightEdit = ViewBindings.findChildViewById(rootView, id);
      if (weightEdit == null) {
        break missingId;
      }

      id = R.id.weight_progress;
      WeightProgressBar weightProgress = ViewBindings.findChildViewById(rootView, id);
      if (weightProgress == null) {
        break missingId;
      }

      id = R.id.weight_recycle;
      SwipeRecyclerView weightRecycle = ViewBindings.findChildViewById(rootView, id);
      if (weightRecycle == null) {
        break missingId;
      }

      id = R.id.weight_title;
      AppCompatTextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new ActivityWeightRecordBinding((ConstraintLayout) rootView, bmiEdit, bmiTitle,
          bmiUnit, bmiView, chartTitle, currentWeight, initWeight, recordWeight, targetWeight,
          titleBar, weightChart, weightEdit, weightProgress, weightRecycle, weightTitle);
    }
    // Turns the numeric id into its package:type/name resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
