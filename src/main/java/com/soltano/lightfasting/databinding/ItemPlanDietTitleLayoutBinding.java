/*
 * Binds the diet plan title item layout, whose root is a LinearLayoutCompat holding a title text
 * view. inflate creates the layout and passes its root to bind. bind finds the title by id and
 * reuses the root itself as the header container, so two of the fields point at the same object.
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

public final class ItemPlanDietTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dietTopTitle;

  @NonNull
  public final LinearLayoutCompat headerContainer;

  public ItemPlanDietTitleLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dietTopTitle, @NonNull LinearLayoutCompat headerContainer) {
    this.rootView = rootView;
    this.dietTopTitle = dietTopTitle;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanDietTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanDietTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added manually, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_plan_diet_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanDietTitleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.diet_top_title;
      AppCompatTextView dietTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietTopTitle == null) {
        break missingId;
      }

      // The header container is the root itself, so it is cast rather than looked up;
      // findChildViewById does not match the root, and a lookup here would return null.
      LinearLayoutCompat headerContainer = (LinearLayoutCompat) rootView;

      // rootView and headerContainer are the same object, so a change made through either field
      // affects the one view.
      return new ItemPlanDietTitleLayoutBinding((LinearLayoutCompat) rootView, dietTopTitle,
          headerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
