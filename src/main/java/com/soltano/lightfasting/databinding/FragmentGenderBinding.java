/*
 * Binds the gender-selection layout: two NestRadioLayout options inside their NestRadioGroup, two
 * image views and a title, all under a LinearLayoutCompat root. inflate builds
 * R.layout.fragment_gender and delegates to bind. bind looks up the six views by id in a fixed
 * order and either returns a binding with every field set or throws, naming the first id not
 * found. The fields are final and filled only through the constructor, so a binding never holds a
 * partial set of views.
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
import com.soltano.lightfasting.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

public final class FragmentGenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView boyLogo;

  @NonNull
  public final NestRadioLayout genderBoy;

  @NonNull
  public final NestRadioLayout genderGirl;

  @NonNull
  public final NestRadioGroup genderGroup;

  @NonNull
  public final AppCompatImageView girlLogo;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Keeps the references exactly as passed; bind supplies them from one root after checking each
   * is non-null.
   */
  public FragmentGenderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView boyLogo, @NonNull NestRadioLayout genderBoy,
      @NonNull NestRadioLayout genderGirl, @NonNull NestRadioGroup genderGroup,
      @NonNull AppCompatImageView girlLogo, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.boyLogo = boyLogo;
    this.genderBoy = genderBoy;
    this.genderGirl = genderGirl;
    this.genderGroup = genderGroup;
    this.girlLogo = girlLogo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means root is always the
    // gender layout itself, whether or not a parent is given.
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: a layout missing both boy_logo and title
      // reports boy_logo.
      id = R.id.boy_logo;
      AppCompatImageView boyLogo = ViewBindings.findChildViewById(rootView, id);
      if (boyLogo == null) {
        break missingId;
      }

      id = R.id.gender_boy;
      NestRadioLayout genderBoy = ViewBindings.findChildViewById(rootView, id);
      if (genderBoy == null) {
        break missingId;
      }

      id = R.id.gender_girl;
      NestRadioLayout genderGirl = ViewBindings.findChildViewById(rootView, id);
      if (genderGirl == null) {
        break missingId;
      }

      // The group is required separately from its two options, so a layout that keeps gender_boy
      // and gender_girl but drops gender_group still fails to bind.
      id = R.id.gender_group;
      NestRadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.girl_logo;
      AppCompatImageView girlLogo = ViewBindings.findChildViewById(rootView, id);
      if (girlLogo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat and fails with ClassCastException
      // otherwise.
      return new FragmentGenderBinding((LinearLayoutCompat) rootView, boyLogo, genderBoy, genderGirl,
          genderGroup, girlLogo, title);
    }
    // Only reached by a break, when id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
