/*
 * Binds the generated plan layout, whose ConstraintLayout root holds a BMIPointView, a close
 * image, two text views, a sleep image, a ProjectItemView for target weight, a title bar container
 * and a NumberUnitView for BMI. inflate creates the view tree and calls bind, which looks up all
 * eight children by id in a fixed order. The first lookup that returns null stops the search and
 * raises a NullPointerException naming that id, so a returned binding never carries a null field.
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
import com.soltano.lightfasting.widget.bmi.BMIPointView;
import com.soltano.lightfasting.widget.common.NumberUnitView;
import com.soltano.lightfasting.widget.common.ProjectItemView;

/**
 * Here titleBar is typed as a plain ConstraintLayout, not the CommonTitleBar used by the other
 * screens, so only ConstraintLayout methods are reachable through it.
 */
public final class ActivityGeneratedPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BMIPointView bmiPoint;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView fastingNow;

  @NonNull
  public final AppCompatTextView planDesc;

  @NonNull
  public final AppCompatImageView sleepLogo;

  @NonNull
  public final ProjectItemView targetWeight;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final NumberUnitView tvNumberBmi;

  /**
   * The constructor stores references without checking them; bind is the path that verifies each
   * view exists before calling it.
   */
  public ActivityGeneratedPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull BMIPointView bmiPoint, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView fastingNow, @NonNull AppCompatTextView planDesc,
      @NonNull AppCompatImageView sleepLogo, @NonNull ProjectItemView targetWeight,
      @NonNull ConstraintLayout titleBar, @NonNull NumberUnitView tvNumberBmi) {
    this.rootView = rootView;
    this.bmiPoint = bmiPoint;
    this.closeBtn = closeBtn;
    this.fastingNow = fastingNow;
    this.planDesc = planDesc;
    this.sleepLogo = sleepLogo;
    this.targetWeight = targetWeight;
    this.titleBar = titleBar;
    this.tvNumberBmi = tvNumberBmi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding whose root has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the optional addView afterwards
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_generated_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratedPlanBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the shared throw after the block can name it; with eight
    // lookups, e.g. a missing sleep_logo is reported even if target_weight and later ids are
    // missing as well, since the search stops there.
    missingId: {
      id = R.id.bmi_point;
      BMIPointView bmiPoint = ViewBindings.findChildViewById(rootView, id);
      if (bmiPoint == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.fasting_now;
      AppCompatTextView fastingNow = ViewBindings.findChildViewById(rootView, id);
      if (fastingNow == null) {
        break missingId;
      }

      id = R.id.plan_desc;
      AppCompatTextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.sleep_logo;
      AppCompatImageView sleepLogo = ViewBindings.findChildViewById(rootView, id);
      if (sleepLogo == null) {
        break missingId;
      }

      id = R.id.target_weight;
      ProjectItemView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_number_bmi;
      NumberUnitView tvNumberBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberBmi == null) {
        break missingId;
      }

      // All eight children were found; the root is cast to ConstraintLayout to match getRoot's
      // return type.
      return new ActivityGeneratedPlanBinding((ConstraintLayout) rootView, bmiPoint, closeBtn,
          fastingNow, planDesc, sleepLogo, targetWeight, titleBar, tvNumberBmi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
