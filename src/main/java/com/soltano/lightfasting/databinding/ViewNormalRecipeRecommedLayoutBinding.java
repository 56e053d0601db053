/*
 * Binds the view_normal_recipe_recommed_layout resource to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and either builds the
 * binding or throws, naming the first id it could not find. The root must be a LinearLayoutCompat,
 * and rootView and recipeRecommend end up holding that same root object. The binding keeps no
 * other state than these references.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.tab.SlidingTabLayout;

public final class ViewNormalRecipeRecommedLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView checkMore;

  @NonNull
  public final ViewPager launchPager;

  @NonNull
  public final AppCompatTextView memberDesc;

  @NonNull
  public final AppCompatTextView openMember;

  @NonNull
  public final LinearLayoutCompat recipeListContainer;

  @NonNull
  public final ConstraintLayout recipeMemberContainer;

  /**
   * bind never looks this up as a child: it is filled with the root view itself, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat recipeRecommend;

  @NonNull
  public final SlidingTabLayout recipeTab;

  public ViewNormalRecipeRecommedLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView checkMore, @NonNull ViewPager launchPager,
      @NonNull AppCompatTextView memberDesc, @NonNull AppCompatTextView openMember,
      @NonNull LinearLayoutCompat recipeListContainer,
      @NonNull ConstraintLayout recipeMemberContainer,
      @NonNull LinearLayoutCompat recipeRecommend, @NonNull SlidingTabLayout recipeTab) {
    this.rootView = rootView;
    this.checkMore = checkMore;
    this.launchPager = launchPager;
    this.memberDesc = memberDesc;
    this.openMember = openMember;
    this.recipeListContainer = recipeListContainer;
    this.recipeMemberContainer = recipeMemberContainer;
    this.recipeRecommend = recipeRecommend;
    this.recipeTab = recipeTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormalRecipeRecommedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormalRecipeRecommedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // the root's layout params, and attaching happens by hand below. This way the value passed to
    // bind is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.view_normal_recipe_recommed_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNormalRecipeRecommedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_more;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when no view has the id.
      AppCompatTextView checkMore = ViewBindings.findChildViewById(rootView, id);
      if (checkMore == null) {
        break missingId;
      }

      id = R.id.launch_pager;
      ViewPager launchPager = ViewBindings.findChildViewById(rootView, id);
      if (launchPager == null) {
        break missingId;
      }

      id = R.id.member_desc;
      AppCompatTextView memberDesc = ViewBindings.findChildViewById(rootView, id);
      if (memberDesc == null) {
        break missingId;
      }

      id = R.id.open_member;
      AppCompatTextView openMember = ViewBindings.findChildViewById(rootView, id);
      if (openMember == null) {
        break missingId;
      }

      id = R.id.recipe_list_container;
      LinearLayoutCompat recipeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipeListContainer == null) {
        break missingId;
      }

      id = R.id.recipe_member_container;
      ConstraintLayout recipeMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipeMemberContainer == null) {
        break missingId;
      }

      // This is a cast with no check. A root of another type fails here with ClassCastException
      // rather than the missing-view exception, and this happens before recipe_tab is checked.
      LinearLayoutCompat recipeRecommend = (LinearLayoutCompat) rootView;

      id = R.id.recipe_tab;
      SlidingTabLayout recipeTab = ViewBindings.findChildViewById(rootView, id);
      if (recipeTab == null) {
        break missingId;
      }

      return new ViewNormalRecipeRecommedLayoutBinding((LinearLayoutCompat) rootView, checkMore,
          launchPager, memberDesc, openMember, recipeListContainer, recipeMemberContainer,
          recipeRecommend, recipeTab);
    }
    // Example: if check_more is found but launch_pager is not, id still holds R.id.launch_pager.
    // The message then ends with that id's full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
