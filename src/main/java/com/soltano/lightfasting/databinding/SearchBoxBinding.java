/*
 * Binds a search box laid out on a ConstraintLayout, exposing a clear image, a text input and four
 * Guideline fields. inflate inflates the layout and passes its root to bind. bind requires all six
 * children and looks them up in a fixed order, throwing on the first absent one. Because the
 * guidelines are required too, a layout that drops any of y1 to y4 fails to bind even when clear
 * and input are present.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class SearchBoxBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Image view found by the id clear; it is required, so bind fails if it is missing.
   */
  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText input;

  /**
   * Required like the other children; bind throws if this id is absent.
   */
  @NonNull
  public final Guideline y1;

  @NonNull
  public final Guideline y2;

  @NonNull
  public final Guideline y3;

  @NonNull
  public final Guideline y4;

  public SearchBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clear,
      @NonNull EditText input, @NonNull Guideline y1, @NonNull Guideline y2, @NonNull Guideline y3,
      @NonNull Guideline y4) {
    this.rootView = rootView;
    this.clear = clear;
    this.input = input;
    this.y1 = y1;
    this.y2 = y2;
    this.y3 = y3;
    this.y4 = y4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the add below.
    View root = inflater.inflate(R.layout.search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBoxBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Six lookups in order clear, input, y1, y2, y3, y4; the first null decides the reported id,
      // so a layout missing both input and y4 reports input.
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.y1;
      Guideline y1 = ViewBindings.findChildViewById(rootView, id);
      if (y1 == null) {
        break missingId;
      }

      id = R.id.y2;
      Guideline y2 = ViewBindings.findChildViewById(rootView, id);
      if (y2 == null) {
        break missingId;
      }

      id = R.id.y3;
      Guideline y3 = ViewBindings.findChildViewById(rootView, id);
      if (y3 == null) {
        break missingId;
      }

      id = R.id.y4;
      Guideline y4 = ViewBindings.findChildViewById(rootView, id);
      if (y4 == null) {
        break missingId;
      }

      // Only reached once all six views were found, so no field is null.
      return new SearchBoxBinding((ConstraintLayout) rootView, clear, input, y1, y2, y3, y4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
