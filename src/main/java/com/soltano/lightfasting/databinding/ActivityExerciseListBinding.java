/*
 * Binds the activity_exercise_list layout. inflate builds the tree, bind looks up the list and the
 * title bar by ID below a LinearLayoutCompat root, and the constructor stores them as final
 * fields. A missing ID stops bind with an exception naming it, so any returned binding holds both
 * views.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;

public final class ActivityExerciseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView exerciseRecycle;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityExerciseListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView exerciseRecycle, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.exerciseRecycle = exerciseRecycle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the new view, not parent; attaching, when
    // requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // exercise_recycle is checked before title_bar, so if both are absent the error names
      // exercise_recycle.
      id = R.id.exercise_recycle;
      RecyclerView exerciseRecycle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecycle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityExerciseListBinding((LinearLayoutCompat) rootView, exerciseRecycle,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
