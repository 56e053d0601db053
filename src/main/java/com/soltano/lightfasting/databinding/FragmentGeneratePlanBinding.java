/*
 * Binds the plan-generation layout: four PlanLoadingView views, a RingProgressBar and a title, all
 * under a ConstraintLayout root. inflate builds R.layout.fragment_generate_plan, optionally
 * attaches it, and passes the root to bind. bind resolves the six views in a fixed order and
 * returns a binding only when all are present; otherwise it throws with the resource name of the
 * first one missing. Callers reach each view through its public final field, assigned once in the
 * constructor.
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
import com.soltano.lightfasting.widget.common.PlanLoadingView;
import com.soltano.lightfasting.widget.progress.RingProgressBar;

public final class FragmentGeneratePlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlanLoadingView bmiLoadingView;

  @NonNull
  public final PlanLoadingView fastingLoadingView;

  @NonNull
  public final RingProgressBar generateProgress;

  @NonNull
  public final PlanLoadingView planLoadingView;

  @NonNull
  public final PlanLoadingView questionLoadingView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes the views as given without validating them; bind is where the presence of each one is
   * checked.
   */
  public FragmentGeneratePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlanLoadingView bmiLoadingView, @NonNull PlanLoadingView fastingLoadingView,
      @NonNull RingProgressBar generateProgress, @NonNull PlanLoadingView planLoadingView,
      @NonNull PlanLoadingView questionLoadingView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bmiLoadingView = bmiLoadingView;
    this.fastingLoadingView = fastingLoadingView;
    this.generateProgress = generateProgress;
    this.planLoadingView = planLoadingView;
    this.questionLoadingView = questionLoadingView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneratePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller adds the root
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneratePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding the view separately keeps
    // root as the ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_generate_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneratePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run bmi, fasting, progress, plan, question, then title, so a layout lacking both
      // fasting_loading_view and title reports fasting_loading_view.
      id = R.id.bmi_loading_view;
      PlanLoadingView bmiLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (bmiLoadingView == null) {
        break missingId;
      }

      id = R.id.fasting_loading_view;
      PlanLoadingView fastingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fastingLoadingView == null) {
        break missingId;
      }

      // The progress ring must carry the generate_progress id and be a RingProgressBar, since the
      // result is assigned to that type.
      id = R.id.generate_progress;
      RingProgressBar generateProgress = ViewBindings.findChildViewById(rootView, id);
      if (generateProgress == null) {
        break missingId;
      }

      id = R.id.plan_loading_view;
      PlanLoadingView planLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (planLoadingView == null) {
        break missingId;
      }

      id = R.id.question_loading_view;
      PlanLoadingView questionLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (questionLoadingView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with ClassCastException even though
      // every child lookup succeeded.
      return new FragmentGeneratePlanBinding((ConstraintLayout) rootView, bmiLoadingView,
          fastingLoadingView, generateProgress, planLoadingView, questionLoadingView, title);
    }
    // getResourceName turns the stored id into a name like package:id/entry, which the exception
    // message then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
