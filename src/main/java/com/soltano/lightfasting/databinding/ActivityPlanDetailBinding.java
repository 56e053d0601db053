/*
 * Binds the plan detail screen, a ConstraintLayout holding text, images, a star rating bar, an
 * expandable text view, two title bars and three included sub-layouts. inflate builds
 * R.layout.activity_plan_detail detached and passes its root to bind. bind resolves each child by
 * id in alphabetical order and binds each include through its own binding class. detailContainer
 * is the only field not looked up; it is the root itself. The first missing id aborts the whole
 * bind with a NullPointerException naming it, so no partially filled binding is ever returned.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;
import com.soltano.lightfasting.widget.expand.ExpandableTextView;
import com.soltano.lightfasting.widget.star.StarRatingBar;

public final class ActivityPlanDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatImageView customVip;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final AppCompatImageView detailLogo;

  /**
   * This and the other two include fields hold nested bindings, not Views. The nested views are
   * reached through the binding's fields, and its top view through getRoot().
   */
  @NonNull
  public final ViewDietSuggestLayoutBinding dietSuggestInclude;

  @NonNull
  public final ViewDietWindowSettingLayoutBinding dietWindowInclude;

  @NonNull
  public final AppCompatTextView experienceMode;

  @NonNull
  public final LinearLayoutCompat introduceContainer;

  @NonNull
  public final ExpandableTextView introduceDesc;

  @NonNull
  public final AppCompatImageView memberIcon;

  @NonNull
  public final ViewPlanRecipeLayoutBinding memberRecipeContainer;

  @NonNull
  public final StarRatingBar modelStar;

  @NonNull
  public final AppCompatTextView modelTime;

  /**
   * smallBar and titleBar are two separate CommonTitleBar instances found under different ids, not
   * one bar reachable by two names.
   */
  @NonNull
  public final CommonTitleBar smallBar;

  @NonNull
  public final FrameLayout startFastContainer;

  @NonNull
  public final AppCompatTextView startFasting;

  @NonNull
  public final LinearLayoutCompat startFastingContainer;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final FrameLayout toggleDietContainer;

  @NonNull
  public final AppCompatTextView toggleDietWindow;

  /**
   * Copies the twenty-one references as given. Unlike bind, the constructor verifies nothing, so
   * it alone does not guarantee non-null fields.
   */
  public ActivityPlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull AppCompatImageView customVip,
      @NonNull ConstraintLayout detailContainer, @NonNull AppCompatImageView detailLogo,
      @NonNull ViewDietSuggestLayoutBinding dietSuggestInclude,
      @NonNull ViewDietWindowSettingLayoutBinding dietWindowInclude,
      @NonNull AppCompatTextView experienceMode, @NonNull LinearLayoutCompat introduceContainer,
      @NonNull ExpandableTextView introduceDesc, @NonNull AppCompatImageView memberIcon,
      @NonNull ViewPlanRecipeLayoutBinding memberRecipeContainer, @NonNull StarRatingBar modelStar,
      @NonNull AppCompatTextView modelTime, @NonNull CommonTitleBar smallBar,
      @NonNull FrameLayout startFastContainer, @NonNull AppCompatTextView startFasting,
      @NonNull LinearLayoutCompat startFastingContainer, @NonNull CommonTitleBar titleBar,
      @NonNull FrameLayout toggleDietContainer, @NonNull AppCompatTextView toggleDietWindow) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.customVip = customVip;
    this.detailContainer = detailContainer;
    this.detailLogo = detailLogo;
    this.dietSuggestInclude = dietSuggestInclude;
    this.dietWindowInclude = dietWindowInclude;
    this.experienceMode = experienceMode;
    this.introduceContainer = introduceContainer;
    this.introduceDesc = introduceDesc;
    this.memberIcon = memberIcon;
    this.memberRecipeContainer = memberRecipeContainer;
    this.modelStar = modelStar;
    this.modelTime = modelTime;
    this.smallBar = smallBar;
    this.startFastContainer = startFastContainer;
    this.startFasting = startFasting;
    this.startFastingContainer = startFastingContainer;
    this.titleBar = titleBar;
    this.toggleDietContainer = toggleDietContainer;
    this.toggleDietWindow = toggleDietWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate keeps the layout's root as the return value. The later addView
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup and the block is left on the first null. After a break, id
    // therefore names the first absent view in alphabetical order. For example, with custom_vip
    // and toggle_diet_window both missing, the message names custom_vip.
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.custom_vip;
      AppCompatImageView customVip = ViewBindings.findChildViewById(rootView, id);
      if (customVip == null) {
        break missingId;
      }

      // The cast happens here, before the later lookups. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, even if ids checked later are also missing.
      ConstraintLayout detailContainer = (ConstraintLayout) rootView;

      id = R.id.detail_logo;
      AppCompatImageView detailLogo = ViewBindings.findChildViewById(rootView, id);
      if (detailLogo == null) {
        break missingId;
      }

      id = R.id.diet_suggest_include;
      View dietSuggestInclude = ViewBindings.findChildViewById(rootView, id);
      if (dietSuggestInclude == null) {
        break missingId;
      }
      // Binding the include immediately means any exception from the nested bind propagates before
      // diet_window_include and later ids are examined.
      ViewDietSuggestLayoutBinding binding_dietSuggestInclude = ViewDietSuggestLayoutBinding.bind(dietSuggestInclude);

      id = R.id.diet_window_include;
      View dietWindowInclude = ViewBindings.findChildViewById(rootView, id);
      if (dietWindowInclude == null) {
        break missingId;
      }
      // Same pattern as the previous include: find the included root by id, then let its own
      // binding class resolve the views inside it.
      ViewDietWindowSettingLayoutBinding binding_dietWindowInclude = ViewDietWindowSettingLayoutBinding.bind(dietWindowInclude);

      id = R.id.experience_mode;
      AppCompatTextView experienceMode = ViewBindings.findChildViewById(rootView, id);
      if (experienceMode == null) {
        break missingId;
      }

      id = R.id.introduce_container;
      LinearLayoutCompat introduceContainer = ViewBindings.findChildViewById(rootView, id);
      if (introduceContainer == null) {
        break missingId;
      }

      // introduce_desc is checked right after its container but looked up from rootView, so it
      // only needs to exist somewhere below the root.
      id = R.id.introduce_desc;
      ExpandableTextView introduceDesc = ViewBindings.findChildViewById(rootView, id);
      if (introduceDesc == null) {
        break missingId;
      }

      id = R.id.member_icon;
      AppCompatImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.member_recipe_container;
      View memberRecipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberRecipeContainer == null) {
        break missingId;
      }
      // The third and last include. The resulting binding is stored in the memberRecipeContainer
      // field, while the raw View found here is not kept.
      ViewPlanRecipeLayoutBinding binding_memberRecipeContainer = ViewPlanRecipeLayoutBinding.bind(memberRecipeContainer);

      id = R.id.model_star;
      StarRatingBar modelStar = ViewBindings.findChildViewById(rootView, id);
      if (modelStar == null) {
        break missingId;
      }

      id = R.id.model_time;
      AppCompatTextView modelTime = ViewBindings.findChildViewById(rootView, id);
      if (modelTime == null) {
        break missingId;
      }

      id = R.id.small_bar;
      CommonTitleBar smallBar = ViewBindings.findChildViewById(rootView, id);
      if (smallBar == null) {
        break missingId;
      }

      // start_fast_container, start_fasting and start_fasting_container are distinct ids. They are
      // checked in that alphabetical order, so the underscore in start_fast_ sorts before
      // start_fasting.
      id = R.id.start_fast_container;
      FrameLayout startFastContainer = ViewBindings.findChildViewById(rootView, id);
      if (startFastContainer == null) {
        break missingId;
      }

      id = R.id.start_fasting;
      AppCompatTextView startFasting = ViewBindings.findChildViewById(rootView, id);
      if (startFasting == null) {
        break missingId;
      }

      id = R.id.start_fasting_container;
      LinearLayoutCompat startFastingContainer = ViewBindings.findChildViewById(rootView, id);
      if (startFastingContainer == null) {
        break missingId;
      }

      // title_bar is checked separately from small_bar; both must be present for bind to succeed.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toggle_diet_container;
      FrameLayout toggleDietContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleDietContainer == null) {
        break missingId;
      }

      id = R.id.toggle_diet_window;
      AppCompatTextView toggleDietWindow = ViewBindings.findChildViewById(rootView, id);
      if (toggleDietWindow == null) {
        break missingId;
      }

      // rootView is cast a second time here. Because of the earlier cast, the same object is
      // passed as both rootView and detailContainer.
      return new ActivityPlanDetailBinding((ConstraintLayout) rootView, contentContainer, customVip,
          detailContainer, detailLogo, binding_dietSuggestInclude, binding_dietWindowInclude,
          experienceMode, introduceContainer, introduceDesc, memberIcon,
          binding_memberRecipeContainer, modelStar, modelTime, smallBar, startFastContainer,
          startFasting, startFastingContainer, titleBar, toggleDietContainer, toggleDietWindow);
    }
    // Reached only by break. getResourceName turns the failing numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
