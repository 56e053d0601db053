/*
 * Binds a fasting-state row: a LinearLayoutCompat root with a logo image, a time text and a title
 * text. The root doubles as fastingContainer, so two fields point at the same view. bind fetches
 * the three children in order and builds the binding only when all are present; otherwise it
 * throws, naming the first missing id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ItemFastingStateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView. bind sets it from the root rather than from a child lookup,
   * so a change made through one field is seen through the other.
   */
  @NonNull
  public final LinearLayoutCompat fastingContainer;

  @NonNull
  public final AppCompatImageView stateLogo;

  @NonNull
  public final AppCompatTextView stateTime;

  @NonNull
  public final AppCompatTextView stateTitle;

  public ItemFastingStateLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat fastingContainer, @NonNull AppCompatImageView stateLogo,
      @NonNull AppCompatTextView stateTime, @NonNull AppCompatTextView stateTitle) {
    this.rootView = rootView;
    this.fastingContainer = fastingContainer;
    this.stateLogo = stateLogo;
    this.stateTime = stateTime;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastingStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastingStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fasting_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastingStateLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException even when children are also missing. No null check is needed, because
      // this is the root itself, which a child lookup would not return.
      LinearLayoutCompat fastingContainer = (LinearLayoutCompat) rootView;

      // The order here decides which id is reported: state_logo, then state_time, then
      // state_title. With the time and title both absent, the message names state_time.
      id = R.id.state_logo;
      AppCompatImageView stateLogo = ViewBindings.findChildViewById(rootView, id);
      if (stateLogo == null) {
        break missingId;
      }

      id = R.id.state_time;
      AppCompatTextView stateTime = ViewBindings.findChildViewById(rootView, id);
      if (stateTime == null) {
        break missingId;
      }

      id = R.id.state_title;
      AppCompatTextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      // rootView and fastingContainer receive the same view, once through a fresh cast and once
      // through the earlier one.
      return new ItemFastingStateLayoutBinding((LinearLayoutCompat) rootView, fastingContainer,
          stateLogo, stateTime, stateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
