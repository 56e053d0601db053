/*
 * Binds the exercise-amount layout to typed fields. The two inflate overloads build
 * R.layout.fragment_exercise_amount, optionally add it to a parent, and hand the root to bind.
 * bind looks up eleven child views by id and returns a binding only when every one is found;
 * otherwise it throws, naming the first absent id. Callers then read the radio group, its three
 * NestRadioLayout views and the text views from public final fields that are set once in the
 * constructor.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

public final class FragmentExerciseAmountBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to LinearLayoutCompat, so the
   * layout's outermost element must be of that type.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView desc1;

  @NonNull
  public final AppCompatTextView desc2;

  @NonNull
  public final AppCompatTextView desc3;

  @NonNull
  public final NestRadioGroup exerciseGroup;

  @NonNull
  public final NestRadioLayout mildState;

  @NonNull
  public final NestRadioLayout moderateState;

  @NonNull
  public final NestRadioLayout severeState;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  /**
   * Stores the views exactly as given, with no checks of its own; only bind makes sure each
   * argument is non-null and comes from the same root.
   */
  public FragmentExerciseAmountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView desc1, @NonNull AppCompatTextView desc2,
      @NonNull AppCompatTextView desc3, @NonNull NestRadioGroup exerciseGroup,
      @NonNull NestRadioLayout mildState, @NonNull NestRadioLayout moderateState,
      @NonNull NestRadioLayout severeState, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull AppCompatTextView title3) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.exerciseGroup = exerciseGroup;
    this.mildState = mildState;
    this.moderateState = moderateState;
    this.severeState = severeState;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached, so
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only to build layout params for the root
    // and returns the inflated view itself rather than the parent. Attaching by hand afterwards
    // keeps root pointing at the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_exercise_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so if desc1 and title3 were both absent, the
      // exception would name desc1.
      id = R.id.desc1;
      AppCompatTextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      AppCompatTextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      AppCompatTextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.exercise_group;
      NestRadioGroup exerciseGroup = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGroup == null) {
        break missingId;
      }

      id = R.id.mild_state;
      NestRadioLayout mildState = ViewBindings.findChildViewById(rootView, id);
      if (mildState == null) {
        break missingId;
      }

      id = R.id.moderate_state;
      NestRadioLayout moderateState = ViewBindings.findChildViewById(rootView, id);
      if (moderateState == null) {
        break missingId;
      }

      id = R.id.severe_state;
      NestRadioLayout severeState = ViewBindings.findChildViewById(rootView, id);
      if (severeState == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayoutCompat
      // still fails here with a ClassCastException.
      return new FragmentExerciseAmountBinding((LinearLayoutCompat) rootView, desc1, desc2, desc3,
          exerciseGroup, mildState, moderateState, severeState, title, title1, title2, title3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
