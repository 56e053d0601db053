/*
 * Gives typed access to the fragment_cbook_list resource: a LinearLayoutCompat root containing a
 * RecyclerView, a SwipeRefreshLayout and a plain LinearLayout. inflate produces the tree and hands
 * it to bind, which checks the three children in a fixed order and either returns a binding
 * holding all of them or throws for the first one missing.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class FragmentCbookListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView collectRecycle;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  @NonNull
  public final LinearLayout todayEatWhat;

  public FragmentCbookListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView collectRecycle, @NonNull SwipeRefreshLayout swipeFresh,
      @NonNull LinearLayout todayEatWhat) {
    this.rootView = rootView;
    this.collectRecycle = collectRecycle;
    this.swipeFresh = swipeFresh;
    this.todayEatWhat = todayEatWhat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCbookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCbookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then attaching through addView still gives the root layout params
    // derived from parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cbook_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCbookListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run collect_recycle, swipe_fresh, then today_eat_what; id tracks the current one, so
    // a break reports exactly the view that was not found.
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

      id = R.id.today_eat_what;
      LinearLayout todayEatWhat = ViewBindings.findChildViewById(rootView, id);
      if (todayEatWhat == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new FragmentCbookListBinding((LinearLayoutCompat) rootView, collectRecycle,
          swipeFresh, todayEatWhat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
