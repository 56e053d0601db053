/*
 * Gives typed access to the views of the exercise_normal_item_layout resource: a ConstraintLayout
 * root, three text views and a shaped cover image. Both inflate overloads end in bind, which looks
 * up every child by id and throws if one is absent, so a returned binding always has all four
 * child fields set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.soltano.lightfasting.R;

public final class ExerciseNormalItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView consumeView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ShapeableImageView videoCover;

  public ExerciseNormalItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseNormalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseNormalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without attaching
    // it; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.exercise_normal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseNormalItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves it on the first view not found; if
    // subtitle_view is absent, title_view is never looked up and the message names subtitle_view.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root raises
      // ClassCastException.
      return new ExerciseNormalItemLayoutBinding((ConstraintLayout) rootView, consumeView,
          subtitleView, titleView, videoCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
