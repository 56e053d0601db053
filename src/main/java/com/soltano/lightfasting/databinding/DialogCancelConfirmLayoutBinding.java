/*
 * Binds the cancel/confirm dialog layout, holding its title, content, cancel and confirm text
 * views and a close image view under a LinearLayoutCompat root. The inflate overloads load the
 * layout and pass the root to bind, which looks up the five child IDs once and hands them to the
 * constructor, so later access through the fields costs no search. Any missing child ends binding
 * with a NullPointerException instead of returning a partial binding.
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

public final class DialogCancelConfirmLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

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

  public DialogCancelConfirmLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding afterwards means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelConfirmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all five failed lookups one shared exit. id is reassigned before
    // each search, so after a break it names the view that was missing, and the views after it are
    // never searched.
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

      // The cast requires the layout root to be a LinearLayoutCompat, else it throws
      // ClassCastException.
      return new DialogCancelConfirmLayoutBinding((LinearLayoutCompat) rootView, cancelButton,
          closeButton, confirmButton, contentView, titleView);
    }
    // Only reached through a break; getResourceName maps the numeric ID to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
