/*
 * Binds the bind-phone dialog layout, exposing its title, content and confirm button text views
 * under a LinearLayoutCompat root. inflate loads the layout and defers to bind, which finds the
 * three views by ID in the order confirm_button, content_view, title_view and fails on the first
 * one missing. The fields are final and set once by the constructor, so a binding stays tied to
 * the view tree it was built from.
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

import com.soltano.lightfasting.R;

public final class DialogBindPhoneLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final AppCompatTextView titleView;

  public DialogBindPhoneLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView confirmButton, @NonNull AppCompatTextView contentView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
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
  public static DialogBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately gives one attach path; with attachToParent
    // true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_bind_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup's ID, so the exception below names the view that
    // was missing rather than a later one.
    missingId: {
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

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new DialogBindPhoneLayoutBinding((LinearLayoutCompat) rootView, confirmButton,
          contentView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
