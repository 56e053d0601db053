/*
 * Holds the views of a list row with an arrow, a description, an image and a name as typed fields.
 * inflate builds the row from its layout and passes the root to bind. bind looks up the four
 * children in a fixed order and either returns a filled holder or throws, naming the first absent
 * id. Callers then read the fields directly and do not repeat the lookups.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class RecordListArrowItemBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot; a root of any other class makes bind fail with
   * ClassCastException at the cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  public RecordListArrowItemBinding(@NonNull LinearLayout rootView, @NonNull TextView arrow,
      @NonNull TextView desc, @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.arrow = arrow;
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
  public static RecordListArrowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach, which leaves the returned root detached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListArrowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attachment is done explicitly below so
    // that bind always receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.record_list_arrow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListArrowItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported: a layout missing both arrow and name names
      // arrow, because the block exits at the first null.
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the result is non-null.
      return new RecordListArrowItemBinding((LinearLayout) rootView, arrow, desc, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
