/*
 * Holds typed references to every view of the fasting progress layout: the root, a dashboard view,
 * state title and description, start and end labels and times, timer texts, a percentage text, an
 * action text, a guideline and a group. The inflate overloads inflate view_fasting_progress_layout
 * and pass the result to bind. bind resolves each child by id in a fixed order and stops at the
 * first one that is absent. Its result is a binding in which the root also fills the fastingView
 * field. Missing views are reported with their resource name in a NullPointerException.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.dashboard.DashBoardView;

public final class ViewFastingProgressLayoutBinding implements ViewBinding {
  /**
   * Same object as fastingView, because bind passes the root for both; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardCenterLayout;

  @NonNull
  public final AppCompatImageView dtImg;

  @NonNull
  public final AppCompatTextView eatFastingBtn;

  /**
   * Declared as a plain TextView while the other texts are AppCompatTextView, so a layout view of
   * an unrelated class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final AppCompatTextView endTv;

  @NonNull
  public final DashBoardView fastingBoardView;

  @NonNull
  public final ConstraintLayout fastingStateContainer;

  @NonNull
  public final AppCompatImageView fastingStateLogo;

  /**
   * Not looked up by id: bind casts the root itself into this field, so changes through
   * fastingView and rootView hit the same layout.
   */
  @NonNull
  public final ConstraintLayout fastingView;

  /**
   * ConstraintLayout helper that other views in the layout can be constrained to; it is looked up
   * like any other child and must exist.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView percentageTv;

  @NonNull
  public final AppCompatTextView startTimeTv;

  @NonNull
  public final AppCompatTextView startTv;

  @NonNull
  public final AppCompatTextView stateDesc;

  @NonNull
  public final AppCompatTextView stateTitle;

  /**
   * ConstraintLayout Group, a helper whose visibility changes apply to the views it references;
   * callers toggle that set of views through this single field.
   */
  @NonNull
  public final Group timeGroup;

  @NonNull
  public final AppCompatTextView timerDesTv;

  @NonNull
  public final AppCompatTextView timerTimeTv;

  /**
   * Takes already-resolved views and only stores them; bind is the path that checks each one
   * exists before calling this.
   */
  public ViewFastingProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat cardCenterLayout, @NonNull AppCompatImageView dtImg,
      @NonNull AppCompatTextView eatFastingBtn, @NonNull TextView endTimeTv,
      @NonNull AppCompatTextView endTv, @NonNull DashBoardView fastingBoardView,
      @NonNull ConstraintLayout fastingStateContainer,
      @NonNull AppCompatImageView fastingStateLogo, @NonNull ConstraintLayout fastingView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView percentageTv,
      @NonNull AppCompatTextView startTimeTv, @NonNull AppCompatTextView startTv,
      @NonNull AppCompatTextView stateDesc, @NonNull AppCompatTextView stateTitle,
      @NonNull Group timeGroup, @NonNull AppCompatTextView timerDesTv,
      @NonNull AppCompatTextView timerTimeTv) {
    this.rootView = rootView;
    this.cardCenterLayout = cardCenterLayout;
    this.dtImg = dtImg;
    this.eatFastingBtn = eatFastingBtn;
    this.endTimeTv = endTimeTv;
    this.endTv = endTv;
    this.fastingBoardView = fastingBoardView;
    this.fastingStateContainer = fastingStateContainer;
    this.fastingStateLogo = fastingStateLogo;
    this.fastingView = fastingView;
    this.guideline = guideline;
    this.percentageTv = percentageTv;
    this.startTimeTv = startTimeTv;
    this.startTv = startTv;
    this.stateDesc = stateDesc;
    this.stateTitle = stateTitle;
    this.timeGroup = timeGroup;
    this.timerDesTv = timerDesTv;
    this.timerTimeTv = timerTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout parameters from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFastingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout's own root rather than the
    // parent; adding to parent happens next and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_fasting_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastingProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so any break leaves the id of the first view not found.
    // For example, if dtImg is absent the search stops there and later ids are never checked.
    missingId: {
      id = R.id.cardCenterLayout;
      // findChildViewById returns null when no matching view exists, and each null check below
      // turns that into a break out of the block.
      LinearLayoutCompat cardCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCenterLayout == null) {
        break missingId;
      }

      id = R.id.dtImg;
      AppCompatImageView dtImg = ViewBindings.findChildViewById(rootView, id);
      if (dtImg == null) {
        break missingId;
      }

      id = R.id.eat_fasting_btn;
      AppCompatTextView eatFastingBtn = ViewBindings.findChildViewById(rootView, id);
      if (eatFastingBtn == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.endTv;
      AppCompatTextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.fasting_board_view;
      DashBoardView fastingBoardView = ViewBindings.findChildViewById(rootView, id);
      if (fastingBoardView == null) {
        break missingId;
      }

      id = R.id.fasting_state_container;
      ConstraintLayout fastingStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (fastingStateContainer == null) {
        break missingId;
      }

      id = R.id.fasting_state_logo;
      AppCompatImageView fastingStateLogo = ViewBindings.findChildViewById(rootView, id);
      if (fastingStateLogo == null) {
        break missingId;
      }

      // The root stands in for fastingView without a lookup, so id still holds fasting_state_logo
      // here and this step cannot trigger the error.
      ConstraintLayout fastingView = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.percentageTv;
      AppCompatTextView percentageTv = ViewBindings.findChildViewById(rootView, id);
      if (percentageTv == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      AppCompatTextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.startTv;
      AppCompatTextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.state_desc;
      AppCompatTextView stateDesc = ViewBindings.findChildViewById(rootView, id);
      if (stateDesc == null) {
        break missingId;
      }

      id = R.id.state_title;
      AppCompatTextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.timeGroup;
      Group timeGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeGroup == null) {
        break missingId;
      }

      id = R.id.timerDesTv;
      AppCompatTextView timerDesTv = ViewBindings.findChildViewById(rootView, id);
      if (timerDesTv == null) {
        break missingId;
      }

      id = R.id.timerTimeTv;
      AppCompatTextView timerTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTimeTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView and fastingView are passed the same
      // root, once as the rootView argument and once through the fastingView variable.
      return new ViewFastingProgressLayoutBinding((ConstraintLayout) rootView, cardCenterLayout,
          dtImg, eatFastingBtn, endTimeTv, endTv, fastingBoardView, fastingStateContainer,
          fastingStateLogo, fastingView, guideline, percentageTv, startTimeTv, startTv, stateDesc,
          stateTitle, timeGroup, timerDesTv, timerTimeTv);
    }
    // Converts the remembered numeric id into its package:type/entry resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
