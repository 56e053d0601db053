/*
 * Binds the food-making layout, exposing its custom name and calorie inputs, an image view and the
 * title bar as final fields. Callers inflate through one of the two inflate methods or pass an
 * already inflated root to bind. bind checks the four children in turn and either returns a fully
 * populated binding or throws naming the first child it could not find.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;

public final class ActivityFoodMakeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText customCalorie;

  @NonNull
  public final AppCompatEditText customName;

  @NonNull
  public final AppCompatImageView makeImage;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityFoodMakeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText customCalorie, @NonNull AppCompatEditText customName,
      @NonNull AppCompatImageView makeImage, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.customCalorie = customCalorie;
    this.customName = customName;
    this.makeImage = makeImage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater size the root from parent's
    // params; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_food_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodMakeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order custom_calorie, custom_name, make_image, title_bar; if two are
    // missing, e.g. custom_name and title_bar, the break on custom_name stops the block and only
    // that one is reported.
    missingId: {
      id = R.id.custom_calorie;
      AppCompatEditText customCalorie = ViewBindings.findChildViewById(rootView, id);
      if (customCalorie == null) {
        break missingId;
      }

      id = R.id.custom_name;
      AppCompatEditText customName = ViewBindings.findChildViewById(rootView, id);
      if (customName == null) {
        break missingId;
      }

      id = R.id.make_image;
      AppCompatImageView makeImage = ViewBindings.findChildViewById(rootView, id);
      if (makeImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the root must be a LinearLayoutCompat or the
      // cast throws ClassCastException.
      return new ActivityFoodMakeBinding((LinearLayoutCompat) rootView, customCalorie, customName,
          makeImage, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
