/*
 * Wraps the fragment_record_add_list layout, binding a RecyclerView under collect_recycle and a
 * SwipeRefreshLayout under swipe_fresh beneath a LinearLayoutCompat root. inflate builds the tree
 * and hands its root to bind. bind looks up the two IDs in that order and throws a
 * NullPointerException naming the first one not found; otherwise the constructor stores both views
 * with the root.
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

public final class FragmentRecordAddListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView collectRecycle;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  /**
   * Performs no checks. The non-null guarantee holds only for instances built by bind, which
   * verifies both views first.
   */
  public FragmentRecordAddListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView collectRecycle, @NonNull SwipeRefreshLayout swipeFresh) {
    this.rootView = rootView;
    this.collectRecycle = collectRecycle;
    this.swipeFresh = swipeFresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root bind needs. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_record_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordAddListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // collect_recycle is searched first. If it is absent, swipe_fresh is never looked up and the
      // message names collect_recycle only.
      id = R.id.collect_recycle;
      RecyclerView collectRecycle = ViewBindings.findChildViewById(rootView, id);
      if (collectRecycle == null) {
        break missingId;
      }

      // Lookup searches all descendants, so swipe_fresh may enclose collect_recycle or sit beside
      // it; bind works either way.
      id = R.id.swipe_fresh;
      SwipeRefreshLayout swipeFresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeFresh == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong class is rejected only after both children
      // were found.
      return new FragmentRecordAddListBinding((LinearLayoutCompat) rootView, collectRecycle,
          swipeFresh);
    }
    // The resource name read from id is the one that failed; for example, a missing swipe_fresh
    // yields a message ending in id/swipe_fresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
