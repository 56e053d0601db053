/*
 * Binds the fragment_meal layout, whose LinearLayoutCompat root holds a RecyclerView as the only
 * required child. inflate builds the tree and passes it to bind. bind looks the RecyclerView up
 * once and throws a NullPointerException naming its id if it is absent.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class FragmentMealBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final RecyclerView recipeRecycle;

  public FragmentMealBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recipeRecycle) {
    this.rootLayout = rootView;
    this.recipeRecycle = recipeRecycle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root for bind; addView then attaches
    // it when requested.
    View root = inflater.inflate(R.layout.fragment_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recipe_recycle;
      RecyclerView recipeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (recipeRecycle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new FragmentMealBinding((LinearLayoutCompat) rootView, recipeRecycle);
    }
    // id can only be R.id.recipe_recycle here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
