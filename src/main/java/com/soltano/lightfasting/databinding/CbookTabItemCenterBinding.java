/*
 * Wraps a layout whose root is itself a TextView, exposing it as both rootView and tabText. The
 * inflate overloads inflate R.layout.cbook_tab_item_center and call bind. bind does no id lookup;
 * it only rejects a null root with a NullPointerException.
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

public final class CbookTabItemCenterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tabText;

  public CbookTabItemCenterBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tabText = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CbookTabItemCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbookTabItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cbook_tab_item_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbookTabItemCenterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabText is the root cast directly, so both fields refer to the same TextView. A root of any
    // other type throws a ClassCastException.
    TextView tabText = (TextView) rootView;

    return new CbookTabItemCenterBinding((TextView) rootView, tabText);
  }
}
