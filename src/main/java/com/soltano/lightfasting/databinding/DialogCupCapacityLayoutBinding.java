/*
 * Wraps the cup capacity dialog layout and exposes its child views as final fields, so callers
 * reach each widget without repeating id lookups. Either inflate method builds the view tree from
 * R.layout.dialog_cup_capacity_layout and hands the root to bind. bind finds every required child
 * by id and calls the constructor only after all of them are found. If any id is absent, bind
 * throws rather than returning a half-filled binding, so every field of an instance is non-null.
 * getRoot returns the same LinearLayoutCompat that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.common.NumberUnitView;
import com.soltano.lightfasting.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

public final class DialogCupCapacityLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after a cast. A layout whose root is not a LinearLayoutCompat
   * therefore fails inside bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * Each NestRadioLayout field is paired with an AppCompatImageView field. Their ids follow the
   * pattern cup_100 and cup_100_iv, and bind requires both views of every pair.
   */
  @NonNull
  public final NestRadioLayout cup100Layout;

  @NonNull
  public final AppCompatImageView cup100Icon;

  @NonNull
  public final NestRadioLayout cup200Layout;

  @NonNull
  public final AppCompatImageView cup200Icon;

  @NonNull
  public final NestRadioLayout cup300Layout;

  @NonNull
  public final AppCompatImageView cup300Icon;

  @NonNull
  public final NestRadioLayout cup50Layout;

  @NonNull
  public final NestRadioLayout cup500Layout;

  @NonNull
  public final AppCompatImageView cup500Icon;

  @NonNull
  public final AppCompatImageView cup50Icon;

  @NonNull
  public final NestRadioLayout cupCustomLayout;

  @NonNull
  public final AppCompatImageView cupCustomIcon;

  @NonNull
  public final NestRadioGroup cupLevelGroup;

  @NonNull
  public final NumberUnitView customSize;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Arguments are positional and many share a type. Swapping two NestRadioLayout or two
   * AppCompatImageView arguments still compiles but wires a field to the wrong view. Keep this
   * order in step with the call in bind, where cup50 follows cup300Iv and cup500Iv comes before
   * cup50Iv.
   */
  public DialogCupCapacityLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull NestRadioLayout cup100, @NonNull AppCompatImageView cup100Iv,
      @NonNull NestRadioLayout cup200, @NonNull AppCompatImageView cup200Iv,
      @NonNull NestRadioLayout cup300, @NonNull AppCompatImageView cup300Iv,
      @NonNull NestRadioLayout cup50, @NonNull NestRadioLayout cup500,
      @NonNull AppCompatImageView cup500Iv, @NonNull AppCompatImageView cup50Iv,
      @NonNull NestRadioLayout cupCustom, @NonNull AppCompatImageView cupCustomIv,
      @NonNull NestRadioGroup cupLevelGroup, @NonNull NumberUnitView customSize,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cup100Layout = cup100;
    this.cup100Icon = cup100Iv;
    this.cup200Layout = cup200;
    this.cup200Icon = cup200Iv;
    this.cup300Layout = cup300;
    this.cup300Icon = cup300Iv;
    this.cup50Layout = cup50;
    this.cup500Layout = cup500;
    this.cup500Icon = cup500Iv;
    this.cup50Icon = cup50Iv;
    this.cupCustomLayout = cupCustom;
    this.cupCustomIcon = cupCustomIv;
    this.cupLevelGroup = cupLevelGroup;
    this.customSize = customSize;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCupCapacityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_ attributes on the XML root produce no parent
    // LayoutParams, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCupCapacityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater still uses parent to build LayoutParams, but
    // it returns the layout root rather than parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.dialog_cup_capacity_layout, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws
    // NullPointerException. The view is added before bind runs, so a later binding failure leaves
    // it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCupCapacityLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of missingId without searching
    // any later ids. Example: if cup_200_iv is absent, cancel_button through cup_200 are found, id
    // is set to cup_200_iv, and the break skips the constructor. If a view under an id has the
    // wrong class, the assignment throws ClassCastException instead.
    missingId: {
      id = R.id.cancel_button;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cup_100;
      NestRadioLayout cup100 = ViewBindings.findChildViewById(rootView, id);
      if (cup100 == null) {
        break missingId;
      }

      id = R.id.cup_100_iv;
      AppCompatImageView cup100Iv = ViewBindings.findChildViewById(rootView, id);
      if (cup100Iv == null) {
        break missingId;
      }

      id = R.id.cup_200;
      NestRadioLayout cup200 = ViewBindings.findChildViewById(rootView, id);
      if (cup200 == null) {
        break missingId;
      }

      id = R.id.cup_200_iv;
      AppCompatImageView cup200Iv = ViewBindings.findChildViewById(rootView, id);
      if (cup200Iv == null) {
        break missingId;
      }

      id = R.id.cup_300;
      NestRadioLayout cup300 = ViewBindings.findChildViewById(rootView, id);
      if (cup300 == null) {
        break missingId;
      }

      id = R.id.cup_300_iv;
      AppCompatImageView cup300Iv = ViewBindings.findChildViewById(rootView, id);
      if (cup300Iv == null) {
        break missingId;
      }

      id = R.id.cup_50;
      NestRadioLayout cup50 = ViewBindings.findChildViewById(rootView, id);
      if (cup50 == null) {
        break missingId;
      }

      id = R.id.cup_500;
      NestRadioLayout cup500 = ViewBindings.findChildViewById(rootView, id);
      if (cup500 == null) {
        break missingId;
      }

      id = R.id.cup_500_iv;
      AppCompatImageView cup500Iv = ViewBindings.findChildViewById(rootView, id);
      if (cup500Iv == null) {
        break missingId;
      }

      id = R.id.cup_50_iv;
      AppCompatImageView cup50Iv = ViewBindings.findChildViewById(rootView, id);
      if (cup50Iv == null) {
        break missingId;
      }

      id = R.id.cup_custom;
      NestRadioLayout cupCustom = ViewBindings.findChildViewById(rootView, id);
      if (cupCustom == null) {
        break missingId;
      }

      id = R.id.cup_custom_iv;
      AppCompatImageView cupCustomIv = ViewBindings.findChildViewById(rootView, id);
      if (cupCustomIv == null) {
        break missingId;
      }

      id = R.id.cup_level_group;
      NestRadioGroup cupLevelGroup = ViewBindings.findChildViewById(rootView, id);
      if (cupLevelGroup == null) {
        break missingId;
      }

      id = R.id.custom_size;
      NumberUnitView customSize = ViewBindings.findChildViewById(rootView, id);
      if (customSize == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new DialogCupCapacityLayoutBinding((LinearLayoutCompat) rootView, cancelButton,
          confirmButton, cup100, cup100Iv, cup200, cup200Iv, cup300, cup300Iv, cup50, cup500,
          cup500Iv, cup50Iv, cupCustom, cupCustomIv, cupLevelGroup, customSize, titleView);
    }
    // Turns the failing numeric id into its resource name, which ends in id/cup_200_iv in the
    // example above, so the message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this exception, so a layout missing a required view fails at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
