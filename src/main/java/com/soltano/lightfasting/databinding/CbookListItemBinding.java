/*
 * Binds a list item layout whose LinearLayoutCompat root holds a RoundImageView, a VIP icon text
 * view, a name text view and a LabelsView. Both inflate overloads inflate R.layout.cbook_list_item
 * and pass the root to bind. bind checks four ids in order and either returns a fully populated
 * binding or throws a NullPointerException naming the first absent id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.label.LabelsView;
import com.soltano.lightfasting.widget.roundimage.RoundImageView;

public final class CbookListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final AppCompatTextView itemVipIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LabelsView recipeLabel;

  /**
   * Takes the views unchecked; only bind guarantees that each one came from the layout.
   */
  public CbookListItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull RoundImageView image,
      @NonNull AppCompatTextView itemVipIcon, @NonNull AppCompatTextView name,
      @NonNull LabelsView recipeLabel) {
    this.rootView = rootView;
    this.image = image;
    this.itemVipIcon = itemVipIcon;
    this.name = name;
    this.recipeLabel = recipeLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CbookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only provides layout params. addView below attaches the
    // root when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cbook_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbookListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The image, item_vip_icon and name ids also appear in the grid item binding. Here the
      // lookups run only against this item's own tree, so the two layouts do not interfere.
      id = R.id.item_vip_icon;
      AppCompatTextView itemVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemVipIcon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recipe_label;
      LabelsView recipeLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipeLabel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayoutCompat
      // throws a ClassCastException at this cast.
      return new CbookListItemBinding((LinearLayoutCompat) rootView, image, itemVipIcon, name,
          recipeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
