/*
 * Binds the activity_random_food layout to typed fields: three edit fields, a unit text view, a
 * NineGridView and a title bar. inflate builds the tree, attaches it to a parent only on request
 * and always finishes through bind. bind looks the six children up by id in a fixed order and
 * builds the binding only when all of them are present. The first absent view ends the lookup with
 * an exception that names its id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;
import com.soltano.lightfasting.widget.ngv.NineGridView;

public final class ActivityRandomFoodBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText customCalorie;

  @NonNull
  public final AppCompatEditText customName;

  @NonNull
  public final AppCompatEditText customNumber;

  @NonNull
  public final AppCompatTextView customUnit;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityRandomFoodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText customCalorie, @NonNull AppCompatEditText customName,
      @NonNull AppCompatEditText customNumber, @NonNull AppCompatTextView customUnit,
      @NonNull NineGridView ninegridview, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.customCalorie = customCalorie;
    this.customName = customName;
    this.customNumber = customNumber;
    this.customUnit = customUnit;
    this.nineGridView = ninegridview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null and attachToParent is false, so the root gets
    // no parent layout parameters and stays detached until the caller places it.
    View root = inflater.inflate(R.layout.activity_random_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in the character-code order of the id names, from custom_calorie to
    // title_bar. If both custom_unit and title_bar are absent, id still holds custom_unit when the
    // block is left, so only that one is reported.
    missingId: {
      id = R.id.custom_calorie;
      AppCompatEditText customCalorie = ViewBindings.findChildViewById(rootView, id);
      if (customCalorie == null) {
        break missingId;
      }

      id = R.id.custom_name;
      AppCompatEditText customName = ViewBindings.findChildViewById(rootView, id);
      if (customName == null) {
        break missingId;
      }

      id = R.id.custom_number;
      AppCompatEditText customNumber = ViewBindings.findChildViewById(rootView, id);
      if (customNumber == null) {
        break missingId;
      }

      id = R.id.custom_unit;
      AppCompatTextView customUnit = ViewBindings.findChildViewById(rootView, id);
      if (customUnit == null) {
        break missingId;
      }

      id = R.id.ninegridview;
      NineGridView ninegridview = ViewBindings.findChildViewById(rootView, id);
      if (ninegridview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRandomFoodBinding((LinearLayoutCompat) rootView, customCalorie, customName,
          customNumber, customUnit, ninegridview, titleBar);
    }
    // getResourceName turns the int id into its full package:type/entry name. The message then
    // ends with something like id/custom_unit rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
