/*
 * Binds the dialog_show_retain layout to typed, final view fields so callers reach its children
 * without their own lookups. Both inflate overloads end in bind, which finds four children by id
 * in a fixed order. It either builds one instance holding them with the LinearLayout root, or
 * throws NullPointerException naming the first id it could not find.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DialogShowRetainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout flPay;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The iv_kt element must be an AppCompatTextView or a subclass; any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivKt;

  @NonNull
  public final TextView tvVipTime;

  public DialogShowRetainBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout flPay,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView ivKt,
      @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.flPay = flPay;
    this.ivClose = ivClose;
    this.ivKt = ivKt;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater derive the root's layout params from it
    // without attaching. Attaching happens below only on request, and then parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_show_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowRetainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if fl_pay is found and iv_close is not, the block is left with id equal to
    // R.id.iv_close. iv_kt and tv_vip_time are never looked up, and the message names iv_close.
    missingId: {
      id = R.id.fl_pay;
      ConstraintLayout flPay = ViewBindings.findChildViewById(rootView, id);
      if (flPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_kt;
      AppCompatTextView ivKt = ViewBindings.findChildViewById(rootView, id);
      if (ivKt == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogShowRetainBinding((LinearLayout) rootView, flPay, ivClose, ivKt, tvVipTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
