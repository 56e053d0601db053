/*
 * Binds the restart plan dialog layout, which has a ConstraintLayout root, three text views, a
 * close image and a cancel button. inflate builds the tree from
 * R.layout.dialog_restart_plan_layout and hands the root to bind. bind looks up each required
 * child by id and constructs the binding only when all of them are found. A missing id makes bind
 * throw with that id's name, so no field of an instance is null.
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

public final class DialogRestartPlanLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * closeButton is the only AppCompatImageView; the other four views are AppCompatTextView and can
   * be swapped without a compile error. Their order must match the call in bind: cancel, close,
   * confirm, content, title.
   */
  public DialogRestartPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView confirmButton, @NonNull AppCompatTextView contentView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestartPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestartPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_restart_plan_layout, parent, false);
    // A true flag with a null parent throws NullPointerException, and a view added here stays
    // attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestartPlanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent id. Example: if content_view is missing, the three earlier
    // views are found, id becomes content_view, and title_view is never searched.
    missingId: {
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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

      // Reached only after every lookup succeeded; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new DialogRestartPlanLayoutBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, confirmButton, contentView, titleView);
    }
    // Converts the failing numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
