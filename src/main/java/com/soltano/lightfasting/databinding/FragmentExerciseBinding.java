/*
 * Binds the exercise list layout. inflate builds R.layout.fragment_exercise, optionally attaches
 * it to a parent, and passes the root to bind. bind looks up the single RecyclerView by id and
 * either wraps it with the root or throws, naming the id when it is absent.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class FragmentExerciseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView exerciseRecycleView;

  public FragmentExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView exerciseRecycleView) {
    this.rootView = rootView;
    this.exerciseRecycleView = exerciseRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching it separately keeps root as
    // the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.exercise_recycle_view;
      RecyclerView exerciseRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseRecycleView == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's top ConstraintLayout, not some view found
      // inside it; any other type fails with a ClassCastException.
      return new FragmentExerciseBinding((ConstraintLayout) rootView, exerciseRecycleView);
    }
    // With a single lookup, id here can only be exercise_recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
