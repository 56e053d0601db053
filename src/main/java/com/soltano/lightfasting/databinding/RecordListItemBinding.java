/*
 * Wraps a list row with a description, a rounded image and a name as typed fields. inflate
 * inflates the layout and calls bind on its root. bind resolves the three children by id and
 * throws with the first missing id's resource name. The same bind path serves both freshly
 * inflated rows and roots inflated elsewhere.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.roundimage.RoundImageView;

public final class RecordListItemBinding implements ViewBinding {
  /**
   * Row root, returned by getRoot and required by bind to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView name;

  public RecordListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull RoundImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, producing a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding conditionally keeps the return value the row root
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Example: a root lacking image but having desc reports image, and name is never searched
      // for.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All three lookups succeeded, so the holder is built with only non-null views.
      return new RecordListItemBinding((LinearLayout) rootView, desc, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
