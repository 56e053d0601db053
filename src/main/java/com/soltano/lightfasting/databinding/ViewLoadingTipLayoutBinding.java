/*
 * Holds typed references to the loading tip layout: an icon and a tip text under a
 * LinearLayoutCompat root. The inflate overloads inflate view_loading_tip_layout and pass its root
 * to bind, which looks up both children and throws a NullPointerException naming the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ViewLoadingTipLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to LinearLayoutCompat, so a different root class throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView animIcon;

  @NonNull
  public final AppCompatTextView animTip;

  public ViewLoadingTipLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView animIcon, @NonNull AppCompatTextView animTip) {
    this.rootView = rootView;
    this.animIcon = animIcon;
    this.animTip = animTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets this layout's root; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_loading_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves the missing view's id; anim_tip is only
    // checked once anim_icon was found.
    missingId: {
      id = R.id.anim_icon;
      AppCompatImageView animIcon = ViewBindings.findChildViewById(rootView, id);
      if (animIcon == null) {
        break missingId;
      }

      id = R.id.anim_tip;
      AppCompatTextView animTip = ViewBindings.findChildViewById(rootView, id);
      if (animTip == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new ViewLoadingTipLayoutBinding((LinearLayoutCompat) rootView, animIcon, animTip);
    }
    // Turns the numeric id into its resource name so the error message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
