/*
 * Gives typed access to the views of the activity_water_control layout: a ConstraintLayout holding
 * nineteen required children, among them a SwipeRecyclerView, a RingProgressBar, a NumberUnitView
 * and a SlideRelativeLayout. Either inflate overload builds the tree and passes its top view to
 * bind, which looks the children up by id one after another. bind calls the constructor only when
 * every lookup succeeds, and the constructor stores each view in a final field. The first failed
 * lookup skips the rest and ends in a NullPointerException naming that id. Callers then reach the
 * views through the fields and getRoot.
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
import com.soltano.lightfasting.widget.CommonTitleBar;
import com.soltano.lightfasting.widget.common.NumberUnitView;
import com.soltano.lightfasting.widget.common.SlideRelativeLayout;
import com.soltano.lightfasting.widget.progress.RingProgressBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityWaterControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView btnWaterControl;

  @NonNull
  public final AppCompatTextView cbookCenterLeftTitle;

  @NonNull
  public final AppCompatTextView cbookCenterRightTitle;

  @NonNull
  public final AppCompatTextView drinkCup;

  @NonNull
  public final AppCompatImageView leftDate;

  /**
   * Filled from the view with id mBottomSheetContent. The field name drops the leading m while the
   * id and the constructor parameter keep it, so searching for the id name will not find this
   * field.
   */
  @NonNull
  public final SlideRelativeLayout bottomSheetContent;

  @NonNull
  public final ConstraintLayout recordAddTopView;

  @NonNull
  public final SwipeRecyclerView recyclerview;

  @NonNull
  public final AppCompatImageView rightDate;

  @NonNull
  public final ConstraintLayout selectTodayView;

  @NonNull
  public final CommonTitleBar titleContainer;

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

  /**
   * Takes the root and then the nineteen children in field order. Many share the type
   * AppCompatTextView, so the compiler cannot catch two of them passed in swapped positions.
   */
  public ActivityWaterControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnWaterControl, @NonNull AppCompatTextView cbookCenterLeftTitle,
      @NonNull AppCompatTextView cbookCenterRightTitle, @NonNull AppCompatTextView drinkCup,
      @NonNull AppCompatImageView leftDate, @NonNull SlideRelativeLayout mBottomSheetContent,
      @NonNull ConstraintLayout recordAddTopView, @NonNull SwipeRecyclerView recyclerview,
      @NonNull AppCompatImageView rightDate, @NonNull ConstraintLayout selectTodayView,
      @NonNull CommonTitleBar titleContainer, @NonNull AppCompatTextView tvDate,
      @NonNull NumberUnitView waterCenterLevel, @NonNull AppCompatTextView waterCenterTarget,
      @NonNull LinearLayoutCompat waterClickLeftView,
      @NonNull LinearLayoutCompat waterClickRightView,
      @NonNull RingProgressBar waterMainCircleview, @NonNull AppCompatTextView waterMainLevelValue,
      @NonNull AppCompatTextView waterMainTargetValue) {
    // No copying or checks: each field holds the exact object bind found, so changes made through
    // a field act on the views in the layout.
    this.root = rootView;
    this.btnWaterControl = btnWaterControl;
    this.cbookCenterLeftTitle = cbookCenterLeftTitle;
    this.cbookCenterRightTitle = cbookCenterRightTitle;
    this.drinkCup = drinkCup;
    this.leftDate = leftDate;
    this.bottomSheetContent = mBottomSheetContent;
    this.recordAddTopView = recordAddTopView;
    this.recyclerview = recyclerview;
    this.rightDate = rightDate;
    this.selectTodayView = selectTodayView;
    this.titleContainer = titleContainer;
    this.tvDate = tvDate;
    this.waterCenterLevel = waterCenterLevel;
    this.waterCenterTarget = waterCenterTarget;
    this.waterClickLeftView = waterClickLeftView;
    this.waterClickRightView = waterClickRightView;
    this.waterMainCircleview = waterMainCircleview;
    this.waterMainLevelValue = waterMainLevelValue;
    this.waterMainTargetValue = waterMainTargetValue;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout so the caller needs no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Builds the layout with no parent, so the root's own layout_ attributes in the XML are dropped
   * rather than turned into layout params.
   */
  @NonNull
  public static ActivityWaterControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to produce layout params. The false flag keeps the return value the
    // inflated root, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_water_control, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The nineteen lookups run in this order; when several views are missing, only the first one
      // in this sequence is named in the exception.
      id = R.id.btn_water_control;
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

      // The ids leftDate, mBottomSheetContent and rightDate are in camel case, unlike the other
      // ids, so R.id carries them exactly as they are written in the layout.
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

      // Resource ids are shared across the app, so title_container is the same number here as in
      // any other layout that declares it. Limiting the search to rootView's tree is what keeps
      // the result to this layout's view.
      id = R.id.title_container;
      CommonTitleBar titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view in the layout whose class is not NumberUnitView
      // would fail with ClassCastException on this assignment rather than return null.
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

      // Reached only after all nineteen lookups returned views. The cast requires the layout's top
      // view to be a ConstraintLayout, and the arguments must match the constructor's parameter
      // order.
      return new ActivityWaterControlBinding((ConstraintLayout) rootView, btnWaterControl,
          cbookCenterLeftTitle, cbookCenterRightTitle, drinkCup, leftDate, mBottomSheetContent,
          recordAddTopView, recyclerview, rightDate, selectTodayView, titleContainer, tvDate,
          waterCenterLevel, waterCenterTarget, waterClickLeftView, waterClickRightView,
          waterMainCircleview, waterMainLevelValue, waterMainTargetValue);
    }
    // Resolves the failed id to a name like "com.soltano.lightfasting:id/tv_date" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
