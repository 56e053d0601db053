/*
 * Binds the entry item layout, a ConstraintLayout root that holds title and description text
 * views. Inflate builds the layout and passes its root to bind. Bind looks up the description
 * first and then the title, returns a binding when both exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ViewEntryItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both text fields are AppCompatTextView. A child with the same id but a different type would
   * fail with ClassCastException during bind.
   */
  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Stores the views as given, with no check that they come from one layout.
   */
  public ViewEntryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textDesc, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEntryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEntryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters and
    // keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.view_entry_item_layout, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEntryItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // text_desc is checked before text_title, so if both are missing the message names text_desc.
    missingId: {
      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ViewEntryItemLayoutBinding((ConstraintLayout) rootView, textDesc, textTitle);
    }
    // getResourceName turns id into its package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
