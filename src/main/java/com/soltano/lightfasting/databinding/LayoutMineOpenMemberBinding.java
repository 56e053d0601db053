/*
 * Holds typed references to the open-member layout: a ConstraintLayout root with a
 * LinearLayoutCompat function container, a plain View named line, and title and upgrade-now text
 * views. Instances come from bind, either called directly on an existing root or reached through
 * inflate, which inflates detached, attaches on request and then binds. bind looks up each child
 * before constructing, so no field of a returned binding is null. Otherwise it throws, naming the
 * first missing child.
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

public final class LayoutMineOpenMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat functionContainer;

  /**
   * Typed as a plain View, so any view class carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView memberTitle;

  @NonNull
  public final AppCompatTextView upgradeNow;

  public LayoutMineOpenMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat functionContainer, @NonNull View line,
      @NonNull AppCompatTextView memberTitle, @NonNull AppCompatTextView upgradeNow) {
    this.rootView = rootView;
    this.functionContainer = functionContainer;
    this.line = line;
    this.memberTitle = memberTitle;
    this.upgradeNow = upgradeNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineOpenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_open_member, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineOpenMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For instance, if function_container is found but line is not, id holds R.id.line when the
    // block is left, and the message names line rather than member_title.
    missingId: {
      id = R.id.function_container;
      LinearLayoutCompat functionContainer = ViewBindings.findChildViewById(rootView, id);
      if (functionContainer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.member_title;
      AppCompatTextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_now;
      AppCompatTextView upgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNow == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutMineOpenMemberBinding((ConstraintLayout) rootView, functionContainer, line,
          memberTitle, upgradeNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
