/*
 * Binds the activity_exercise_result layout to nine typed child views under a ConstraintLayout
 * root. inflate creates the tree from that layout, and bind finds each view by ID in a fixed
 * order. Only when all nine are found does the constructor store them as final fields, reached
 * through getRoot and the public members. Any missing ID aborts bind with an exception naming the
 * first lookup that failed.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ActivityExerciseResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView consumeTv;

  @NonNull
  public final AppCompatTextView difficultyTv;

  @NonNull
  public final AppCompatTextView restButton;

  @NonNull
  public final AppCompatTextView styleTv;

  @NonNull
  public final AppCompatTextView timeTv;

  /**
   * In the list and knowledge bindings, title_bar is a CommonTitleBar; here it is a plain
   * LinearLayoutCompat, so the field type follows this layout, not the shared ID name.
   */
  @NonNull
  public final LinearLayoutCompat titleBar;

  @NonNull
  public final AppCompatImageView topIm;

  @NonNull
  public final AppCompatTextView topTitleName;

  /**
   * Takes the root plus nine views in the order bind looks them up; it performs no checks, so
   * non-null fields depend on the caller.
   */
  public ActivityExerciseResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatTextView consumeTv,
      @NonNull AppCompatTextView difficultyTv, @NonNull AppCompatTextView restButton,
      @NonNull AppCompatTextView styleTv, @NonNull AppCompatTextView timeTv,
      @NonNull LinearLayoutCompat titleBar, @NonNull AppCompatImageView topIm,
      @NonNull AppCompatTextView topTitleName) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.consumeTv = consumeTv;
    this.difficultyTv = difficultyTv;
    this.restButton = restButton;
    this.styleTv = styleTv;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
    this.topIm = topIm;
    this.topTitleName = topTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the new root rather than parent, which bind
    // needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_exercise_result, parent, false);
    // parent must be non-null here, because it is dereferenced whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseResultBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to its ID. For example, with back_icon
    // present but consume_tv missing, the message names consume_tv and the seven later IDs are
    // never checked.
    missingId: {
      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.consume_tv;
      AppCompatTextView consumeTv = ViewBindings.findChildViewById(rootView, id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.difficulty_tv;
      AppCompatTextView difficultyTv = ViewBindings.findChildViewById(rootView, id);
      if (difficultyTv == null) {
        break missingId;
      }

      id = R.id.rest_button;
      AppCompatTextView restButton = ViewBindings.findChildViewById(rootView, id);
      if (restButton == null) {
        break missingId;
      }

      id = R.id.style_tv;
      AppCompatTextView styleTv = ViewBindings.findChildViewById(rootView, id);
      if (styleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Assigned to a LinearLayoutCompat local, so a view of another type under title_bar fails
      // with ClassCastException instead of reaching the missing-ID path.
      id = R.id.title_bar;
      LinearLayoutCompat titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_im;
      AppCompatImageView topIm = ViewBindings.findChildViewById(rootView, id);
      if (topIm == null) {
        break missingId;
      }

      id = R.id.top_title_name;
      AppCompatTextView topTitleName = ViewBindings.findChildViewById(rootView, id);
      if (topTitleName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, after
      // all nine lookups have passed.
      return new ActivityExerciseResultBinding((ConstraintLayout) rootView, backIcon, consumeTv,
          difficultyTv, restButton, styleTv, timeTv, titleBar, topIm, topTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
