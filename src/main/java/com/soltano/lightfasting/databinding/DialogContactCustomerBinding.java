/*
 * Binds the contact-customer dialog layout: a close image view, a phone-number text view, a
 * copy-phone text view, a permission title and the LinearLayoutCompat phone container, all under a
 * ConstraintLayout root. inflate loads the layout and passes its root to bind. bind finds the five
 * views by ID and constructs the binding, or throws a NullPointerException that names the first ID
 * not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DialogContactCustomerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView copyPhone;

  @NonNull
  public final AppCompatTextView permissionTitle;

  @NonNull
  public final LinearLayoutCompat phoneContainer;

  @NonNull
  public final AppCompatTextView phoneNumber;

  /**
   * The close view arrives as closeBtn and is stored in closeButton; bind finds it under
   * R.id.close_btn.
   */
  public DialogContactCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatTextView copyPhone,
      @NonNull AppCompatTextView permissionTitle, @NonNull LinearLayoutCompat phoneContainer,
      @NonNull AppCompatTextView phoneNumber) {
    this.rootView = rootView;
    this.closeButton = closeBtn;
    this.copyPhone = copyPhone;
    this.permissionTitle = permissionTitle;
    this.phoneContainer = phoneContainer;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; addView attaches the root when
    // attachToParent is true, so a null parent is only allowed with false.
    View root = inflater.inflate(R.layout.dialog_contact_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close_btn, copy_phone, permission_title, phone_container, phone_number. A break
    // leaves id at the first one whose lookup returned null, and the views after it are never
    // searched.
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.copy_phone;
      AppCompatTextView copyPhone = ViewBindings.findChildViewById(rootView, id);
      if (copyPhone == null) {
        break missingId;
      }

      id = R.id.permission_title;
      AppCompatTextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayoutCompat phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_number;
      AppCompatTextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogContactCustomerBinding((ConstraintLayout) rootView, closeButton, copyPhone,
          permissionTitle, phoneContainer, phoneNumber);
    }
    // The resource name of the unmatched ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
