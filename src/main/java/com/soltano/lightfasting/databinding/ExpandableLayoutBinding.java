/*
 * Binds the expandable_layout resource, whose views are inflated straight into a parent supplied
 * by the caller rather than under a root of their own. The parent itself becomes rootView, and
 * bind finds the expand/collapse toggle and the text view beneath it.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

import java.util.Objects;

public final class ExpandableLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView expandCollapse;

  @NonNull
  public final AppCompatTextView expandableText;

  public ExpandableLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatTextView expandCollapse, @NonNull AppCompatTextView expandableText) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent, which is why bind then
    // searches parent rather than a returned view.
    inflater.inflate(R.layout.expandable_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandableLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expand_collapse;
      AppCompatTextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      AppCompatTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      // No cast is made, so any View holding both children can serve as rootView.
      return new ExpandableLayoutBinding(rootView, expandCollapse, expandableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
