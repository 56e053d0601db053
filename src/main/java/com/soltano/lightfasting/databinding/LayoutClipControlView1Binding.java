/*
 * Binds the clip control overlay layout: a FrameLayout root with a bottom bar, current and total
 * time texts, a seek bar, and play, large play and fullscreen images. inflate creates the tree and
 * passes the root to bind, which resolves seven children in declaration order. The first absent id
 * ends the lookup with a NullPointerException naming that id. When all are found, the constructor
 * stores them unchanged in final fields.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

/**
 * Fields are public and final so callers read the views directly; getRoot is the only instance
 * method and returns the FrameLayout root.
 */
public final class LayoutClipControlView1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playBig;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  /**
   * ivPlay and ivPlayBig map to play and playBig. Three ImageView and two TextView parameters sit
   * side by side, so argument order matters and a mix-up would still compile.
   */
  public LayoutClipControlView1Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView currTime,
      @NonNull ImageView fullscreen, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayBig,
      @NonNull SeekBar seekBar, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.currTime = currTime;
    this.fullscreen = fullscreen;
    this.play = ivPlay;
    this.playBig = ivPlayBig;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClipControlView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClipControlView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the root's layout attributes are still resolved against parent when one
    // is given, but the view is added only through addView below.
    View root = inflater.inflate(R.layout.layout_clip_control_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClipControlView1Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // bottom_container comes first; for a layout missing both curr_time and total_time, the
    // message names curr_time.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_big;
      ImageView ivPlayBig = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBig == null) {
        break missingId;
      }

      // This id is camel case, seekBar, unlike the others; it must match the layout exactly.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Reached only after seven non-null lookups, so every @NonNull field is backed by a view
      // that was found.
      return new LayoutClipControlView1Binding((FrameLayout) rootView, bottomContainer, currTime,
          fullscreen, ivPlay, ivPlayBig, seekBar, totalTime);
    }
    // Control arrives here only through break missingId, since the labeled block always ends in a
    // return otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
