/*
 * Binds the layout_tab_segment layout, exposing its RelativeLayout root, a LinearLayoutCompat, and
 * the same rtv_msg_tip and tv_tab_title ids that the plain tab layout uses. inflate builds the
 * tree and hands it to bind, which finds the three children by id in a fixed order. bind throws a
 * NullPointerException naming the first one missing.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.tab.MessageView;

public final class LayoutTabSegmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llTap;

  @NonNull
  public final MessageView rtvMsgTip;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  public LayoutTabSegmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llTap, @NonNull MessageView rtvMsgTip,
      @NonNull AppCompatTextView tvTabTitle) {
    this.rootView = rootView;
    this.llTap = llTap;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own top view. parent, if given, only supplies
    // layout params until addView attaches it, and true with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_tab_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabSegmentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run ll_tap, then rtv_msg_tip, then tv_tab_title. Example: a tree holding only
      // tv_tab_title fails on the first check, and the message names ll_tap.
      id = R.id.ll_tap;
      LinearLayoutCompat llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MessageView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      AppCompatTextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root runs only once all three children are found. A
      // different root type raises a ClassCastException here.
      return new LayoutTabSegmentBinding((RelativeLayout) rootView, llTap, rtvMsgTip, tvTabTitle);
    }
    // id still holds the failing lookup, because the block is left only by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
