/*
 * Binds a food item in a ConstraintLayout root to a round logo image, a title text, a description
 * text and a plain View with the id line. Inflation creates the tree, optionally adds it to a
 * parent and passes it to bind. bind looks up the four children and returns only when all of them
 * are found.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.roundimage.RoundImageView;

public final class ItemLaunchFoodLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView foodDesc;

  @NonNull
  public final RoundImageView foodLogo;

  @NonNull
  public final AppCompatTextView foodTitle;

  /**
   * Typed as a plain View, so a view of any class with id line satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View line;

  public ItemLaunchFoodLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView foodDesc, @NonNull RoundImageView foodLogo,
      @NonNull AppCompatTextView foodTitle, @NonNull View line) {
    this.rootView = rootView;
    this.foodDesc = foodDesc;
    this.foodLogo = foodLogo;
    this.foodTitle = foodTitle;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaunchFoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaunchFoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind receives the item's own
    // root whether or not it is then added to parent.
    View root = inflater.inflate(R.layout.item_launch_food_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaunchFoodLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups go food_desc, food_logo, food_title, then line. If only line is absent, the three
      // earlier views are found and the error names line.
      id = R.id.food_desc;
      AppCompatTextView foodDesc = ViewBindings.findChildViewById(rootView, id);
      if (foodDesc == null) {
        break missingId;
      }

      id = R.id.food_logo;
      RoundImageView foodLogo = ViewBindings.findChildViewById(rootView, id);
      if (foodLogo == null) {
        break missingId;
      }

      id = R.id.food_title;
      AppCompatTextView foodTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four children were found, and throws
      // ClassCastException for any other root type.
      return new ItemLaunchFoodLayoutBinding((ConstraintLayout) rootView, foodDesc, foodLogo,
          foodTitle, line);
    }
    // id still holds the failed lookup's id from just before the break, and getResourceName turns
    // it into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
