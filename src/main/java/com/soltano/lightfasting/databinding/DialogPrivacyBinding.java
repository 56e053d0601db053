/*
 * Binds the privacy dialog layout to a LinearLayoutCompat root and four AppCompatTextView fields.
 * inflate builds the tree from R.layout.dialog_privacy and calls bind. bind looks up tv_cancel,
 * tv_confirm, tv_title and tv_xy in that order and throws on the first one absent. Field names
 * differ from the ids, so a layout change has to be traced through the constructor.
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

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Assigned from the view with id tv_xy. The field name and the id share no stem, so search for
   * tv_xy when editing the layout.
   */
  @NonNull
  public final AppCompatTextView agreementText;

  /**
   * Every view argument has the same type, so the compiler cannot catch a reordered call. bind
   * passes the views in id order: tv_cancel, tv_confirm, tv_title, tv_xy.
   */
  public DialogPrivacyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvXy) {
    this.rootView = rootView;
    this.cancelText = tvCancel;
    this.confirmText = tvConfirm;
    this.titleText = tvTitle;
    this.agreementText = tvXy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned for bind.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // With a null parent, a true flag throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits with id set to that resource. Example: if tv_title is missing,
    // id becomes tv_title and tv_xy is not searched.
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      AppCompatTextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new DialogPrivacyBinding((LinearLayoutCompat) rootView, tvCancel, tvConfirm, tvTitle,
          tvXy);
    }
    // Resolves the failing id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
