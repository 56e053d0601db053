/*
 * Wraps the activity_diet_window layout in an object holding its LinearLayoutCompat root, an image
 * view for closing and a ViewPager2. inflate creates the tree and passes it to bind. bind requires
 * both children and throws, naming whichever is missing first.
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
import androidx.viewpager2.widget.ViewPager2;

import com.soltano.lightfasting.R;

public final class ActivityDietWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ViewPager2 dietViewpager;

  /**
   * Assigns the two views bind found; there is no validation here.
   */
  public ActivityDietWindowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull ViewPager2 dietViewpager) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dietViewpager = dietViewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDietWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDietWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so bind receives this layout's own root. Attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diet_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDietWindowBinding bind(@NonNull View rootView) {
    int id;
    // close_btn is checked first. If it is missing, id stays R.id.close_btn, diet_viewpager is
    // never searched, and the message names close_btn.
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.diet_viewpager;
      ViewPager2 dietViewpager = ViewBindings.findChildViewById(rootView, id);
      if (dietViewpager == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws a ClassCastException if the layout's root is
      // a different type.
      return new ActivityDietWindowBinding((LinearLayoutCompat) rootView, closeBtn, dietViewpager);
    }
    // Builds the message from the full resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
