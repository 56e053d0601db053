/*
 * Wraps the activity_fasting_setting layout in a holder that exposes its root LinearLayoutCompat,
 * one CommonTitleBar and seven AppCompatTextView children as final fields. Both inflate overloads
 * inflate the layout and hand its root to bind. bind resolves each child by id and builds the
 * holder only once all eight are found. Otherwise it throws an exception naming the first id that
 * was absent, so a returned instance never has an unset field.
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
import com.soltano.lightfasting.widget.CommonTitleBar;

public final class ActivityFastingSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvCustomer;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvMemberPrivacy;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvUpdate;

  public ActivityFastingSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTitleBar titleBar, @NonNull AppCompatTextView tvAbout,
      @NonNull AppCompatTextView tvCustomer, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvMemberPrivacy,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvUpdate) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAbout = tvAbout;
    this.tvCustomer = tvCustomer;
    this.tvFeedback = tvFeedback;
    this.tvHistory = tvHistory;
    this.tvMemberPrivacy = tvMemberPrivacy;
    this.tvSize = tvSize;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching always happens through the explicit addView below, so attachToParent true requires
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_fasting_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingSettingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_about;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      AppCompatTextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_member_privacy;
      AppCompatTextView tvMemberPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_size;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_update;
      AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root given to bind is not a LinearLayoutCompat.
      return new ActivityFastingSettingBinding((LinearLayoutCompat) rootView, titleBar, tvAbout,
          tvCustomer, tvFeedback, tvHistory, tvMemberPrivacy, tvSize, tvUpdate);
    }
    // id still holds the lookup that failed. For a missing tv_feedback the message ends with a
    // name of the form package:id/tv_feedback, and tv_history, tv_member_privacy, tv_size and
    // tv_update are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
