/*
 * Binds the exercise_item_layout layout: a LinearLayoutCompat root holding the consume_view,
 * subtitle_view and title_view texts and a video_cover ShapeableImageView from the Material
 * library. Both inflate overloads end in bind, which may also be called on an existing root. bind
 * fills every field or throws, naming the first child it could not find.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.soltano.lightfasting.R;

public final class ExerciseItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView consumeView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ShapeableImageView videoCover;

  public ExerciseItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView consumeView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView, @NonNull ShapeableImageView videoCover) {
    this.rootView = rootView;
    this.consumeView = consumeView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached with no parent layout params; the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives its root, then added to parent only on
    // request. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.exercise_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break lands with the failing ID. For example, a layout
    // lacking only video_cover passes three checks, breaks on the fourth, and the message names
    // video_cover.
    missingId: {
      id = R.id.consume_view;
      AppCompatTextView consumeView = ViewBindings.findChildViewById(rootView, id);
      if (consumeView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.video_cover;
      ShapeableImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException; it runs only
      // after all four children were found.
      return new ExerciseItemLayoutBinding((LinearLayoutCompat) rootView, consumeView, subtitleView,
          titleView, videoCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
