/*
 * Binds the fasting-age layout, which holds an AgePickerView and a title text view under a
 * LinearLayoutCompat root. inflate creates the layout and passes it to bind. bind resolves
 * age_pick and then title, and returns a binding only when both exist; otherwise the exception
 * names whichever id was missing first.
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
import com.soltano.lightfasting.widget.picker.AgePickerView;

public final class FragmentFastingAgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AgePickerView agePick;

  @NonNull
  public final AppCompatTextView title;

  public FragmentFastingAgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AgePickerView agePick, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.agePick = agePick;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastingAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastingAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation, so the returned root is the layout itself even when a
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_fasting_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastingAgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both views were missing, the message would name age_pick, because it is looked up
      // first.
      id = R.id.age_pick;
      AgePickerView agePick = ViewBindings.findChildViewById(rootView, id);
      if (agePick == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayoutCompat; another root type throws
      // ClassCastException here.
      return new FragmentFastingAgeBinding((LinearLayoutCompat) rootView, agePick, title);
    }
    // Converts the numeric id into its resource name, so a missing title reads as a named id in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
