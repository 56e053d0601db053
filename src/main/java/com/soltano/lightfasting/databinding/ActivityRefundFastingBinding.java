/*
 * Binds the views of the activity_refund_fasting layout to typed final fields: three text inputs,
 * four text views, a MaterialSpinner, a bottom container and a title bar, all under a
 * LinearLayoutCompat root. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up all eleven child views by ID and either builds the binding or throws an exception
 * naming the first missing ID.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Instances are built only by the constructor, and bind is the route that checks every view exists
 * before calling it.
 */
public final class ActivityRefundFastingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bottomView;

  @NonNull
  public final AppCompatTextView contactService;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final AppCompatEditText otherInfo;

  @NonNull
  public final AppCompatTextView priceTv;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * The one view from a third-party library; bind finds it under the spinner ID in the same way as
   * the platform widgets.
   */
  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatEditText userName;

  @NonNull
  public final AppCompatEditText userPhone;

  /**
   * Stores all twelve views as passed without checking them; the arguments must follow this order,
   * because several share a type and would still compile if swapped.
   */
  public ActivityRefundFastingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomView, @NonNull AppCompatTextView contactService,
      @NonNull AppCompatTextView orderNumber, @NonNull AppCompatEditText otherInfo,
      @NonNull AppCompatTextView priceTv, @NonNull AppCompatTextView productName,
      @NonNull MaterialSpinner spinner, @NonNull AppCompatTextView submitButton,
      @NonNull CommonTitleBar titleBar, @NonNull AppCompatEditText userName,
      @NonNull AppCompatEditText userPhone) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contactService = contactService;
    this.orderNumber = orderNumber;
    this.otherInfo = otherInfo;
    this.priceTv = priceTv;
    this.productName = productName;
    this.spinner = spinner;
    this.submitButton = submitButton;
    this.titleBar = titleBar;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundFastingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // while still returning the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_refund_fasting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundFastingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in string order of the ID names, so if several views are missing only the
      // first in this order, here bottom_view, is reported.
      id = R.id.bottom_view;
      LinearLayoutCompat bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contact_service;
      AppCompatTextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.order_number;
      AppCompatTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.other_info;
      AppCompatEditText otherInfo = ViewBindings.findChildViewById(rootView, id);
      if (otherInfo == null) {
        break missingId;
      }

      id = R.id.price_tv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.product_name;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.spinner;
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      AppCompatEditText userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayoutCompat
      // fails here with ClassCastException.
      return new ActivityRefundFastingBinding((LinearLayoutCompat) rootView, bottomView,
          contactService, orderNumber, otherInfo, priceTv, productName, spinner, submitButton,
          titleBar, userName, userPhone);
    }
    // getResourceName gives the readable name of the failing ID for the message and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
