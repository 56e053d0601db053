/*
 * Gives typed access to the fragment_breakfast_time resource: a LinearLayoutCompat root with a
 * TimePickerView and a title text view. Either inflate overload funnels into bind, which resolves
 * the picker and then the title by id and throws if either is missing.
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

public final class FragmentBreakfastTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TimePickerView fastTimePick;

  @NonNull
  public final AppCompatTextView title;

  public FragmentBreakfastTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TimePickerView fastTimePick, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.fastTimePick = fastTimePick;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreakfastTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller adds it to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreakfastTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here; the root joins parent solely through addView
    // when attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_breakfast_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreakfastTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fast_time_pick;
      TimePickerView fastTimePick = ViewBindings.findChildViewById(rootView, id);
      if (fastTimePick == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentBreakfastTimeBinding((LinearLayoutCompat) rootView, fastTimePick, title);
    }
    // Reached only after a break, with id naming the first absent view; getResourceName renders it
    // as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
