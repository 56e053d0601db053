/*
 * Binds the exercise_header_layout layout: a LinearLayoutCompat root that is also exposed as
 * containerLayout, plus the header_plan_list RecyclerView and the header_title and see_more texts.
 * inflate passes the new tree to bind. bind takes the container from the root without any lookup,
 * then finds the three other children by ID, throwing on the first one absent.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ExerciseHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final RecyclerView headerPlanList;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatTextView seeMore;

  /**
   * The container argument is stored as containerLayout; bind passes the root here, so rootView
   * and containerLayout refer to the same view.
   */
  public ExerciseHeaderLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView headerPlanList,
      @NonNull AppCompatTextView headerTitle, @NonNull AppCompatTextView seeMore) {
    this.rootView = rootView;
    this.containerLayout = container;
    this.headerPlanList = headerPlanList;
    this.headerTitle = headerTitle;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root. It is added to parent
    // only when attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.exercise_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The cast inside this block runs before any ID check, so a root that is not a
    // LinearLayoutCompat throws ClassCastException even if every child exists. A missing child
    // breaks out with id set to it, e.g. see_more when only that one is absent.
    missingId: {
      // The root view itself is the container.
      LinearLayoutCompat containerLayout = (LinearLayoutCompat) rootView;

      id = R.id.header_plan_list;
      RecyclerView headerPlanList = ViewBindings.findChildViewById(rootView, id);
      if (headerPlanList == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.see_more;
      AppCompatTextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      return new ExerciseHeaderLayoutBinding((LinearLayoutCompat) rootView, containerLayout,
          headerPlanList, headerTitle, seeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
