/*
 * Binds the fast tip dialog layout. inflate builds the tree from R.layout.dialog_fast_tip_layout
 * and passes it to bind, which resolves each required child by id before constructing the binding.
 * A missing id aborts bind with an exception naming that id, so a returned instance has every
 * field set. Some fields are named differently from their ids: guideline comes from guideline2 and
 * topImage from top_im.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DialogFastTipLayoutBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView contentView;

  /**
   * A Guideline draws nothing, yet bind still requires it. Removing guideline2 from the layout
   * makes every bind call throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView topImage;

  /**
   * Parameter names follow the ids (guideline2, topIm) while the fields use other names.
   * closeButton and topIm are both AppCompatImageView, so swapping them compiles but binds the
   * wrong views.
   */
  public DialogFastTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView confirmButton,
      @NonNull AppCompatTextView contentView, @NonNull Guideline guideline2,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView topIm) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.contentView = contentView;
    this.guideline = guideline2;
    this.titleView = titleView;
    this.topImage = topIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFastTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is returned for bind; parent
    // is only used for LayoutParams.
    View root = inflater.inflate(R.layout.dialog_fast_tip_layout, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFastTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id holding that resource. Example: if top_im is
    // missing, the five earlier lookups succeed, id becomes top_im, and the constructor is
    // skipped.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_im;
      AppCompatImageView topIm = ViewBindings.findChildViewById(rootView, id);
      if (topIm == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogFastTipLayoutBinding((ConstraintLayout) rootView, closeButton, confirmButton,
          contentView, guideline2, titleView, topIm);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
