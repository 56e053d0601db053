/*
 * Binds the food search layout, exposing a RecyclerView, a SearchBox, a SwipeRefreshLayout and the
 * title bar beneath a LinearLayoutCompat root. Callers get an instance from inflate, which
 * inflates the layout and hands it to bind, or from bind directly for a view inflated elsewhere.
 * bind resolves the four children one after another and throws on the first that is absent, so
 * every field of a returned binding is non-null.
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
import com.soltano.lightfasting.widget.searchbox.SearchBox;

public final class ActivityFoodSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView collectRecycle;

  @NonNull
  public final SearchBox recordAddSearchbox;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityFoodSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView collectRecycle, @NonNull SearchBox recordAddSearchbox,
      @NonNull SwipeRefreshLayout swipeFresh, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.collectRecycle = collectRecycle;
    this.recordAddSearchbox = recordAddSearchbox;
    this.swipeFresh = swipeFresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the root, typically
    // via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching keeps layout params correct while
    // leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_food_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodSearchBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved as collect_recycle, record_add_searchbox, swipe_fresh, title_bar; if
    // swipe_fresh and title_bar were both missing, the loop breaks at swipe_fresh and the error
    // names only that id.
    missingId: {
      id = R.id.collect_recycle;
      RecyclerView collectRecycle = ViewBindings.findChildViewById(rootView, id);
      if (collectRecycle == null) {
        break missingId;
      }

      id = R.id.record_add_searchbox;
      SearchBox recordAddSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (recordAddSearchbox == null) {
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

      // Every required child was found; the root is cast to LinearLayoutCompat, which throws
      // ClassCastException if the layout's root has another type.
      return new ActivityFoodSearchBinding((LinearLayoutCompat) rootView, collectRecycle,
          recordAddSearchbox, swipeFresh, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
