/*
 * Wraps the activity_bind_phone layout in an object holding its FrameLayout root and six child
 * views. Callers go through inflate, which inflates the layout and passes the result to bind; bind
 * also works on a view that was already inflated. bind looks up the children by ID in a fixed
 * order, so an instance is only built once all six are found, and it throws if one is missing.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView bindPhone;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views exactly as given and checks nothing; the non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public ActivityBindPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView bindPhone, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatTextView desc, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bindPhone = bindPhone;
    this.closeBtn = closeBtn;
    this.desc = desc;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root, which bind
    // needs. When a parent is given, it still supplies the layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the view that
    // failed. For example, if bind_phone is found but close_btn is not, id ends as R.id.close_btn
    // and the checks after it are skipped.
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityBindPhoneBinding((FrameLayout) rootView, bindPhone, closeBtn, desc,
          etCode, etPhone, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // ends in id/close_btn in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
