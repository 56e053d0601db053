/*
 * Holds typed references to the views of the fragment_plan layout, so callers reach them without
 * repeated lookups. inflate builds the view tree from that layout and hands its root to bind; bind
 * can also be called directly on a root inflated elsewhere. bind searches the root's descendants
 * for thirty-eight IDs in a fixed order. It stops at the first one not found and throws a
 * NullPointerException naming it; otherwise it passes the found views to the constructor. One ID,
 * plan_implement_container, is wrapped in its own ViewFastingProgressLayoutBinding instead of
 * being kept as a bare view.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.common.NoScrollViewPager;
import com.soltano.lightfasting.widget.tab.SlidingTabLayout;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Views are exposed
 * as public final fields, set once in the constructor, rather than through getters.
 */
public final class FragmentPlanBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the supplied root to that class. A root of any
   * other type fails that cast with ClassCastException, so no instance is built.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This and each view field below is non-null in any instance built by bind, because bind throws
   * before construction if any lookup returns null. A direct constructor call carries only the
   * annotation's promise.
   */
  @NonNull
  public final AppCompatImageView addWater;

  @NonNull
  public final AppCompatTextView checkMore;

  @NonNull
  public final AppCompatImageView coffeeLogo;

  @NonNull
  public final AppCompatTextView currentMl;

  @NonNull
  public final AppCompatTextView currentWeight;

  @NonNull
  public final AppCompatImageView cutWater;

  @NonNull
  public final AppCompatTextView foodCalorie;

  @NonNull
  public final AppCompatTextView knowEnter;

  @NonNull
  public final NoScrollViewPager launchPager;

  @NonNull
  public final AppCompatImageView mainVipPlanImage;

  @NonNull
  public final LinearLayoutCompat mainVipPlanView;

  @NonNull
  public final LinearLayoutCompat memberContainer;

  @NonNull
  public final AppCompatTextView memberDesc;

  @NonNull
  public final AppCompatImageView memberIcon;

  @NonNull
  public final AppCompatTextView openMember;

  /**
   * Holds a nested binding rather than a view: bind finds the plan_implement_container view and
   * hands it to ViewFastingProgressLayoutBinding.bind, so that layout's own children are reached
   * through this object.
   */
  @NonNull
  public final ViewFastingProgressLayoutBinding planImplementContainer;

  @NonNull
  public final AppCompatTextView planList;

  @NonNull
  public final LinearLayoutCompat recipeListContainer;

  @NonNull
  public final ConstraintLayout recipeMemberContainer;

  @NonNull
  public final LinearLayoutCompat recipeRecommend;

  @NonNull
  public final SlidingTabLayout recipeTab;

  @NonNull
  public final AppCompatTextView selectPlan;

  @NonNull
  public final ConstraintLayout selectPlanContainer;

  @NonNull
  public final AppCompatTextView subDesc;

  @NonNull
  public final AppCompatTextView targetWeight;

  @NonNull
  public final AppCompatTextView tea;

  @NonNull
  public final AppCompatImageView teaLogo;

  @NonNull
  public final AppCompatTextView teaType;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatTextView titleDesc;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView totalDrink;

  @NonNull
  public final ConstraintLayout waterContainer;

  @NonNull
  public final AppCompatImageView waterLogo;

  @NonNull
  public final AppCompatTextView waterTitle;

  @NonNull
  public final ConstraintLayout weightGroup;

  @NonNull
  public final AppCompatTextView weightTitle;

  @NonNull
  public final AppCompatTextView weightUnit;

  /**
   * Stores the arguments as they are, with no checks. The parameter order must match the argument
   * order of the call in bind: many neighbouring parameters share a type, so a swap would still
   * compile but bind the wrong views.
   */
  public FragmentPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView addWater, @NonNull AppCompatTextView checkMore,
      @NonNull AppCompatImageView coffeeLogo, @NonNull AppCompatTextView currentMl,
      @NonNull AppCompatTextView currentWeight, @NonNull AppCompatImageView cutWater,
      @NonNull AppCompatTextView foodCalorie, @NonNull AppCompatTextView knowEnter,
      @NonNull NoScrollViewPager launchPager, @NonNull AppCompatImageView mainVipPlanImage,
      @NonNull LinearLayoutCompat mainVipPlanView, @NonNull LinearLayoutCompat memberContainer,
      @NonNull AppCompatTextView memberDesc, @NonNull AppCompatImageView memberIcon,
      @NonNull AppCompatTextView openMember, @NonNull ViewFastingProgressLayoutBinding planImplementContainer,
      @NonNull AppCompatTextView planList, @NonNull LinearLayoutCompat recipeListContainer,
      @NonNull ConstraintLayout recipeMemberContainer, @NonNull LinearLayoutCompat recipeRecommend, @NonNull SlidingTabLayout recipeTab,
      @NonNull AppCompatTextView selectPlan, @NonNull ConstraintLayout selectPlanContainer, @NonNull AppCompatTextView subDesc,
      @NonNull AppCompatTextView targetWeight, @NonNull AppCompatTextView tea, @NonNull AppCompatImageView teaLogo,
      @NonNull AppCompatTextView teaType, @NonNull ConstraintLayout titleContainer, @NonNull AppCompatTextView titleDesc,
      @NonNull AppCompatTextView titleName, @NonNull AppCompatTextView totalDrink, @NonNull ConstraintLayout waterContainer,
      @NonNull AppCompatImageView waterLogo, @NonNull AppCompatTextView waterTitle,
      @NonNull ConstraintLayout weightGroup, @NonNull AppCompatTextView weightTitle,
      @NonNull AppCompatTextView weightUnit) {
    this.rootView = rootView;
    this.addWater = addWater;
    this.checkMore = checkMore;
    this.coffeeLogo = coffeeLogo;
    this.currentMl = currentMl;
    this.currentWeight = currentWeight;
    this.cutWater = cutWater;
    this.foodCalorie = foodCalorie;
    this.knowEnter = knowEnter;
    this.launchPager = launchPager;
    this.mainVipPlanImage = mainVipPlanImage;
    this.mainVipPlanView = mainVipPlanView;
    this.memberContainer = memberContainer;
    this.memberDesc = memberDesc;
    this.memberIcon = memberIcon;
    this.openMember = openMember;
    this.planImplementContainer = planImplementContainer;
    this.planList = planList;
    this.recipeListContainer = recipeListContainer;
    this.recipeMemberContainer = recipeMemberContainer;
    this.recipeRecommend = recipeRecommend;
    this.recipeTab = recipeTab;
    this.selectPlan = selectPlan;
    this.selectPlanContainer = selectPlanContainer;
    this.subDesc = subDesc;
    this.targetWeight = targetWeight;
    this.tea = tea;
    this.teaLogo = teaLogo;
    this.teaType = teaType;
    this.titleContainer = titleContainer;
    this.titleDesc = titleDesc;
    this.titleName = titleName;
    this.totalDrink = totalDrink;
    this.waterContainer = waterContainer;
    this.waterLogo = waterLogo;
    this.waterTitle = waterTitle;
    this.weightGroup = weightGroup;
    this.weightTitle = weightTitle;
    this.weightUnit = weightUnit;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to LinearLayoutCompat. For a binding
   * made by inflate, this is the top of the freshly inflated tree.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the root's layout_ attributes
   * are not turned into layout parameters, and the caller must add the view somewhere itself.
   */
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since a null parent fails at parent.addView
   * with a NullPointerException.
   */
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is wanted. Inflating with attachToRoot true would return
    // parent instead of the layout root that bind needs, so parent only supplies layout parameters
    // here and the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the added view stays in
    // parent.
    return bind(root);
  }

  /**
   * Expects a LinearLayoutCompat root that contains all the IDs below. Lookup is by ID among the
   * root's descendants, so the views may sit at any depth but not be the root itself.
   */
  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives all lookups one shared exit. break leaves id holding the ID that
    // failed, and the code after the block turns it into an error; success returns from inside the
    // block, so that code runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if add_water is found
      // but check_more is not, id is R.id.check_more at the break; later IDs are never searched,
      // and only check_more is reported even if others are also absent.
      id = R.id.add_water;
      // findChildViewById takes its result type from the variable. A view with this ID but of an
      // unrelated class therefore fails with ClassCastException at this assignment, not in the
      // null branch.
      AppCompatImageView addWater = ViewBindings.findChildViewById(rootView, id);
      if (addWater == null) {
        break missingId;
      }

      id = R.id.check_more;
      AppCompatTextView checkMore = ViewBindings.findChildViewById(rootView, id);
      if (checkMore == null) {
        break missingId;
      }

      id = R.id.coffee_logo;
      AppCompatImageView coffeeLogo = ViewBindings.findChildViewById(rootView, id);
      if (coffeeLogo == null) {
        break missingId;
      }

      id = R.id.current_ml;
      AppCompatTextView currentMl = ViewBindings.findChildViewById(rootView, id);
      if (currentMl == null) {
        break missingId;
      }

      id = R.id.current_weight;
      AppCompatTextView currentWeight = ViewBindings.findChildViewById(rootView, id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.cut_water;
      AppCompatImageView cutWater = ViewBindings.findChildViewById(rootView, id);
      if (cutWater == null) {
        break missingId;
      }

      id = R.id.food_calorie;
      AppCompatTextView foodCalorie = ViewBindings.findChildViewById(rootView, id);
      if (foodCalorie == null) {
        break missingId;
      }

      id = R.id.know_enter;
      AppCompatTextView knowEnter = ViewBindings.findChildViewById(rootView, id);
      if (knowEnter == null) {
        break missingId;
      }

      // launch_pager must be a NoScrollViewPager or a subclass, and recipe_tab below a
      // SlidingTabLayout or a subclass. Otherwise the assignment cast fails.
      id = R.id.launch_pager;
      NoScrollViewPager launchPager = ViewBindings.findChildViewById(rootView, id);
      if (launchPager == null) {
        break missingId;
      }

      id = R.id.main_vip_plan_image;
      AppCompatImageView mainVipPlanImage = ViewBindings.findChildViewById(rootView, id);
      if (mainVipPlanImage == null) {
        break missingId;
      }

      id = R.id.main_vip_plan_view;
      LinearLayoutCompat mainVipPlanView = ViewBindings.findChildViewById(rootView, id);
      if (mainVipPlanView == null) {
        break missingId;
      }

      id = R.id.member_container;
      LinearLayoutCompat memberContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberContainer == null) {
        break missingId;
      }

      id = R.id.member_desc;
      AppCompatTextView memberDesc = ViewBindings.findChildViewById(rootView, id);
      if (memberDesc == null) {
        break missingId;
      }

      id = R.id.member_icon;
      AppCompatImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.open_member;
      AppCompatTextView openMember = ViewBindings.findChildViewById(rootView, id);
      if (openMember == null) {
        break missingId;
      }

      id = R.id.plan_implement_container;
      // Found as a plain View because it is not stored directly; here only its presence is
      // checked.
      View planImplementContainer = ViewBindings.findChildViewById(rootView, id);
      if (planImplementContainer == null) {
        break missingId;
      }
      // The found view becomes the root of a ViewFastingProgressLayoutBinding. Anything that call
      // throws propagates out of this method unchanged, outside the missing-ID path.
      ViewFastingProgressLayoutBinding binding_planImplementContainer = ViewFastingProgressLayoutBinding.bind(planImplementContainer);

      id = R.id.plan_list;
      AppCompatTextView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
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

      id = R.id.recipe_recommend;
      LinearLayoutCompat recipeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recipeRecommend == null) {
        break missingId;
      }

      id = R.id.recipe_tab;
      SlidingTabLayout recipeTab = ViewBindings.findChildViewById(rootView, id);
      if (recipeTab == null) {
        break missingId;
      }

      id = R.id.select_plan;
      AppCompatTextView selectPlan = ViewBindings.findChildViewById(rootView, id);
      if (selectPlan == null) {
        break missingId;
      }

      id = R.id.select_plan_container;
      ConstraintLayout selectPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectPlanContainer == null) {
        break missingId;
      }

      id = R.id.sub_desc;
      AppCompatTextView subDesc = ViewBindings.findChildViewById(rootView, id);
      if (subDesc == null) {
        break missingId;
      }

      id = R.id.target_weight;
      AppCompatTextView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.tea;
      AppCompatTextView tea = ViewBindings.findChildViewById(rootView, id);
      if (tea == null) {
        break missingId;
      }

      id = R.id.tea_logo;
      AppCompatImageView teaLogo = ViewBindings.findChildViewById(rootView, id);
      if (teaLogo == null) {
        break missingId;
      }

      id = R.id.tea_type;
      AppCompatTextView teaType = ViewBindings.findChildViewById(rootView, id);
      if (teaType == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_desc;
      AppCompatTextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.total_drink;
      AppCompatTextView totalDrink = ViewBindings.findChildViewById(rootView, id);
      if (totalDrink == null) {
        break missingId;
      }

      id = R.id.water_container;
      ConstraintLayout waterContainer = ViewBindings.findChildViewById(rootView, id);
      if (waterContainer == null) {
        break missingId;
      }

      id = R.id.water_logo;
      AppCompatImageView waterLogo = ViewBindings.findChildViewById(rootView, id);
      if (waterLogo == null) {
        break missingId;
      }

      id = R.id.water_title;
      AppCompatTextView waterTitle = ViewBindings.findChildViewById(rootView, id);
      if (waterTitle == null) {
        break missingId;
      }

      id = R.id.weight_group;
      ConstraintLayout weightGroup = ViewBindings.findChildViewById(rootView, id);
      if (weightGroup == null) {
        break missingId;
      }

      id = R.id.weight_title;
      AppCompatTextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      // weight_unit is searched last, so a failure here means all thirty-seven earlier IDs were
      // found.
      id = R.id.weight_unit;
      AppCompatTextView weightUnit = ViewBindings.findChildViewById(rootView, id);
      if (weightUnit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to LinearLayoutCompat comes last, so a
      // root of the wrong class is rejected only after all children were found.
      return new FragmentPlanBinding((LinearLayoutCompat) rootView, addWater, checkMore, coffeeLogo,
          currentMl, currentWeight, cutWater, foodCalorie, knowEnter, launchPager, mainVipPlanImage,
          mainVipPlanView, memberContainer, memberDesc, memberIcon, openMember,
          binding_planImplementContainer, planList, recipeListContainer, recipeMemberContainer,
          recipeRecommend, recipeTab, selectPlan, selectPlanContainer, subDesc, targetWeight, tea,
          teaLogo, teaType, titleContainer, titleDesc, titleName, totalDrink, waterContainer,
          waterLogo, waterTitle, weightGroup, weightTitle, weightUnit);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.soltano.lightfasting:id/check_more, so the message shows a readable ID rather than a
    // number. It throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return contract, so a layout mismatch
    // surfaces at bind time instead of on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
