/*
 * Binds the layout_rate_item layout, whose root is itself a single TextView, so the binding holds
 * only that root and bind does no child lookups.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltano.lightfasting.R;

public final class LayoutRateItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutRateItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateItemBinding bind(@NonNull View rootView) {
    // Needed because a cast of null succeeds in Java. Without this check, bind would return a
    // binding with a null root instead of failing here with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails at this cast with a ClassCastException.
    return new LayoutRateItemBinding((TextView) rootView);
  }
}
