/*
 * Wraps the activity_bind_phone_code layout in an object holding its FrameLayout root and eight
 * child views. inflate builds the view tree and hands it to bind; bind can also be called on a
 * root inflated elsewhere. bind searches for each required ID in turn, and the constructor runs
 * only after all eight are found. The first absent ID stops the search and produces an exception
 * naming it, so the fields of an instance that exists are never null.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ActivityBindPhoneCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bindPhone;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final FrameLayout codeContainer;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatTextView sendCode;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Plain assignment with no checks; bind is what guarantees the arguments are non-null and in
   * this order.
   */
  public ActivityBindPhoneCodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bindPhone, @NonNull AppCompatImageView closeBtn,
      @NonNull FrameLayout codeContainer, @NonNull AppCompatTextView desc,
      @NonNull AppCompatEditText etCode, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatTextView sendCode, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bindPhone = bindPhone;
    this.closeBtn = closeBtn;
    this.codeContainer = codeContainer;
    this.desc = desc;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.sendCode = sendCode;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than the parent, which is
    // what bind needs. Attaching happens only in the step after.
    View root = inflater.inflate(R.layout.activity_bind_phone_code, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: bind_phone, close_btn, code_container, desc, et_code,
    // et_phone, send_code, title. id is updated before each search, so if code_container is
    // missing, id holds R.id.code_container when the break jumps out, and desc and the later views
    // are never searched.
    missingId: {
      id = R.id.bind_phone;
      AppCompatTextView bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.code_container;
      FrameLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.send_code;
      AppCompatTextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException even though every
      // child was found.
      return new ActivityBindPhoneCodeBinding((FrameLayout) rootView, bindPhone, closeBtn,
          codeContainer, desc, etCode, etPhone, sendCode, title);
    }
    // Converts the failing ID to its package:type/entry resource name for the message.
    // getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
