/*
 * Gives typed access to the activity_video_player layout, whose only required child is the
 * VideoView with id exo_video under a ConstraintLayout top view. inflate builds the tree, and bind
 * either wraps both views or throws naming the missing id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final VideoView exoVideo;

  public ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView exoVideo) {
    this.root = rootView;
    this.exoVideo = exoVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up layout params from parent without being
    // attached; the root is attached below only when requested.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.exo_video;
      VideoView exoVideo = ViewBindings.findChildViewById(rootView, id);
      if (exoVideo == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, exoVideo);
    }
    // The only break comes from the exo_video lookup, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
