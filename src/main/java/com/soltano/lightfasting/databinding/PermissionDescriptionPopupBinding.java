/*
 * Wraps the permission_description_popup layout with typed access to its ConstraintLayout root and
 * its message text view. inflate creates the tree and calls bind, which looks up
 * tv_permission_description_message and builds the holder. If that view is absent, bind throws
 * naming its id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class PermissionDescriptionPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionMessage;

  /**
   * The tvPermissionDescriptionMessage argument is stored as the descriptionMessage field. The
   * constructor itself performs no checks.
   */
  public PermissionDescriptionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPermissionDescriptionMessage) {
    this.rootView = rootView;
    this.descriptionMessage = tvPermissionDescriptionMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDescriptionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned. Attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.permission_description_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDescriptionPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.tv_permission_description_message;
      TextView descriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMessage == null) {
        break missingId;
      }

      return new PermissionDescriptionPopupBinding((ConstraintLayout) rootView, descriptionMessage);
    }
    // Only reachable by break, with id set to the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
