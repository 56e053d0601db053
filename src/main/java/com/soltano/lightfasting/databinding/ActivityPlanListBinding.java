/*
 * Binds the activity_plan_list layout to typed fields: inflate builds the view tree, adds it to a
 * parent only on request and then hands it to bind. bind looks up the RecyclerView and the title
 * bar by id and wraps them with the root. A binding exists only once both views were found;
 * otherwise bind throws instead of returning a partial object.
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

public final class ActivityPlanListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView planRecycle;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityPlanListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView planRecycle, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.planRecycle = planRecycle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout parameters, and the adding
    // happens separately below. With attachToParent true and a null parent, the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.plan_recycle;
      RecyclerView planRecycle = ViewBindings.findChildViewById(rootView, id);
      if (planRecycle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException.
      return new ActivityPlanListBinding((LinearLayoutCompat) rootView, planRecycle, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
