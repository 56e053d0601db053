/*
 * Binds the dkplayer_record_layout_title_view layout: a FrameLayout root with a back image, title
 * and video_clip texts and a title_container LinearLayout. inflate creates the view tree and hands
 * it to bind; bind alone serves roots inflated elsewhere. The four child lookups run in a fixed
 * order and the first miss aborts with an exception, so callers never get a partly filled binding.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class DkplayerRecordLayoutTitleViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView videoClip;

  public DkplayerRecordLayoutTitleViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView back, @NonNull TextView title, @NonNull LinearLayout titleContainer,
      @NonNull TextView videoClip) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.titleContainer = titleContainer;
    this.videoClip = videoClip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkplayerRecordLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkplayerRecordLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root. It is added to parent
    // only on request, and that path needs parent non-null.
    View root = inflater.inflate(R.layout.dkplayer_record_layout_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkplayerRecordLayoutTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id at the ID that was
    // not found, e.g. R.id.video_clip when only that last view is missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.video_clip;
      TextView videoClip = ViewBindings.findChildViewById(rootView, id);
      if (videoClip == null) {
        break missingId;
      }

      return new DkplayerRecordLayoutTitleViewBinding((FrameLayout) rootView, back, title,
          titleContainer, videoClip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
