/*
 * Binds view_project_item_layout to a logo image and two NumberUnitView children. inflate produces
 * the tree and passes its root to bind. bind requires all three children and a LinearLayoutCompat
 * root, and otherwise throws naming the first missing id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.common.NumberUnitView;

public final class ViewProjectItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final NumberUnitView desc;

  @NonNull
  public final AppCompatImageView leftLogo;

  @NonNull
  public final NumberUnitView title;

  public ViewProjectItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NumberUnitView desc, @NonNull AppCompatImageView leftLogo,
      @NonNull NumberUnitView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.leftLogo = leftLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The explicit addView below does the attaching, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.view_project_item_layout, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null, or it
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.desc;
      NumberUnitView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.left_logo;
      AppCompatImageView leftLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.title;
      NumberUnitView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The unchecked cast means a root of another type throws ClassCastException at this point,
      // even though all three lookups succeeded.
      return new ViewProjectItemLayoutBinding((LinearLayoutCompat) rootView, desc, leftLogo, title);
    }
    // Example: if desc and left_logo are found but title is not, id is R.id.title and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
