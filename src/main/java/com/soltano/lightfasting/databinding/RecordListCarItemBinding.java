/*
 * Binds a list row holding a description, a main image, a delete image and a name, exposing them
 * as typed final fields. Inflation goes through inflate, which calls bind on the new root. bind
 * checks the four ids in turn and throws on the first one absent. The two image fields share the
 * RoundImageView type, so only their ids tell them apart when the row is bound.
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

public final class RecordListCarItemBinding implements ViewBinding {
  /**
   * The row root, handed back unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundImageView image;

  /**
   * Same view class as image; bind distinguishes the two purely by id, so the layout must give
   * each its own id.
   */
  @NonNull
  public final RoundImageView itemCarDelete;

  @NonNull
  public final TextView name;

  public RecordListCarItemBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull RoundImageView image, @NonNull RoundImageView itemCarDelete,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.itemCarDelete = itemCarDelete;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordListCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached row, as when a caller attaches the root later itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the root afterwards keeps the returned root the row
    // itself rather than the parent container.
    View root = inflater.inflate(R.layout.record_list_car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListCarItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Example: if desc and image exist but item_car_delete does not, id holds item_car_delete at
      // the break and name is never looked up.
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

      id = R.id.item_car_delete;
      RoundImageView itemCarDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemCarDelete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here instead of the missing-view error.
      return new RecordListCarItemBinding((LinearLayout) rootView, desc, image, itemCarDelete, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
