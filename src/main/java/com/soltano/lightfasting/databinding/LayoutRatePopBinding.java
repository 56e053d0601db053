/*
 * Binds the layout_rate_pop layout, whose LinearLayout root is exposed both as rootView and as
 * layoutRate. Either inflate overload builds the tree and passes it to bind, which checks for null
 * and wraps it without searching for any child.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltano.lightfasting.R;

public final class LayoutRatePopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRate;

  public LayoutRatePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRate) {
    this.rootView = rootView;
    this.layoutRate = layoutRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rate_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatePopBinding bind(@NonNull View rootView) {
    // Needed because the casts below let null through. Without this check, both fields of the
    // binding would be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: layoutRate is the root itself, so changes made through either field
    // affect the same view.
    LinearLayout layoutRate = (LinearLayout) rootView;

    return new LayoutRatePopBinding((LinearLayout) rootView, layoutRate);
  }
}
