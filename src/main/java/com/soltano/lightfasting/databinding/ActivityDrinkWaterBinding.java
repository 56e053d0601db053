/*
 * Binds the activity_drink_water layout to typed references. inflate builds the view tree from
 * that layout, then bind looks up 23 required child views by ID and passes them, with the root, to
 * the constructor. The resulting object exposes each view as a final field. The references are
 * fixed once built, so a re-inflated layout needs a fresh binding from bind. The root must be a
 * ConstraintLayout and every listed ID must exist beneath it; otherwise bind throws instead of
 * returning a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;
import com.soltano.lightfasting.widget.common.NumberUnitView;
import com.soltano.lightfasting.widget.common.SlideRelativeLayout;
import com.soltano.lightfasting.widget.progress.RingProgressBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds one final reference per required view; the root is typed as ConstraintLayout because bind
 * casts to exactly that type.
 */
public final class ActivityDrinkWaterBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; every other field points at one of its
   * descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnWaterControl;

  @NonNull
  public final AppCompatTextView cbookCenterLeftTitle;

  @NonNull
  public final AppCompatTextView cbookCenterRightTitle;

  @NonNull
  public final AppCompatTextView drinkCup;

  @NonNull
  public final LinearLayoutCompat emptyContainer;

  @NonNull
  public final AppCompatImageView leftDate;

  /**
   * Filled from the view whose ID is mBottomSheetContent, so search the layout by that ID rather
   * than by this field name.
   */
  @NonNull
  public final SlideRelativeLayout bottomSheetContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout recordAddTopView;

  /**
   * Typed as the library's SwipeRecyclerView, not the plain RecyclerView used by the list screens'
   * bindings.
   */
  @NonNull
  public final SwipeRecyclerView recyclerview;

  @NonNull
  public final AppCompatImageView rightDate;

  @NonNull
  public final ConstraintLayout selectTodayView;

  @NonNull
  public final CommonTitleBar titleContainer;

  @NonNull
  public final LinearLayoutCompat topContainer;

  @NonNull
  public final ConstraintLayout topDrinkContainer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final NumberUnitView waterCenterLevel;

  @NonNull
  public final AppCompatTextView waterCenterTarget;

  @NonNull
  public final LinearLayoutCompat waterClickLeftView;

  @NonNull
  public final LinearLayoutCompat waterClickRightView;

  @NonNull
  public final RingProgressBar waterMainCircleview;

  @NonNull
  public final AppCompatTextView waterMainLevelValue;

  @NonNull
  public final AppCompatTextView waterMainTargetValue;

  public ActivityDrinkWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnWaterControl, @NonNull AppCompatTextView cbookCenterLeftTitle,
      @NonNull AppCompatTextView cbookCenterRightTitle, @NonNull AppCompatTextView drinkCup,
      @NonNull LinearLayoutCompat emptyContainer, @NonNull AppCompatImageView leftDate,
      @NonNull SlideRelativeLayout mBottomSheetContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout recordAddTopView, @NonNull SwipeRecyclerView recyclerview,
      @NonNull AppCompatImageView rightDate, @NonNull ConstraintLayout selectTodayView,
      @NonNull CommonTitleBar titleContainer, @NonNull LinearLayoutCompat topContainer,
      @NonNull ConstraintLayout topDrinkContainer, @NonNull AppCompatTextView tvDate,
      @NonNull NumberUnitView waterCenterLevel, @NonNull AppCompatTextView waterCenterTarget,
      @NonNull LinearLayoutCompat waterClickLeftView,
      @NonNull LinearLayoutCompat waterClickRightView,
      @NonNull RingProgressBar waterMainCircleview,
      @NonNull AppCompatTextView waterMainLevelValue,
      @NonNull AppCompatTextView waterMainTargetValue) {
    this.rootView = rootView;
    this.btnWaterControl = btnWaterControl;
    this.cbookCenterLeftTitle = cbookCenterLeftTitle;
    this.cbookCenterRightTitle = cbookCenterRightTitle;
    this.drinkCup = drinkCup;
    this.emptyContainer = emptyContainer;
    this.leftDate = leftDate;
    // The only assignment where the parameter name differs from the field name; the parameter
    // mirrors the layout ID.
    this.bottomSheetContent = mBottomSheetContent;
    this.nestedScrollView = nestedScrollView;
    this.recordAddTopView = recordAddTopView;
    this.recyclerview = recyclerview;
    this.rightDate = rightDate;
    this.selectTodayView = selectTodayView;
    this.titleContainer = titleContainer;
    this.topContainer = topContainer;
    this.topDrinkContainer = topDrinkContainer;
    this.tvDate = tvDate;
    this.waterCenterLevel = waterCenterLevel;
    this.waterCenterTarget = waterCenterTarget;
    this.waterClickLeftView = waterClickLeftView;
    this.waterClickRightView = waterClickRightView;
    this.waterMainCircleview = waterMainCircleview;
    this.waterMainLevelValue = waterMainLevelValue;
    this.waterMainTargetValue = waterMainTargetValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater.inflate returns parent
    // instead of the new view, and bind would then search the wrong root; passing parent still
    // lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_drink_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkWaterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // A break out of this block skips the return and falls through to the error path below, so
    // only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.btn_water_control;
      // findChildViewById searches below rootView and returns null when no descendant has the ID;
      // because the result is assigned to a typed local, a view of the wrong type fails with
      // ClassCastException rather than taking the missing-ID path.
      AppCompatTextView btnWaterControl = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterControl == null) {
        break missingId;
      }

      id = R.id.cbook_center_left_title;
      AppCompatTextView cbookCenterLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterLeftTitle == null) {
        break missingId;
      }

      id = R.id.cbook_center_right_title;
      AppCompatTextView cbookCenterRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterRightTitle == null) {
        break missingId;
      }

      id = R.id.drink_cup;
      AppCompatTextView drinkCup = ViewBindings.findChildViewById(rootView, id);
      if (drinkCup == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayoutCompat emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.leftDate;
      AppCompatImageView leftDate = ViewBindings.findChildViewById(rootView, id);
      if (leftDate == null) {
        break missingId;
      }

      id = R.id.mBottomSheetContent;
      SlideRelativeLayout mBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (mBottomSheetContent == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.record_add_top_view;
      ConstraintLayout recordAddTopView = ViewBindings.findChildViewById(rootView, id);
      if (recordAddTopView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      SwipeRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rightDate;
      AppCompatImageView rightDate = ViewBindings.findChildViewById(rootView, id);
      if (rightDate == null) {
        break missingId;
      }

      id = R.id.select_today_view;
      ConstraintLayout selectTodayView = ViewBindings.findChildViewById(rootView, id);
      if (selectTodayView == null) {
        break missingId;
      }

      id = R.id.title_container;
      CommonTitleBar titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayoutCompat topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_drink_container;
      ConstraintLayout topDrinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (topDrinkContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.water_center_level;
      NumberUnitView waterCenterLevel = ViewBindings.findChildViewById(rootView, id);
      if (waterCenterLevel == null) {
        break missingId;
      }

      id = R.id.water_center_target;
      AppCompatTextView waterCenterTarget = ViewBindings.findChildViewById(rootView, id);
      if (waterCenterTarget == null) {
        break missingId;
      }

      id = R.id.water_click_left_view;
      LinearLayoutCompat waterClickLeftView = ViewBindings.findChildViewById(rootView, id);
      if (waterClickLeftView == null) {
        break missingId;
      }

      id = R.id.water_click_right_view;
      LinearLayoutCompat waterClickRightView = ViewBindings.findChildViewById(rootView, id);
      if (waterClickRightView == null) {
        break missingId;
      }

      id = R.id.water_main_circleview;
      RingProgressBar waterMainCircleview = ViewBindings.findChildViewById(rootView, id);
      if (waterMainCircleview == null) {
        break missingId;
      }

      id = R.id.water_main_level_value;
      AppCompatTextView waterMainLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (waterMainLevelValue == null) {
        break missingId;
      }

      id = R.id.water_main_target_value;
      AppCompatTextView waterMainTargetValue = ViewBindings.findChildViewById(rootView, id);
      if (waterMainTargetValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityDrinkWaterBinding((ConstraintLayout) rootView, btnWaterControl,
          cbookCenterLeftTitle, cbookCenterRightTitle, drinkCup, emptyContainer, leftDate,
          mBottomSheetContent, nestedScrollView, recordAddTopView, recyclerview, rightDate,
          selectTodayView, titleContainer, topContainer, topDrinkContainer, tvDate,
          waterCenterLevel, waterCenterTarget, waterClickLeftView, waterClickRightView,
          waterMainCircleview, waterMainLevelValue, waterMainTargetValue);
    }
    // getResourceName yields the full "package:id/name" form, for example
    // "com.soltano.lightfasting:id/tv_date", so the message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
