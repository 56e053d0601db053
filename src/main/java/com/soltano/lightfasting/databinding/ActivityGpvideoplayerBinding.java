/*
 * Binds the video player layout, a RelativeLayout root with one VideoView, and either returns the
 * binding or throws when that VideoView is missing.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ActivityGpvideoplayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VideoView gpVideo;

  public ActivityGpvideoplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView gpVideo) {
    this.rootView = rootView;
    this.gpVideo = gpVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpvideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpvideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gpvideoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpvideoplayerBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the missing-view check throws directly with
    // the resource name of gpVideo.
    int id = R.id.gpVideo;
    VideoView gpVideo = ViewBindings.findChildViewById(rootView, id);
    if (gpVideo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
    return new ActivityGpvideoplayerBinding((RelativeLayout) rootView, gpVideo);
  }
}
