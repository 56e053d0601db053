/*
 * Holds typed references to the member-type layout: a ConstraintLayout root, two
 * LinearLayoutCompat containers, and two AppCompatTextView fields for the time and the title.
 * inflate creates the layout, attaches it only on request, and delegates to bind, which resolves
 * all four children before the constructor runs. A returned binding therefore has every field
 * non-null. If a child is absent, bind throws with the resource name of the first one not found.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class LayoutMineMemberTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat functionContainer;

  @NonNull
  public final AppCompatTextView memberTime;

  @NonNull
  public final LinearLayoutCompat memberTimeContainer;

  @NonNull
  public final AppCompatTextView memberTitle;

  /**
   * Assigns the views as given. Only instances made by bind are checked for missing views.
   */
  public LayoutMineMemberTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat functionContainer, @NonNull AppCompatTextView memberTime,
      @NonNull LinearLayoutCompat memberTimeContainer, @NonNull AppCompatTextView memberTitle) {
    this.rootView = rootView;
    this.functionContainer = functionContainer;
    this.memberTime = memberTime;
    this.memberTimeContainer = memberTimeContainer;
    this.memberTitle = memberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // the parent, while the returned view is still the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_mine_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineMemberTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order function_container, member_time, member_time_container,
    // member_title. For example, when member_time is absent the block is left with id set to it,
    // and the two later lookups are skipped.
    missingId: {
      id = R.id.function_container;
      LinearLayoutCompat functionContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionContainer == null) {
        break missingId;
      }

      id = R.id.member_time;
      AppCompatTextView memberTime = ViewBindings.findChildViewById(rootView, id);
      if (memberTime == null) {
        break missingId;
      }

      id = R.id.member_time_container;
      LinearLayoutCompat memberTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberTimeContainer == null) {
        break missingId;
      }

      id = R.id.member_title;
      AppCompatTextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      return new LayoutMineMemberTypeBinding((ConstraintLayout) rootView, functionContainer,
          memberTime, memberTimeContainer, memberTitle);
    }
    // The message carries the resource name instead of the bare integer, so the missing view can
    // be identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
