/*
 * Binds the member_list_item layout: a ConstraintLayout root, which also serves as itemContainer,
 * holding four text views and a LinearLayoutCompat price container. inflate builds the tree and
 * calls bind, which looks up the five children in order and throws at the first one missing. When
 * built through bind, rootView and itemContainer always refer to the same view.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class MemberListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind sets this to the root view itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final AppCompatTextView memberCycle;

  @NonNull
  public final AppCompatTextView memberLabel;

  @NonNull
  public final AppCompatTextView memberOriginPrice;

  @NonNull
  public final AppCompatTextView memberPrice;

  @NonNull
  public final LinearLayoutCompat priceContainer;

  public MemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull AppCompatTextView memberCycle,
      @NonNull AppCompatTextView memberLabel, @NonNull AppCompatTextView memberOriginPrice,
      @NonNull AppCompatTextView memberPrice, @NonNull LinearLayoutCompat priceContainer) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.memberCycle = memberCycle;
    this.memberLabel = memberLabel;
    this.memberOriginPrice = memberOriginPrice;
    this.memberPrice = memberPrice;
    this.priceContainer = priceContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the root matching layout params. The root stays detached until the
    // optional addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // itemContainer is taken from the root directly rather than looked up, so it needs no null
      // check and cannot trigger the missing-view error. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.member_cycle;
      AppCompatTextView memberCycle = ViewBindings.findChildViewById(rootView, id);
      if (memberCycle == null) {
        break missingId;
      }

      id = R.id.member_label;
      AppCompatTextView memberLabel = ViewBindings.findChildViewById(rootView, id);
      if (memberLabel == null) {
        break missingId;
      }

      id = R.id.member_origin_price;
      AppCompatTextView memberOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (memberOriginPrice == null) {
        break missingId;
      }

      id = R.id.member_price;
      AppCompatTextView memberPrice = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice == null) {
        break missingId;
      }

      // Example: if every text view is present but price_container is not, id holds
      // price_container, the break skips the constructor, and the message names price_container.
      id = R.id.price_container;
      LinearLayoutCompat priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored in itemContainer.
      return new MemberListItemBinding((ConstraintLayout) rootView, itemContainer, memberCycle,
          memberLabel, memberOriginPrice, memberPrice, priceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
