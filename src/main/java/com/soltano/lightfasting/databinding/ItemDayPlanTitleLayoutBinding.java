/*
 * Binds a plan title row that has a ConstraintLayout root and one text view, plan_top_title. With
 * only one child to find, bind checks it inline instead of using a labelled block, and throws a
 * NullPointerException naming the id when it is absent.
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

public final class ItemDayPlanTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView planTopTitle;

  public ItemDayPlanTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView planTopTitle) {
    this.rootView = rootView;
    this.planTopTitle = planTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayPlanTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayPlanTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row's root. An attach, when requested,
    // happens afterwards through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_day_plan_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayPlanTitleLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.plan_top_title;
    // The lookup searches the root's descendants, not the root itself, so the title must be a
    // child view in the layout.
    AppCompatTextView planTopTitle = ViewBindings.findChildViewById(rootView, id);
    if (planTopTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens after the lookup, so a missing title is reported before a wrong root type
    // would be.
    return new ItemDayPlanTitleLayoutBinding((ConstraintLayout) rootView, planTopTitle);
  }
}
