/*
 * Gives typed access to the fragment_dinner_time resource: a LinearLayoutCompat root with a
 * TimePickerView and a title text view. inflate builds the tree and delegates to bind, which finds
 * both views by id or throws naming the first one missing.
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
import com.soltano.lightfasting.widget.picker.TimePickerView;

public final class FragmentDinnerTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TimePickerView dinnerTimePick;

  @NonNull
  public final AppCompatTextView title;

  public FragmentDinnerTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TimePickerView dinnerTimePick, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dinnerTimePick = dinnerTimePick;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDinnerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDinnerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; joining the parent happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dinner_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDinnerTimeBinding bind(@NonNull View rootView) {
    int id;
    // dinner_time_pick is looked up before title, and id follows each step, so a break leaves it
    // on the absent view's id.
    missingId: {
      id = R.id.dinner_time_pick;
      TimePickerView dinnerTimePick = ViewBindings.findChildViewById(rootView, id);
      if (dinnerTimePick == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; otherwise ClassCastException is thrown.
      return new FragmentDinnerTimeBinding((LinearLayoutCompat) rootView, dinnerTimePick, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
