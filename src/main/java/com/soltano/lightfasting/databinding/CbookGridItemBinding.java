/*
 * Binds a grid item layout under a ConstraintLayout root to typed fields. The fields are a
 * RoundImageView image, a LinearLayout background container, and three text views for the VIP
 * icon, name and price. The inflate overloads inflate R.layout.cbook_grid_item and call bind,
 * which looks up five ids in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.roundimage.RoundImageView;

public final class CbookGridItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout itemBgView;

  @NonNull
  public final AppCompatTextView itemVipIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView price;

  /**
   * Stores the views as given. Three parameters share the AppCompatTextView type, so their order
   * must line up with the call in bind, or the fields would hold the wrong views.
   */
  public CbookGridItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView image,
      @NonNull LinearLayout itemBgView, @NonNull AppCompatTextView itemVipIcon,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView price) {
    this.rootView = rootView;
    this.image = image;
    this.itemBgView = itemBgView;
    this.itemVipIcon = itemVipIcon;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbookGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbookGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching, when requested, happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cbook_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbookGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If image is found but item_bg_view is absent, bind breaks with id = R.id.item_bg_view, and
      // the exception message carries that resource name.
      id = R.id.image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_bg_view;
      LinearLayout itemBgView = ViewBindings.findChildViewById(rootView, id);
      if (itemBgView == null) {
        break missingId;
      }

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

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // This cast needs a ConstraintLayout root. Any other root type throws a ClassCastException
      // once all five lookups have passed.
      return new CbookGridItemBinding((ConstraintLayout) rootView, image, itemBgView, itemVipIcon,
          name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
