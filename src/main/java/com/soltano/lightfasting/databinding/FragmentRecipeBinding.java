/*
 * Wraps the fragment_recipe layout, whose ConstraintLayout root has no child views bound by ID, so
 * the binding holds only the root. inflate passes the inflated root to bind, which checks only
 * that the root is non-null and then casts it.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltano.lightfasting.R;

public final class FragmentRecipeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentRecipeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the only failure
    // reported explicitly, named simply rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout or a subclass fails this cast with
    // ClassCastException.
    return new FragmentRecipeBinding((ConstraintLayout) rootView);
  }
}
