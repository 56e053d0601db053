/*
 * Binds the views of the activity_record_control_list layout to typed final fields so callers can
 * reach them without their own findViewById calls. The inflate overloads build the view tree and
 * pass its root to bind, and bind looks up every required child before calling the constructor.
 * The views are grouped as add, after, morning, night and sport, each with a calc TextView, a
 * LinearLayoutCompat container and a SwipeRecyclerView, plus five title texts, a description
 * block, a scroll view and a title bar. A child missing from the tree makes bind throw an
 * exception naming its resource id, so no half-filled binding is ever returned.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ActivityRecordControlListBinding implements ViewBinding {
  /**
   * The inflated layout root, which bind casts to LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addCalcView;

  @NonNull
  public final LinearLayoutCompat addContainer;

  @NonNull
  public final SwipeRecyclerView addRecycler;

  @NonNull
  public final TextView afterCalcView;

  @NonNull
  public final LinearLayoutCompat afterContainer;

  @NonNull
  public final SwipeRecyclerView afterRecycler;

  /**
   * The only ConstraintLayout child that bind requires, found by the id cbook_desc_content1.
   */
  @NonNull
  public final ConstraintLayout cbookDescContent1;

  @NonNull
  public final AppCompatTextView cbookTitleItem1;

  @NonNull
  public final AppCompatTextView cbookTitleItem2;

  @NonNull
  public final AppCompatTextView cbookTitleItem3;

  @NonNull
  public final AppCompatTextView cbookTitleItem4;

  @NonNull
  public final AppCompatTextView cbookTitleItem5;

  /**
   * Looked up under the id main_scrollview.
   */
  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final TextView morningCalcView;

  @NonNull
  public final LinearLayoutCompat morningContainer;

  @NonNull
  public final SwipeRecyclerView morningRecycler;

  @NonNull
  public final TextView nightCalcView;

  @NonNull
  public final LinearLayoutCompat nightContainer;

  @NonNull
  public final SwipeRecyclerView nightRecycler;

  @NonNull
  public final TextView sportCalcView;

  @NonNull
  public final LinearLayoutCompat sportContainer;

  @NonNull
  public final SwipeRecyclerView sportRecycler;

  /**
   * Looked up under the id title_container, not title_bar.
   */
  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Arguments are positional, and several parameter names differ from the field they fill
   * (addRecycle goes to addRecycler, moringCalc to morningCalcView), so a new view must be added
   * at the same position here and in the call inside bind.
   */
  public ActivityRecordControlListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addCalc, @NonNull LinearLayoutCompat addContainer,
      @NonNull SwipeRecyclerView addRecycle, @NonNull TextView afterCalc,
      @NonNull LinearLayoutCompat afterContainer, @NonNull SwipeRecyclerView afterRecycle,
      @NonNull ConstraintLayout cbookDescContent1, @NonNull AppCompatTextView cbookTitleItem1,
      @NonNull AppCompatTextView cbookTitleItem2, @NonNull AppCompatTextView cbookTitleItem3,
      @NonNull AppCompatTextView cbookTitleItem4, @NonNull AppCompatTextView cbookTitleItem5,
      @NonNull NestedScrollView mainScrollview, @NonNull TextView moringCalc,
      @NonNull LinearLayoutCompat moringContainer, @NonNull SwipeRecyclerView morningRecycle,
      @NonNull TextView nightCalc, @NonNull LinearLayoutCompat nightContainer,
      @NonNull SwipeRecyclerView nightRecycle, @NonNull TextView sportCalc,
      @NonNull LinearLayoutCompat sportContainer, @NonNull SwipeRecyclerView sportRecycle,
      @NonNull CommonTitleBar titleContainer) {
    this.rootView = rootView;
    this.addCalcView = addCalc;
    this.addContainer = addContainer;
    this.addRecycler = addRecycle;
    this.afterCalcView = afterCalc;
    this.afterContainer = afterContainer;
    this.afterRecycler = afterRecycle;
    this.cbookDescContent1 = cbookDescContent1;
    this.cbookTitleItem1 = cbookTitleItem1;
    this.cbookTitleItem2 = cbookTitleItem2;
    this.cbookTitleItem3 = cbookTitleItem3;
    this.cbookTitleItem4 = cbookTitleItem4;
    this.cbookTitleItem5 = cbookTitleItem5;
    this.mainScrollView = mainScrollview;
    this.morningCalcView = moringCalc;
    this.morningContainer = moringContainer;
    this.morningRecycler = morningRecycle;
    this.nightCalcView = nightCalc;
    this.nightContainer = nightContainer;
    this.nightRecycler = nightRecycle;
    this.sportCalcView = sportCalc;
    this.sportContainer = sportContainer;
    this.sportRecycler = sportRecycle;
    this.titleBar = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root that was passed to the constructor, narrowed to LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ActivityRecordControlListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere, and the caller must add it, for
    // example as the activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordControlListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false returns the layout's own root rather than the
    // parent, which is the view bind needs; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_record_control_list, parent, false);
    // Attaching here keeps the same result as inflating with attach set to true, but requires a
    // non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordControlListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // A break from any lookup skips the return, so control reaches the exception below with id
    // still holding the id that failed.
    missingId: {
      // id is assigned before each lookup so that the error path always reports the last id tried.
      id = R.id.add_calc;
      // The lookup searches only below rootView, and its generic return type is cast on
      // assignment, so a view whose class does not match the declared type fails with
      // ClassCastException rather than by returning null.
      TextView addCalcView = ViewBindings.findChildViewById(rootView, id);
      if (addCalcView == null) {
        break missingId;
      }

      id = R.id.add_container;
      LinearLayoutCompat addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.add_recycle;
      SwipeRecyclerView addRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addRecycler == null) {
        break missingId;
      }

      id = R.id.after_calc;
      TextView afterCalcView = ViewBindings.findChildViewById(rootView, id);
      if (afterCalcView == null) {
        break missingId;
      }

      id = R.id.after_container;
      LinearLayoutCompat afterContainer = ViewBindings.findChildViewById(rootView, id);
      if (afterContainer == null) {
        break missingId;
      }

      id = R.id.after_recycle;
      SwipeRecyclerView afterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (afterRecycler == null) {
        break missingId;
      }

      id = R.id.cbook_desc_content1;
      ConstraintLayout cbookDescContent1 = ViewBindings.findChildViewById(rootView, id);
      if (cbookDescContent1 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item1;
      AppCompatTextView cbookTitleItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem1 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item2;
      AppCompatTextView cbookTitleItem2 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem2 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item3;
      AppCompatTextView cbookTitleItem3 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem3 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item4;
      AppCompatTextView cbookTitleItem4 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem4 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item5;
      AppCompatTextView cbookTitleItem5 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem5 == null) {
        break missingId;
      }

      id = R.id.main_scrollview;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      // The layout ids are spelled moring_calc and moring_container while the recycler uses
      // morning_recycle, and each lookup must match the layout id exactly, whatever the field is
      // called.
      id = R.id.moring_calc;
      TextView morningCalcView = ViewBindings.findChildViewById(rootView, id);
      if (morningCalcView == null) {
        break missingId;
      }

      id = R.id.moring_container;
      LinearLayoutCompat morningContainer = ViewBindings.findChildViewById(rootView, id);
      if (morningContainer == null) {
        break missingId;
      }

      // Unlike the two ids above it, this id is spelled with "morning".
      id = R.id.morning_recycle;
      SwipeRecyclerView morningRecycler = ViewBindings.findChildViewById(rootView, id);
      if (morningRecycler == null) {
        break missingId;
      }

      id = R.id.night_calc;
      TextView nightCalcView = ViewBindings.findChildViewById(rootView, id);
      if (nightCalcView == null) {
        break missingId;
      }

      id = R.id.night_container;
      LinearLayoutCompat nightContainer = ViewBindings.findChildViewById(rootView, id);
      if (nightContainer == null) {
        break missingId;
      }

      id = R.id.night_recycle;
      SwipeRecyclerView nightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nightRecycler == null) {
        break missingId;
      }

      id = R.id.sport_calc;
      TextView sportCalcView = ViewBindings.findChildViewById(rootView, id);
      if (sportCalcView == null) {
        break missingId;
      }

      id = R.id.sport_container;
      LinearLayoutCompat sportContainer = ViewBindings.findChildViewById(rootView, id);
      if (sportContainer == null) {
        break missingId;
      }

      id = R.id.sport_recycle;
      SwipeRecyclerView sportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sportRecycler == null) {
        break missingId;
      }

      // This lookup comes last, so a layout that lacks several views reports only the first one in
      // this order, for example add_calc before title_container.
      id = R.id.title_container;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat, otherwise this cast throws even after every
      // child was found.
      return new ActivityRecordControlListBinding((LinearLayoutCompat) rootView, addCalcView,
          addContainer, addRecycler, afterCalcView, afterContainer, afterRecycler,
          cbookDescContent1, cbookTitleItem1, cbookTitleItem2, cbookTitleItem3, cbookTitleItem4,
          cbookTitleItem5, mainScrollView, morningCalcView, morningContainer, morningRecycler,
          nightCalcView, nightContainer, nightRecycler, sportCalcView, sportContainer,
          sportRecycler, titleBar);
    }
    // getResourceName returns the full "package:type/entry" form, so a missing title bar is
    // reported as com.soltano.lightfasting:id/title_container.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing required view, to match the non-null promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
