/*
 * Gives typed access to the fragment_cookbook resource: a LinearLayoutCompat root with a scrolling
 * tab layout and a ViewPager2. Inflation and binding share one path ending in bind, which returns
 * a binding only when both views are found.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.TabLayoutScroll;
import com.soltano.lightfasting.R;

public final class FragmentCookbookBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayoutScroll tablayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCookbookBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayoutScroll tablayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; when attachToParent is true the root is
    // added by addView instead, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_cookbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookbookBinding bind(@NonNull View rootView) {
    int id;
    // tablayout is checked before view_pager; if both are absent the message names tablayout,
    // because the break happens at the first failed lookup.
    missingId: {
      id = R.id.tablayout;
      TabLayoutScroll tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting requires a LinearLayoutCompat root; other roots raise ClassCastException.
      return new FragmentCookbookBinding((LinearLayoutCompat) rootView, tablayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
