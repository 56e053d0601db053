/*
 * Binds the image preview layout, a FrameLayout root holding a BezierBannerView, a TextView and a
 * PhotoViewPager. inflate creates the layout and hands it to bind, which resolves the three
 * children by id and throws, naming the first one missing, if any cannot be found. A binding that
 * is returned therefore has all three fields set, and getRoot gives the FrameLayout for use as the
 * content view.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.preview.wight.BezierBannerView;
import com.soltano.lightfasting.widget.preview.wight.PhotoViewPager;

public final class ActivityImagePreviewPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BezierBannerView bezierBannerView;

  @NonNull
  public final TextView ltAddDot;

  @NonNull
  public final PhotoViewPager viewPager;

  public ActivityImagePreviewPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull BezierBannerView bezierBannerView, @NonNull TextView ltAddDot,
      @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.bezierBannerView = bezierBannerView;
    this.ltAddDot = ltAddDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets addView below do the attaching only
    // when requested.
    View root = inflater.inflate(R.layout.activity_image_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when one breaks out, id still names that view for the
    // exception; lookup order is bezierBannerView, ltAddDot, viewPager.
    missingId: {
      id = R.id.bezierBannerView;
      BezierBannerView bezierBannerView = ViewBindings.findChildViewById(rootView, id);
      if (bezierBannerView == null) {
        break missingId;
      }

      id = R.id.ltAddDot;
      TextView ltAddDot = ViewBindings.findChildViewById(rootView, id);
      if (ltAddDot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all three views were found; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ActivityImagePreviewPhotoBinding((FrameLayout) rootView, bezierBannerView,
          ltAddDot, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
