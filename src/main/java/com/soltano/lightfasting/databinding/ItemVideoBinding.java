/*
 * Binds the video item layout: a ConstraintLayout root holding a FrameLayout player container, a
 * PrepareView and a title text. inflate creates the tree and calls bind, which resolves the three
 * children in order. It either builds the binding or throws, naming the first absent id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.dkplayer.contriller.component.PrepareView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PrepareView prepareView;

  @NonNull
  public final TextView title;

  /**
   * tvTitle is stored in the field title; the other arguments keep their names.
   */
  public ItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout playerContainer, @NonNull PrepareView prepareView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.prepareView = prepareView;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run player_container, prepare_view, tv_title; if prepare_view and tv_title are
      // both absent, the message names prepare_view.
      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.prepare_view;
      // findChildViewById is generic, so a view of another type under this id surfaces as
      // ClassCastException at this assignment rather than as null.
      PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
      if (prepareView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoBinding((ConstraintLayout) rootView, playerContainer, prepareView,
          tvTitle);
    }
    // Reached only through a break, with id holding the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
