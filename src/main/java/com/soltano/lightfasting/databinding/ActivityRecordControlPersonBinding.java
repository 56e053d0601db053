/*
 * Binds the views of the activity_record_control_person layout to typed final fields: a finish
 * button, seven emoji images, a nine-grid view, two radio groups, an edit text, eighteen radio
 * layouts, two linear containers and a title bar, all under a ConstraintLayout root. The inflate
 * methods inflate the layout and pass its root to bind, and bind can also be called on a view that
 * was inflated elsewhere. bind looks up each view by ID and then either passes all of them to the
 * constructor or throws an exception naming the first ID it could not find. After that the object
 * only exposes the fields, and getRoot returns the root.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;
import com.soltano.lightfasting.widget.ngv.NineGridView;
import com.soltano.lightfasting.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

/**
 * Each instance is a fixed snapshot of one inflated tree; no field is reassigned, and nothing is
 * looked up again after bind returns.
 */
public final class ActivityRecordControlPersonBinding implements ViewBinding {
  /**
   * bind casts the view it was given to ConstraintLayout, so a layout whose root has another type
   * fails with ClassCastException before any instance exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the btn_record_add_finish ID; neither the field nor the constructor parameter uses
   * that exact name, so search for the ID when tracing it in the layout.
   */
  @NonNull
  public final AppCompatTextView recordAddFinishButton;

  @NonNull
  public final AppCompatImageView emojIcon1;

  @NonNull
  public final AppCompatImageView emojIcon2;

  @NonNull
  public final AppCompatImageView emojIcon3;

  @NonNull
  public final AppCompatImageView emojIcon4;

  @NonNull
  public final AppCompatImageView emojIcon5;

  @NonNull
  public final AppCompatImageView emojIcon6;

  @NonNull
  public final AppCompatImageView emojIcon7;

  @NonNull
  public final NestRadioGroup genderGroup;

  @NonNull
  public final NineGridView ninegridView;

  @NonNull
  public final NestRadioGroup personGroup;

  /**
   * An edit text, not a NestRadioLayout, even though it shares the radio_emoj prefix with the
   * radio layout fields that follow.
   */
  @NonNull
  public final AppCompatEditText radioEmojEdittxt11;

  @NonNull
  public final NestRadioLayout radioEmojIcon1;

  @NonNull
  public final NestRadioLayout radioEmojIcon2;

  @NonNull
  public final NestRadioLayout radioEmojIcon3;

  @NonNull
  public final NestRadioLayout radioEmojIcon4;

  @NonNull
  public final NestRadioLayout radioEmojIcon5;

  @NonNull
  public final NestRadioLayout radioEmojIcon6;

  @NonNull
  public final NestRadioLayout radioEmojIcon7;

  /**
   * The Txt fields follow the string order of their IDs, so 10 and 11 come between 1 and 2; bind
   * checks them in the same order.
   */
  @NonNull
  public final NestRadioLayout radioEmojTxt1;

  @NonNull
  public final NestRadioLayout radioEmojTxt10;

  @NonNull
  public final NestRadioLayout radioEmojTxt11;

  @NonNull
  public final NestRadioLayout radioEmojTxt2;

  @NonNull
  public final NestRadioLayout radioEmojTxt3;

  @NonNull
  public final NestRadioLayout radioEmojTxt4;

  @NonNull
  public final NestRadioLayout radioEmojTxt5;

  @NonNull
  public final NestRadioLayout radioEmojTxt6;

  @NonNull
  public final NestRadioLayout radioEmojTxt7;

  @NonNull
  public final NestRadioLayout radioEmojTxt8;

  @NonNull
  public final NestRadioLayout radioEmojTxt9;

  @NonNull
  public final LinearLayoutCompat recordAddTopView;

  @NonNull
  public final LinearLayoutCompat saveContainer;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Stores the views exactly as passed and checks nothing itself; bind is the path that guarantees
   * every argument is non-null, and a direct caller must supply all 34 views in this parameter
   * order, where swapping two arguments of the same type still compiles.
   */
  public ActivityRecordControlPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnRecordAddFinish, @NonNull AppCompatImageView emojIcon1,
      @NonNull AppCompatImageView emojIcon2, @NonNull AppCompatImageView emojIcon3,
      @NonNull AppCompatImageView emojIcon4, @NonNull AppCompatImageView emojIcon5,
      @NonNull AppCompatImageView emojIcon6, @NonNull AppCompatImageView emojIcon7,
      @NonNull NestRadioGroup genderGroup, @NonNull NineGridView ninegridview,
      @NonNull NestRadioGroup personGroup, @NonNull AppCompatEditText radioEmojEdittxt11,
      @NonNull NestRadioLayout radioEmojIcon1, @NonNull NestRadioLayout radioEmojIcon2,
      @NonNull NestRadioLayout radioEmojIcon3, @NonNull NestRadioLayout radioEmojIcon4,
      @NonNull NestRadioLayout radioEmojIcon5, @NonNull NestRadioLayout radioEmojIcon6,
      @NonNull NestRadioLayout radioEmojIcon7, @NonNull NestRadioLayout radioEmojTxt1,
      @NonNull NestRadioLayout radioEmojTxt10, @NonNull NestRadioLayout radioEmojTxt11,
      @NonNull NestRadioLayout radioEmojTxt2, @NonNull NestRadioLayout radioEmojTxt3,
      @NonNull NestRadioLayout radioEmojTxt4, @NonNull NestRadioLayout radioEmojTxt5,
      @NonNull NestRadioLayout radioEmojTxt6, @NonNull NestRadioLayout radioEmojTxt7,
      @NonNull NestRadioLayout radioEmojTxt8, @NonNull NestRadioLayout radioEmojTxt9,
      @NonNull LinearLayoutCompat recordAddTopView, @NonNull LinearLayoutCompat saveContainer,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.recordAddFinishButton = btnRecordAddFinish;
    this.emojIcon1 = emojIcon1;
    this.emojIcon2 = emojIcon2;
    this.emojIcon3 = emojIcon3;
    this.emojIcon4 = emojIcon4;
    this.emojIcon5 = emojIcon5;
    this.emojIcon6 = emojIcon6;
    this.emojIcon7 = emojIcon7;
    this.genderGroup = genderGroup;
    this.ninegridView = ninegridview;
    this.personGroup = personGroup;
    this.radioEmojEdittxt11 = radioEmojEdittxt11;
    this.radioEmojIcon1 = radioEmojIcon1;
    this.radioEmojIcon2 = radioEmojIcon2;
    this.radioEmojIcon3 = radioEmojIcon3;
    this.radioEmojIcon4 = radioEmojIcon4;
    this.radioEmojIcon5 = radioEmojIcon5;
    this.radioEmojIcon6 = radioEmojIcon6;
    this.radioEmojIcon7 = radioEmojIcon7;
    this.radioEmojTxt1 = radioEmojTxt1;
    this.radioEmojTxt10 = radioEmojTxt10;
    this.radioEmojTxt11 = radioEmojTxt11;
    this.radioEmojTxt2 = radioEmojTxt2;
    this.radioEmojTxt3 = radioEmojTxt3;
    this.radioEmojTxt4 = radioEmojTxt4;
    this.radioEmojTxt5 = radioEmojTxt5;
    this.radioEmojTxt6 = radioEmojTxt6;
    this.radioEmojTxt7 = radioEmojTxt7;
    this.radioEmojTxt8 = radioEmojTxt8;
    this.radioEmojTxt9 = radioEmojTxt9;
    this.recordAddTopView = recordAddTopView;
    this.saveContainer = saveContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no source of layout params for the root, so the caller must
   * add the returned root to a container itself.
   */
  @NonNull
  public static ActivityRecordControlPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordControlPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns the
    // layout's own root rather than parent, which is the view bind needs; parent still supplies
    // the layout params for that root.
    View root = inflater.inflate(R.layout.activity_record_control_person, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup runs before anything is built, so either all 33 child views are found and one
   * binding is returned, or an exception is thrown and no binding exists.
   */
  @NonNull
  public static ActivityRecordControlPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the failing
    // ID; the return at the end of the block is reached only if no break was taken.
    missingId: {
      // IDs are checked in string order of their names, so if several are missing only the first
      // in that order is reported, for example radio_emoj_txt10 before radio_emoj_txt2.
      id = R.id.btn_record_add_finish;
      // The local type comes from the generic return, so if the view under this ID is of another
      // class the assignment throws ClassCastException instead of yielding null.
      AppCompatTextView recordAddFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (recordAddFinishButton == null) {
        break missingId;
      }

      id = R.id.emoj_icon1;
      AppCompatImageView emojIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon1 == null) {
        break missingId;
      }

      id = R.id.emoj_icon2;
      AppCompatImageView emojIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon2 == null) {
        break missingId;
      }

      id = R.id.emoj_icon3;
      AppCompatImageView emojIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon3 == null) {
        break missingId;
      }

      id = R.id.emoj_icon4;
      AppCompatImageView emojIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon4 == null) {
        break missingId;
      }

      id = R.id.emoj_icon5;
      AppCompatImageView emojIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon5 == null) {
        break missingId;
      }

      id = R.id.emoj_icon6;
      AppCompatImageView emojIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon6 == null) {
        break missingId;
      }

      id = R.id.emoj_icon7;
      AppCompatImageView emojIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (emojIcon7 == null) {
        break missingId;
      }

      id = R.id.gender_group;
      NestRadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.ninegridview;
      NineGridView ninegridView = ViewBindings.findChildViewById(rootView, id);
      if (ninegridView == null) {
        break missingId;
      }

      id = R.id.person_group;
      NestRadioGroup personGroup = ViewBindings.findChildViewById(rootView, id);
      if (personGroup == null) {
        break missingId;
      }

      id = R.id.radio_emoj_edittxt11;
      AppCompatEditText radioEmojEdittxt11 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojEdittxt11 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon1;
      NestRadioLayout radioEmojIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon1 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon2;
      NestRadioLayout radioEmojIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon2 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon3;
      NestRadioLayout radioEmojIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon3 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon4;
      NestRadioLayout radioEmojIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon4 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon5;
      NestRadioLayout radioEmojIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon5 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon6;
      NestRadioLayout radioEmojIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon6 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_icon7;
      NestRadioLayout radioEmojIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojIcon7 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt1;
      NestRadioLayout radioEmojTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt1 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt10;
      NestRadioLayout radioEmojTxt10 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt10 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt11;
      NestRadioLayout radioEmojTxt11 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt11 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt2;
      NestRadioLayout radioEmojTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt2 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt3;
      NestRadioLayout radioEmojTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt3 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt4;
      NestRadioLayout radioEmojTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt4 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt5;
      NestRadioLayout radioEmojTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt5 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt6;
      NestRadioLayout radioEmojTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt6 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt7;
      NestRadioLayout radioEmojTxt7 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt7 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt8;
      NestRadioLayout radioEmojTxt8 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt8 == null) {
        break missingId;
      }

      id = R.id.radio_emoj_txt9;
      NestRadioLayout radioEmojTxt9 = ViewBindings.findChildViewById(rootView, id);
      if (radioEmojTxt9 == null) {
        break missingId;
      }

      id = R.id.record_add_top_view;
      LinearLayoutCompat recordAddTopView = ViewBindings.findChildViewById(rootView, id);
      if (recordAddTopView == null) {
        break missingId;
      }

      id = R.id.save_container;
      LinearLayoutCompat saveContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast of rootView to ConstraintLayout is the
      // last check.
      return new ActivityRecordControlPersonBinding((ConstraintLayout) rootView,
          recordAddFinishButton, emojIcon1, emojIcon2, emojIcon3, emojIcon4, emojIcon5, emojIcon6,
          emojIcon7, genderGroup, ninegridView, personGroup, radioEmojEdittxt11, radioEmojIcon1,
          radioEmojIcon2, radioEmojIcon3, radioEmojIcon4, radioEmojIcon5, radioEmojIcon6,
          radioEmojIcon7, radioEmojTxt1, radioEmojTxt10, radioEmojTxt11, radioEmojTxt2,
          radioEmojTxt3, radioEmojTxt4, radioEmojTxt5, radioEmojTxt6, radioEmojTxt7, radioEmojTxt8,
          radioEmojTxt9, recordAddTopView, saveContainer, titleBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null, which keeps its @NonNull promise; a failure here means the
    // inflated tree lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
