/*
 * Holds typed references to the views of the fragment_person layout, so callers can use them
 * without looking each one up again. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * finds each required child by its ID and builds an instance only when all of them are present.
 * Two of the references are themselves bindings for nested layouts, built from the views with IDs
 * have_member_gp and no_member_gp. Every reference is final and is set once, in the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.common.PersonSettingView;

public final class FragmentPersonBinding implements ViewBinding {
  /**
   * The top of the layout, returned by getRoot; bind casts the root it is given to
   * NestedScrollView, so the layout's root element has to be of that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView bindPhone;

  @NonNull
  public final AppCompatImageView dietRemindSwitch;

  @NonNull
  public final PersonSettingView endGroup;

  @NonNull
  public final AppCompatImageView fastingRemindSwitch;

  /**
   * Wraps the view found under have_member_gp, so the views inside that nested layout are reached
   * through this binding rather than as fields of this class.
   */
  @NonNull
  public final LayoutMineMemberTypeBinding haveMemberGp;

  @NonNull
  public final PersonSettingView initWeight;

  @NonNull
  public final PersonSettingView intervalGroup;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * Same arrangement as haveMemberGp, but for the view found under no_member_gp.
   */
  @NonNull
  public final LayoutMineOpenMemberBinding noMemberGp;

  @NonNull
  public final PersonSettingView recipeFavorite;

  @NonNull
  public final PersonSettingView startGroup;

  @NonNull
  public final PersonSettingView targetWeight;

  @NonNull
  public final AppCompatImageView userHeader;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final LinearLayoutCompat waterStateGroup;

  @NonNull
  public final AppCompatImageView waterSwitch;

  @NonNull
  public final PersonSettingView weightRecordItem;

  @NonNull
  public final PersonSettingView zhushuPlan;

  /**
   * Stores each argument as given, with no checks of its own; bind is the path that guarantees
   * every argument is non-null before it calls this.
   */
  public FragmentPersonBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView bindPhone, @NonNull AppCompatImageView dietRemindSwitch,
      @NonNull PersonSettingView endGroup, @NonNull AppCompatImageView fastingRemindSwitch,
      @NonNull LayoutMineMemberTypeBinding haveMemberGp, @NonNull PersonSettingView initWeight,
      @NonNull PersonSettingView intervalGroup, @NonNull AppCompatImageView ivSetting,
      @NonNull LayoutMineOpenMemberBinding noMemberGp, @NonNull PersonSettingView recipeFavorite,
      @NonNull PersonSettingView startGroup, @NonNull PersonSettingView targetWeight,
      @NonNull AppCompatImageView userHeader, @NonNull AppCompatTextView userId,
      @NonNull LinearLayoutCompat waterStateGroup, @NonNull AppCompatImageView waterSwitch,
      @NonNull PersonSettingView weightRecordItem, @NonNull PersonSettingView zhushuPlan) {
    this.rootView = rootView;
    this.bindPhone = bindPhone;
    this.dietRemindSwitch = dietRemindSwitch;
    this.endGroup = endGroup;
    this.fastingRemindSwitch = fastingRemindSwitch;
    this.haveMemberGp = haveMemberGp;
    this.initWeight = initWeight;
    this.intervalGroup = intervalGroup;
    this.ivSetting = ivSetting;
    this.noMemberGp = noMemberGp;
    this.recipeFavorite = recipeFavorite;
    this.startGroup = startGroup;
    this.targetWeight = targetWeight;
    this.userHeader = userHeader;
    this.userId = userId;
    this.waterStateGroup = waterStateGroup;
    this.waterSwitch = waterSwitch;
    this.weightRecordItem = weightRecordItem;
    this.zhushuPlan = zhushuPlan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root is attached to nothing, and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. When
    // LayoutInflater attaches, it returns the parent instead of the layout root, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block below is left early, id still holds the ID of
    // the first view that was not found, and the error message after the block reports that ID.
    int id;
    // Any failed lookup jumps to the error path with a single break, and the block's only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.bind_phone;
      // findChildViewById returns null when no view under rootView has this ID, and that null is
      // what triggers the break.
      AppCompatTextView bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.diet_remind_switch;
      AppCompatImageView dietRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dietRemindSwitch == null) {
        break missingId;
      }

      id = R.id.end_group;
      PersonSettingView endGroup = ViewBindings.findChildViewById(rootView, id);
      if (endGroup == null) {
        break missingId;
      }

      id = R.id.fasting_remind_switch;
      AppCompatImageView fastingRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fastingRemindSwitch == null) {
        break missingId;
      }

      id = R.id.have_member_gp;
      View haveMemberGp = ViewBindings.findChildViewById(rootView, id);
      if (haveMemberGp == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view.
      LayoutMineMemberTypeBinding binding_haveMemberGp = LayoutMineMemberTypeBinding.bind(haveMemberGp);

      id = R.id.init_weight;
      PersonSettingView initWeight = ViewBindings.findChildViewById(rootView, id);
      if (initWeight == null) {
        break missingId;
      }

      id = R.id.interval_group;
      PersonSettingView intervalGroup = ViewBindings.findChildViewById(rootView, id);
      if (intervalGroup == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.no_member_gp;
      View noMemberGp = ViewBindings.findChildViewById(rootView, id);
      if (noMemberGp == null) {
        break missingId;
      }
      LayoutMineOpenMemberBinding binding_noMemberGp = LayoutMineOpenMemberBinding.bind(noMemberGp);

      id = R.id.recipe_favorite;
      PersonSettingView recipeFavorite = ViewBindings.findChildViewById(rootView, id);
      if (recipeFavorite == null) {
        break missingId;
      }

      id = R.id.start_group;
      PersonSettingView startGroup = ViewBindings.findChildViewById(rootView, id);
      if (startGroup == null) {
        break missingId;
      }

      id = R.id.target_weight;
      PersonSettingView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.user_header;
      AppCompatImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_id;
      AppCompatTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.water_state_group;
      LinearLayoutCompat waterStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (waterStateGroup == null) {
        break missingId;
      }

      id = R.id.water_switch;
      AppCompatImageView waterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (waterSwitch == null) {
        break missingId;
      }

      id = R.id.weight_record_item;
      PersonSettingView weightRecordItem = ViewBindings.findChildViewById(rootView, id);
      if (weightRecordItem == null) {
        break missingId;
      }

      id = R.id.zhushu_plan;
      PersonSettingView zhushuPlan = ViewBindings.findChildViewById(rootView, id);
      if (zhushuPlan == null) {
        break missingId;
      }

      // If rootView is not a NestedScrollView, this cast throws a ClassCastException. Many
      // arguments share the type PersonSettingView, so passing them in an order different from the
      // constructor's parameters would still compile but would silently swap the references.
      return new FragmentPersonBinding((NestedScrollView) rootView, bindPhone, dietRemindSwitch,
          endGroup, fastingRemindSwitch, binding_haveMemberGp, initWeight, intervalGroup, ivSetting,
          binding_noMemberGp, recipeFavorite, startGroup, targetWeight, userHeader, userId,
          waterStateGroup, waterSwitch, weightRecordItem, zhushuPlan);
    }
    // Converts the int ID into its full resource name, for example
    // com.soltano.lightfasting:id/water_switch when the water switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException that names the resource, instead of
    // returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
