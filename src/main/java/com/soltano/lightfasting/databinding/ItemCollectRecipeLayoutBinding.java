/*
 * Binds a recipe list item, whose root is a LinearLayoutCompat, to four child views: a recipe
 * image, a name text, a label group and a text view with the id item_vip_icon. Inflation goes
 * through bind, which finds each child under the root and fails with a NullPointerException naming
 * the first id it cannot find.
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

public final class ItemCollectRecipeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView itemVipIcon;

  /**
   * ivRecipe and recipeLabel use the app's own RoundImageView and LabelsView types. The views with
   * these ids must be of those classes, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivRecipe;

  @NonNull
  public final LabelsView recipeLabel;

  @NonNull
  public final AppCompatTextView recipeName;

  public ItemCollectRecipeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView itemVipIcon, @NonNull RoundImageView ivRecipe,
      @NonNull LabelsView recipeLabel, @NonNull AppCompatTextView recipeName) {
    this.rootView = rootView;
    this.itemVipIcon = itemVipIcon;
    this.ivRecipe = ivRecipe;
    this.recipeLabel = recipeLabel;
    this.recipeName = recipeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item's root. Attaching,
    // when asked for, is done separately below, so bind still receives that root.
    View root = inflater.inflate(R.layout.item_collect_recipe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectRecipeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported: item_vip_icon first, then
      // iv_recipe, recipe_label and recipe_name.
      id = R.id.item_vip_icon;
      AppCompatTextView itemVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemVipIcon == null) {
        break missingId;
      }

      id = R.id.iv_recipe;
      RoundImageView ivRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipe == null) {
        break missingId;
      }

      id = R.id.recipe_label;
      LabelsView recipeLabel = ViewBindings.findChildViewById(rootView, id);
      if (recipeLabel == null) {
        break missingId;
      }

      id = R.id.recipe_name;
      AppCompatTextView recipeName = ViewBindings.findChildViewById(rootView, id);
      if (recipeName == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views, so no field of the result is null.
      return new ItemCollectRecipeLayoutBinding((LinearLayoutCompat) rootView, itemVipIcon, ivRecipe,
          recipeLabel, recipeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
