/*
 * Wraps the fragment_plan_diet layout, whose LinearLayoutCompat root must contain a RecyclerView
 * with ID diet_recycle. inflate builds the tree and passes its root to bind, which finds that one
 * view or throws a NullPointerException naming diet_recycle.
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

public final class FragmentPlanDietBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView dietRecycle;

  public FragmentPlanDietBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView dietRecycle) {
    this.rootView = rootView;
    this.dietRecycle = dietRecycle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects; attachment, if asked
    // for, happens by hand after inflation.
    View root = inflater.inflate(R.layout.fragment_plan_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDietBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the labelled block's break can only ever carry R.id.diet_recycle to
    // the error below.
    missingId: {
      id = R.id.diet_recycle;
      RecyclerView dietRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dietRecycle == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-LinearLayoutCompat root fails
      // here with ClassCastException.
      return new FragmentPlanDietBinding((LinearLayoutCompat) rootView, dietRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
