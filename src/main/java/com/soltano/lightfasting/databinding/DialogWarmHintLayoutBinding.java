/*
 * Binds the dialog_warm_hint_layout tree to a LinearLayoutCompat root, a close image view and
 * three text views. bind finds close_button, confirm_button, content_view and title_view in that
 * order and hands them to the constructor. The constructor stores the last two in fields named
 * contentText and titleText. Any missing id ends bind with NullPointerException naming it.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DialogWarmHintLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * Holds the view with id content_view; the field name differs from the id, so look up
   * content_view when editing the layout.
   */
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The contentView and titleView parameters fill the contentText and titleText fields
   * respectively.
   */
  public DialogWarmHintLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView confirmButton,
      @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.contentText = contentView;
    this.titleText = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarmHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarmHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so only the addView below attaches, and only when
    // requested; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_warm_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarmHintLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With close_button found but confirm_button missing, id is R.id.confirm_button on leaving the
    // block, so the message names confirm_button.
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

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat; a different root type throws
      // ClassCastException here.
      return new DialogWarmHintLayoutBinding((LinearLayoutCompat) rootView, closeButton,
          confirmButton, contentView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
