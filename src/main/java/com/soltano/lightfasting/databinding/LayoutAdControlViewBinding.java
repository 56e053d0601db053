/*
 * Binds the ad control overlay layout: a FrameLayout root with two text views and four image
 * views. inflate builds the tree and calls bind, which looks up all six children by id in a fixed
 * order. A failed lookup stops the sequence and becomes a NullPointerException carrying that
 * view's resource name; only full success reaches the constructor.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

/**
 * Each field is final and set once by the constructor, so a binding always refers to the views of
 * the tree it was created from.
 */
public final class LayoutAdControlViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView adDetail;

  @NonNull
  public final TextView adTime;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView volume;

  /**
   * ivPlay and ivVolume are stored as play and volume. Argument order must match the call in bind:
   * the two TextViews and the four ImageViews share types, so a swapped pair would still compile.
   */
  public LayoutAdControlViewBinding(@NonNull FrameLayout rootView, @NonNull TextView adDetail,
      @NonNull TextView adTime, @NonNull ImageView back, @NonNull ImageView fullscreen,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVolume) {
    this.rootView = rootView;
    this.adDetail = adDetail;
    this.adTime = adTime;
    this.back = back;
    this.fullscreen = fullscreen;
    this.play = ivPlay;
    this.volume = ivVolume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false during inflation and done by addView instead, so inflate returns the
    // layout root even when a parent is given.
    View root = inflater.inflate(R.layout.layout_ad_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdControlViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookups run ad_detail, ad_time, back, fullscreen, iv_play, iv_volume, and the
      // exception names the earliest one that is missing.
      id = R.id.ad_detail;
      TextView adDetail = ViewBindings.findChildViewById(rootView, id);
      if (adDetail == null) {
        break missingId;
      }

      id = R.id.ad_time;
      TextView adTime = ViewBindings.findChildViewById(rootView, id);
      if (adTime == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // Looked up by iv_play but exposed as play; anything that refers to the id must use iv_play.
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      // The cast to FrameLayout happens last, so a wrong root type throws ClassCastException only
      // after all six children are found.
      return new LayoutAdControlViewBinding((FrameLayout) rootView, adDetail, adTime, back,
          fullscreen, ivPlay, ivVolume);
    }
    // getResourceName gives a package:type/entry name; for example, an absent back view yields a
    // message ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
