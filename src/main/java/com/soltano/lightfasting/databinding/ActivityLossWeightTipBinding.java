/*
 * Binds the loss-weight tip screen layout. inflate builds the view tree from
 * R.layout.activity_loss_weight_tip and hands its root to bind. bind finds the close image and six
 * included tip layouts by id, and wraps each include in its own nested binding. The result holds
 * only final references that are resolved once, so callers read fields instead of searching the
 * tree again. A missing id ends bind with a NullPointerException that names that id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ActivityLossWeightTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * These tip fields hold nested binding objects, not Views. The include's views are reached
   * through the nested binding's own fields, and its top view through getRoot().
   */
  @NonNull
  public final LayoutTipFifthBinding tipLayoutFive;

  @NonNull
  public final LayoutTipFourthBinding tipLayoutFour;

  @NonNull
  public final LayoutTipOneBinding tipLayoutOne;

  @NonNull
  public final LayoutTipSixthBinding tipLayoutSix;

  @NonNull
  public final LayoutTipThreeBinding tipLayoutThree;

  @NonNull
  public final LayoutTipTwoBinding tipLayoutTwo;

  public ActivityLossWeightTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull LayoutTipFifthBinding tipLayoutFive, @NonNull LayoutTipFourthBinding tipLayoutFour,
      @NonNull LayoutTipOneBinding tipLayoutOne, @NonNull LayoutTipSixthBinding tipLayoutSix,
      @NonNull LayoutTipThreeBinding tipLayoutThree, @NonNull LayoutTipTwoBinding tipLayoutTwo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tipLayoutFive = tipLayoutFive;
    this.tipLayoutFour = tipLayoutFour;
    this.tipLayoutOne = tipLayoutOne;
    this.tipLayoutSix = tipLayoutSix;
    this.tipLayoutThree = tipLayoutThree;
    this.tipLayoutTwo = tipLayoutTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLossWeightTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLossWeightTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added with addView. This makes inflate
    // return the layout's own top view rather than parent. Passing attachToParent as true requires
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_loss_weight_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLossWeightTipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in alphabetical id order, and id is set before each lookup. On a break, id
    // therefore holds the first missing view. For example, if tip_layout_one and tip_layout_two
    // are both absent, the message names tip_layout_one.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tip_layout_five;
      View tipLayoutFive = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutFive == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its include is found. Any exception it raises propagates
      // before the remaining ids here are checked.
      LayoutTipFifthBinding binding_tipLayoutFive = LayoutTipFifthBinding.bind(tipLayoutFive);

      id = R.id.tip_layout_four;
      View tipLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutFour == null) {
        break missingId;
      }
      LayoutTipFourthBinding binding_tipLayoutFour = LayoutTipFourthBinding.bind(tipLayoutFour);

      id = R.id.tip_layout_one;
      View tipLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutOne == null) {
        break missingId;
      }
      LayoutTipOneBinding binding_tipLayoutOne = LayoutTipOneBinding.bind(tipLayoutOne);

      id = R.id.tip_layout_six;
      View tipLayoutSix = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutSix == null) {
        break missingId;
      }
      LayoutTipSixthBinding binding_tipLayoutSix = LayoutTipSixthBinding.bind(tipLayoutSix);

      id = R.id.tip_layout_three;
      View tipLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutThree == null) {
        break missingId;
      }
      LayoutTipThreeBinding binding_tipLayoutThree = LayoutTipThreeBinding.bind(tipLayoutThree);

      id = R.id.tip_layout_two;
      View tipLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (tipLayoutTwo == null) {
        break missingId;
      }
      LayoutTipTwoBinding binding_tipLayoutTwo = LayoutTipTwoBinding.bind(tipLayoutTwo);

      // The root must be a FrameLayout, or this cast throws ClassCastException, but only after
      // every child lookup has succeeded.
      return new ActivityLossWeightTipBinding((FrameLayout) rootView, ivClose,
          binding_tipLayoutFive, binding_tipLayoutFour, binding_tipLayoutOne, binding_tipLayoutSix,
          binding_tipLayoutThree, binding_tipLayoutTwo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
