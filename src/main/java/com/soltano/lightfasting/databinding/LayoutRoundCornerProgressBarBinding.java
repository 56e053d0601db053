/*
 * Binds the layout_round_corner_progress_bar layout, giving typed access to its LinearLayout root
 * and to the background, progress, holder and secondary-progress views. inflate creates the tree
 * and defers to bind, which finds three children by id and reuses the root itself as the
 * background view. A missing child ends in a NullPointerException naming the first id not found.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class LayoutRoundCornerProgressBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final LinearLayout layoutProgress;

  /**
   * Unlike the other children, the holder is a RelativeLayout. findChildViewById is generic, so
   * the declared type must match the layout's actual element or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutProgressHolder;

  @NonNull
  public final LinearLayout layoutSecondaryProgress;

  public LayoutRoundCornerProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBackground, @NonNull LinearLayout layoutProgress,
      @NonNull RelativeLayout layoutProgressHolder,
      @NonNull LinearLayout layoutSecondaryProgress) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.layoutProgress = layoutProgress;
    this.layoutProgressHolder = layoutProgressHolder;
    this.layoutSecondaryProgress = layoutSecondaryProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundCornerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the layout's own LinearLayout and parent only supplies
    // layout params. Passing attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_round_corner_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundCornerProgressBarBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The background is the root itself, cast before any lookup. A root that is not a
      // LinearLayout therefore fails here with a ClassCastException before any missing child is
      // reported, and layoutBackground and rootView always refer to the same view.
      LinearLayout layoutBackground = (LinearLayout) rootView;

      // Checks run progress, then holder, then secondary progress. If only the holder is absent,
      // the message names layout_progress_holder.
      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_progress_holder;
      RelativeLayout layoutProgressHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressHolder == null) {
        break missingId;
      }

      id = R.id.layout_secondary_progress;
      LinearLayout layoutSecondaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondaryProgress == null) {
        break missingId;
      }

      return new LayoutRoundCornerProgressBarBinding((LinearLayout) rootView, layoutBackground,
          layoutProgress, layoutProgressHolder, layoutSecondaryProgress);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
