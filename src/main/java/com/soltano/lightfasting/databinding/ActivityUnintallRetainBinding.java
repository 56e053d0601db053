/*
 * Gives typed access to the views of the activity_unintall_retain layout, whose top view is a
 * LinearLayoutCompat. inflate builds the tree and passes its top view to bind, which finds six
 * required children by id in a fixed order. If all are found, bind returns a binding that holds
 * them; otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final and set once by the constructor.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltano.lightfasting.R;

public final class ActivityUnintallRetainBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView desc;

  @NonNull
  public final FrameLayout payContainer;

  @NonNull
  public final AppCompatImageView tip;

  @NonNull
  public final AppCompatImageView title;

  @NonNull
  public final AppCompatTextView uninstallBtn;

  @NonNull
  public final LottieAnimationView uninstallLottie;

  /**
   * Parameters follow the field order, and desc, tip and title share the type AppCompatImageView,
   * so swapping them at a call site would compile and bind the wrong views.
   */
  public ActivityUnintallRetainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView desc, @NonNull FrameLayout payContainer,
      @NonNull AppCompatImageView tip, @NonNull AppCompatImageView title,
      @NonNull AppCompatTextView uninstallBtn, @NonNull LottieAnimationView uninstallLottie) {
    this.root = rootView;
    this.desc = desc;
    this.payContainer = payContainer;
    this.tip = tip;
    this.title = title;
    this.uninstallBtn = uninstallBtn;
    this.uninstallLottie = uninstallLottie;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUnintallRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnintallRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built detached and added to parent afterwards only when asked, so this method
    // returns the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_unintall_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnintallRetainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Moving an id assignment below its lookup would make a failure report the previous view's
      // id instead of the missing one.
      id = R.id.desc;
      AppCompatImageView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.pay_container;
      FrameLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatImageView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uninstall_btn;
      AppCompatTextView uninstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (uninstallBtn == null) {
        break missingId;
      }

      id = R.id.uninstall_lottie;
      LottieAnimationView uninstallLottie = ViewBindings.findChildViewById(rootView, id);
      if (uninstallLottie == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayoutCompat and fails with
      // ClassCastException on any other root.
      return new ActivityUnintallRetainBinding((LinearLayoutCompat) rootView, desc, payContainer,
          tip, title, uninstallBtn, uninstallLottie);
    }
    // getResourceName yields a package-qualified name such as
    // com.soltano.lightfasting:id/uninstall_btn, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
