/*
 * Wraps the comment item layout: inflates it, finds its answer text, rating bar, user image and
 * user name views by ID, and keeps them in final fields so callers reach each view without
 * repeated lookups. Both inflate overloads end in bind, the only place views are looked up, and
 * the constructor just stores what it is given. A missing child view stops binding with a
 * NullPointerException naming the first absent ID.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class CommentItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerContent;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * The user image argument arrives as userIm and is stored in userImage; bind passes the view
   * found under R.id.user_im here.
   */
  public CommentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerContent, @NonNull AppCompatRatingBar ratingBar,
      @NonNull AppCompatImageView userIm, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.ratingBar = ratingBar;
    this.userImage = userIm;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters because attachment is fixed at false here; when
    // attachToParent is true the explicit addView below attaches the root, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break out of this labelled block
    // leaves id holding the ID that was not found. Lookups run answer_content, rating_bar,
    // user_im, user_name and stop at the first miss: if rating_bar and user_name are both absent,
    // the error names rating_bar.
    missingId: {
      id = R.id.answer_content;
      AppCompatTextView answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.user_im;
      AppCompatImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CommentItemLayoutBinding((ConstraintLayout) rootView, answerContent, ratingBar,
          userImage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
