/*
 * Binds the dialog_show_uninstall_retain layout, rooted at a FrameLayout, to four typed child
 * fields. The inflate overloads create the tree and pass it to bind, which checks close_btn,
 * tv_down, tv_pay and tv_uninstall in that order. It returns an instance only when all four exist,
 * and otherwise throws NullPointerException with the first missing id's resource name.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DialogShowUninstallRetainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final TextView tvDown;

  /**
   * tv_pay is read as an AppCompatImageView, so the layout must put that id on an image view of
   * that type or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvPay;

  @NonNull
  public final TextView tvUninstall;

  public DialogShowUninstallRetainBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull TextView tvDown,
      @NonNull AppCompatImageView tvPay, @NonNull TextView tvUninstall) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tvDown = tvDown;
    this.tvPay = tvPay;
    this.tvUninstall = tvUninstall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowUninstallRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its layout_
    // attributes are dropped; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowUninstallRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_uninstall_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowUninstallRetainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If close_btn and tv_down exist but tv_pay does not, the third check breaks out with id set
    // to R.id.tv_pay. tv_uninstall is then skipped and the exception names tv_pay.
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      AppCompatImageView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_uninstall;
      TextView tvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (tvUninstall == null) {
        break missingId;
      }

      return new DialogShowUninstallRetainBinding((FrameLayout) rootView, closeBtn, tvDown, tvPay,
          tvUninstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
