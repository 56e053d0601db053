/*
 * Wraps the activity_collect_recipe layout in an object holding its LinearLayoutCompat root, a
 * RecyclerView, a SwipeRefreshLayout and a CommonTitleBar. inflate produces the tree and passes it
 * to bind, which looks up the three children in order. bind either returns a populated instance or
 * throws, naming the first ID that is missing.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;

public final class ActivityCollectRecipeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView collectRecycle;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Assigns the found views; any checking has already been done by bind.
   */
  public ActivityCollectRecipeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView collectRecycle, @NonNull SwipeRefreshLayout swipeFresh,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.collectRecycle = collectRecycle;
    this.swipeFresh = swipeFresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. A given parent only
    // supplies layout params until addView.
    View root = inflater.inflate(R.layout.activity_collect_recipe, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectRecipeBinding bind(@NonNull View rootView) {
    int id;
    // Children may sit at any depth below rootView, since the search covers all its descendants.
    // If collect_recycle is found but swipe_fresh is not, id is R.id.swipe_fresh at the break and
    // title_bar is never searched.
    missingId: {
      id = R.id.collect_recycle;
      RecyclerView collectRecycle = ViewBindings.findChildViewById(rootView, id);
      if (collectRecycle == null) {
        break missingId;
      }

      id = R.id.swipe_fresh;
      SwipeRefreshLayout swipeFresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeFresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new ActivityCollectRecipeBinding((LinearLayoutCompat) rootView, collectRecycle,
          swipeFresh, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
