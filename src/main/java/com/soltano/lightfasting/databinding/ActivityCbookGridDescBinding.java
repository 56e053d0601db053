/*
 * Wraps the activity_cbook_grid_desc layout in an object holding its FrameLayout root, a
 * RecyclerView, and five other views: two text views and three image views. inflate creates the
 * tree and passes it to bind; bind can also be given an existing root. bind requires all six
 * children and checks them in a fixed order. It returns a fully populated instance or throws,
 * naming the first ID it could not find.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ActivityCbookGridDescBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cbookCenterLeftTitle;

  @NonNull
  public final AppCompatTextView cbookCenterTitle;

  @NonNull
  public final AppCompatImageView cbookContentTag;

  @NonNull
  public final ImageView cbookDescCoverTitle;

  @NonNull
  public final AppCompatImageView leftBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigns each view once into a final field. No validation happens here; bind has already
   * checked that every argument was found.
   */
  public ActivityCbookGridDescBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cbookCenterLeftTitle, @NonNull AppCompatTextView cbookCenterTitle,
      @NonNull AppCompatImageView cbookContentTag, @NonNull ImageView cbookDescCoverTitle,
      @NonNull AppCompatImageView leftBack, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cbookCenterLeftTitle = cbookCenterLeftTitle;
    this.cbookCenterTitle = cbookCenterTitle;
    this.cbookContentTag = cbookContentTag;
    this.cbookDescCoverTitle = cbookDescCoverTitle;
    this.leftBack = leftBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCbookGridDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbookGridDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as this layout's own root. A non-null
    // parent is used only for layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_cbook_grid_desc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCbookGridDescBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets any failed lookup jump straight to the error path with id still holding
    // the failing ID. For example, if cbook_center_left_title is found but cbook_center_title is
    // not, id is R.id.cbook_center_title at the break.
    missingId: {
      id = R.id.cbook_center_left_title;
      AppCompatTextView cbookCenterLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterLeftTitle == null) {
        break missingId;
      }

      id = R.id.cbook_center_title;
      AppCompatTextView cbookCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterTitle == null) {
        break missingId;
      }

      id = R.id.cbook_content_tag;
      AppCompatImageView cbookContentTag = ViewBindings.findChildViewById(rootView, id);
      if (cbookContentTag == null) {
        break missingId;
      }

      id = R.id.cbook_desc_cover_title;
      // findChildViewById is generic, and the result is cast to the variable's type on assignment.
      // If the view with this ID is not an ImageView, a ClassCastException is thrown instead of
      // the missing-view error.
      ImageView cbookDescCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookDescCoverTitle == null) {
        break missingId;
      }

      id = R.id.left_back;
      AppCompatImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with a ClassCastException if the layout's root is
      // some other view type.
      return new ActivityCbookGridDescBinding((FrameLayout) rootView, cbookCenterLeftTitle,
          cbookCenterTitle, cbookContentTag, cbookDescCoverTitle, leftBack, recyclerView);
    }
    // The message uses the ID's full resource name, ending in id/cbook_center_title in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
