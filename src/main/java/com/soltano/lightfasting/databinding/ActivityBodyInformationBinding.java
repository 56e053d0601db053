/*
 * Wraps the inflated body-information layout and exposes its root and three child views as fields.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up each view by
 * id and fails at once if any is absent, so a binding never holds a null view.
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
import com.soltano.lightfasting.widget.common.NoScrollViewPager;

/**
 * Binds R.layout.activity_body_information: the back arrow, the question pages and the next
 * button.
 */
public final class ActivityBodyInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView nextBtn;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityBodyInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatTextView nextBtn,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.nextBtn = nextBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false and added by hand afterwards, so
    // parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.activity_body_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyInformationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup comes back null and the labelled block
    // is left, id still holds the id of the view that was missing. For example, if back_btn is
    // found but next_btn is not, the break happens with id equal to R.id.next_btn.
    int id;
    missingId: {
      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatTextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityBodyInformationBinding((LinearLayoutCompat) rootView, backBtn, nextBtn,
          viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
