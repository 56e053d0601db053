/*
 * Binds the layout_text_number layout, giving typed access to its RelativeLayout root and two
 * TextViews. Either inflate overload builds the tree and calls bind, which finds both text views
 * by id. bind throws a NullPointerException naming the first id it cannot find.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class LayoutTextNumberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvScale;

  public LayoutTextNumberBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvKg,
      @NonNull TextView tvScale) {
    this.rootView = rootView;
    this.tvKg = tvKg;
    this.tvScale = tvScale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own RelativeLayout. Passing attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_text_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextNumberBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // tv_kg is looked up before tv_scale, so a tree missing both reports tv_kg.
      id = R.id.tv_kg;
      TextView tvKg = ViewBindings.findChildViewById(rootView, id);
      if (tvKg == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found. A different root
      // type raises a ClassCastException here.
      return new LayoutTextNumberBinding((RelativeLayout) rootView, tvKg, tvScale);
    }
    // getResourceName expands the int id, still set by the failed lookup, into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
