/*
 * Binds the common root layout, a LinearLayoutCompat whose two ViewStub children are held as
 * rootContent and rootTitleBar. Both inflate overloads inflate the layout and pass its root to
 * bind, which finds the two stubs once by ID and hands them to the constructor.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class CommonRootLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ViewStub rootContent;

  @NonNull
  public final ViewStub rootTitleBar;

  public CommonRootLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewStub rootContent, @NonNull ViewStub rootTitleBar) {
    this.rootView = rootView;
    this.rootContent = rootContent;
    this.rootTitleBar = rootTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout parameters; attachment happens through
    // addView when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.common_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRootLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If root_content is absent the error names it even when root_titleBar is also missing, since
    // the search stops at the first null and id keeps that ID for the message below.
    missingId: {
      id = R.id.root_content;
      ViewStub rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.root_titleBar;
      ViewStub rootTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rootTitleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new CommonRootLayoutBinding((LinearLayoutCompat) rootView, rootContent,
          rootTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
