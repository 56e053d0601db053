/*
 * Wraps the fragment_image_photo_layout view tree and exposes its video button, progress bar and
 * SmoothImageView. The inflate methods build the tree and pass it to bind, which checks that those
 * three children exist. The top RelativeLayout is stored twice, as rootLayout and as
 * containerLayout, and when built through bind both fields refer to the same object.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.preview.wight.SmoothImageView;

public final class FragmentImagePhotoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final SmoothImageView photoView;

  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * The first and last arguments can differ when this constructor is called directly; bind passes
   * the same root view for both.
   */
  public FragmentImagePhotoLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView btnVideo, @NonNull ProgressBar loading,
      @NonNull SmoothImageView photoView, @NonNull RelativeLayout rootView) {
    this.rootLayout = rootView_;
    this.btnVideo = btnVideo;
    this.loadingBar = loading;
    this.photoView = photoView;
    this.containerLayout = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, because inflating with attach
    // true would return the parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_image_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnVideo;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.photoView;
      SmoothImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new FragmentImagePhotoLayoutBinding((RelativeLayout) rootView, btnVideo, loadingBar,
          photoView, containerLayout);
    }
    // id still holds the last id tried, which is the first missing one among btnVideo, loading and
    // photoView, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
