/*
 * Holds typed references to the float controller layout: a FrameLayout root with close, skip and
 * start-play images and a loading progress bar. inflate builds the layout without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind can also be called on a root
 * inflated elsewhere. bind finds all four children before constructing, so the fields are
 * non-null, and otherwise names the first missing child in a NullPointerException.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class LayoutFloatControllerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSkip;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView startPlay;

  public LayoutFloatControllerBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnSkip, @NonNull ProgressBar loading, @NonNull ImageView startPlay) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSkip = btnSkip;
    this.loading = loading;
    this.startPlay = startPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterward makes the inflater return the layout
    // root itself rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.layout_float_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in the order btn_close, btn_skip, loading, start_play. If both loading and
    // start_play are absent, only loading is named.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      ImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.start_play;
      ImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutFloatControllerBinding((FrameLayout) rootView, btnClose, btnSkip, loading,
          startPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
