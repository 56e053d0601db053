/*
 * Binds the exercise_header_item_layout layout, a ConstraintLayout root holding the consume_view,
 * subtitle_view and title_view texts and the video_cover image. Callers reach bind through either
 * inflate overload, or directly with an existing root. bind resolves the four children in order
 * and builds the binding only when all exist; the first absent one ends the search with an
 * exception naming it.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ExerciseHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView consumeView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView videoCover;

  public ExerciseHeaderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView consumeView, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView videoCover) {
    this.rootView = rootView;
    this.consumeView = consumeView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller is responsible for
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root that bind expects.
    // Parent still lends layout params, and receives the view via addView only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.exercise_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseHeaderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share id so the exception after this block can name whichever one failed.
    // If consume_view and subtitle_view exist but title_view does not, the third check breaks and
    // title_view is reported.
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
      AppCompatImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ExerciseHeaderItemLayoutBinding((ConstraintLayout) rootView, consumeView,
          subtitleView, titleView, videoCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
