/*
 * Holds typed references to the views of the fragment_hunger_time layout so callers can reach them
 * without repeated lookups. Callers get an instance from one of the inflate methods, which build
 * the view tree and pass it to bind. They can also call bind directly on a tree that is already
 * inflated. bind confirms that every required child exists before it calls the constructor, so a
 * returned object has a final field for each of the ten children plus the LinearLayoutCompat root
 * that getRoot returns.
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

public final class FragmentHungerTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final NestRadioLayout betweenState;

  @NonNull
  public final NestRadioGroup exerciseGroup;

  @NonNull
  public final NestRadioLayout morningState;

  @NonNull
  public final NestRadioLayout neverState;

  @NonNull
  public final NestRadioLayout nightState;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleText1;

  @NonNull
  public final AppCompatTextView titleText2;

  @NonNull
  public final AppCompatTextView titleText3;

  @NonNull
  public final AppCompatTextView titleText4;

  /**
   * Stores the given views as they are, without checking them; only bind checks that none are null
   * and that all were found under one root.
   */
  public FragmentHungerTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NestRadioLayout betweenState, @NonNull NestRadioGroup exerciseGroup,
      @NonNull NestRadioLayout morningState, @NonNull NestRadioLayout neverState,
      @NonNull NestRadioLayout nightState, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull AppCompatTextView title3, @NonNull AppCompatTextView title4) {
    this.rootLayout = rootView;
    this.betweenState = betweenState;
    this.exerciseGroup = exerciseGroup;
    this.morningState = morningState;
    this.neverState = neverState;
    this.nightState = nightState;
    this.titleText = title;
    this.titleText1 = title1;
    this.titleText2 = title2;
    this.titleText3 = title3;
    this.titleText4 = title4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHungerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHungerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done by addView below because inflating with attach set to true would return
    // the parent instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_hunger_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHungerTimeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and control leaves the labeled block,
    // id still names the first missing view. Because the order is fixed, a tree missing both
    // morning_state and title reports morning_state.
    int id;
    missingId: {
      id = R.id.between_state;
      // findChildViewById searches below the root and returns null when no view carries the id. A
      // view found with a different class fails the assignment with a ClassCastException, not this
      // null check.
      NestRadioLayout betweenState = ViewBindings.findChildViewById(rootView, id);
      if (betweenState == null) {
        break missingId;
      }

      id = R.id.exercise_group;
      NestRadioGroup exerciseGroup = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGroup == null) {
        break missingId;
      }

      id = R.id.morning_state;
      NestRadioLayout morningState = ViewBindings.findChildViewById(rootView, id);
      if (morningState == null) {
        break missingId;
      }

      id = R.id.never_state;
      NestRadioLayout neverState = ViewBindings.findChildViewById(rootView, id);
      if (neverState == null) {
        break missingId;
      }

      id = R.id.night_state;
      NestRadioLayout nightState = ViewBindings.findChildViewById(rootView, id);
      if (nightState == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView titleText3 = ViewBindings.findChildViewById(rootView, id);
      if (titleText3 == null) {
        break missingId;
      }

      id = R.id.title4;
      AppCompatTextView titleText4 = ViewBindings.findChildViewById(rootView, id);
      if (titleText4 == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The cast assumes the layout's top
      // element is a LinearLayoutCompat and throws ClassCastException if it is not.
      return new FragmentHungerTimeBinding((LinearLayoutCompat) rootView, betweenState,
          exerciseGroup, morningState, neverState, nightState, titleText, titleText1, titleText2,
          titleText3, titleText4);
    }
    // getResourceName turns the int id into a package:type/entry string, so a missing title2 view
    // gives a message ending in id/title2. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
