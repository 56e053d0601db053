/*
 * Binds view_plan_recipe_layout to nine typed views, of which recipeRecommend is the root itself.
 * inflate turns the layout into a tree and calls bind. bind checks the eight child ids in field
 * order and, once all are found, casts the root to ConstraintLayout for both rootView and
 * recipeRecommend. If any lookup fails, the first missing id is turned into a resource name and
 * thrown as a NullPointerException.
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

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.common.NoScrollViewPager;
import com.soltano.lightfasting.widget.roundimage.RoundImageView;
import com.soltano.lightfasting.widget.tab.SlidingTabLayout;

public final class ViewPlanRecipeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView dietBack;

  @NonNull
  public final SlidingTabLayout dietTab;

  @NonNull
  public final AppCompatTextView dietTitle;

  /**
   * This pager is typed as NoScrollViewPager, so the view with id launch_pager in this layout must
   * be that class for the lookup result to fit.
   */
  @NonNull
  public final NoScrollViewPager launchPager;

  @NonNull
  public final AppCompatTextView memberDesc;

  @NonNull
  public final AppCompatTextView openMember;

  @NonNull
  public final LinearLayoutCompat recipeListContainer;

  @NonNull
  public final ConstraintLayout recipeMemberContainer;

  /**
   * This field holds the same object as rootView, because bind assigns it from the root cast, not
   * from an id lookup.
   */
  @NonNull
  public final ConstraintLayout recipeRecommend;

  public ViewPlanRecipeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView dietBack, @NonNull SlidingTabLayout dietTab,
      @NonNull AppCompatTextView dietTitle, @NonNull NoScrollViewPager launchPager,
      @NonNull AppCompatTextView memberDesc, @NonNull AppCompatTextView openMember,
      @NonNull LinearLayoutCompat recipeListContainer,
      @NonNull ConstraintLayout recipeMemberContainer,
      @NonNull ConstraintLayout recipeRecommend) {
    this.rootView = rootView;
    this.dietBack = dietBack;
    this.dietTab = dietTab;
    this.dietTitle = dietTitle;
    this.launchPager = launchPager;
    this.memberDesc = memberDesc;
    this.openMember = openMember;
    this.recipeListContainer = recipeListContainer;
    this.recipeMemberContainer = recipeMemberContainer;
    this.recipeRecommend = recipeRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlanRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent with no attach, so the result is a detached root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlanRecipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate the root's layout params. attachToRoot stays false so
    // that inflate returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.view_plan_recipe_layout, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; a null one here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlanRecipeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.diet_back;
      // findChildViewById looks only below rootView, so an id on the root view itself would not be
      // found by it.
      RoundImageView dietBack = ViewBindings.findChildViewById(rootView, id);
      if (dietBack == null) {
        break missingId;
      }

      id = R.id.diet_tab;
      SlidingTabLayout dietTab = ViewBindings.findChildViewById(rootView, id);
      if (dietTab == null) {
        break missingId;
      }

      id = R.id.diet_title;
      AppCompatTextView dietTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietTitle == null) {
        break missingId;
      }

      id = R.id.launch_pager;
      NoScrollViewPager launchPager = ViewBindings.findChildViewById(rootView, id);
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

      // This is an unchecked cast. A root that is not a ConstraintLayout throws
      // ClassCastException, and the same object is also cast again for rootView below.
      ConstraintLayout recipeRecommend = (ConstraintLayout) rootView;

      return new ViewPlanRecipeLayoutBinding((ConstraintLayout) rootView, dietBack, dietTab,
          dietTitle, launchPager, memberDesc, openMember, recipeListContainer,
          recipeMemberContainer, recipeRecommend);
    }
    // Example: if diet_back, diet_tab and diet_title are found but launch_pager is missing, id is
    // R.id.launch_pager at the break, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
