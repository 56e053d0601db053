/*
 * Binds the physical statistics screen: a close image, a CustomViewPager, a RoundCornerProgressBar
 * and three text views, all under a LinearLayoutCompat root. inflate builds
 * R.layout.activity_physical_statistics without attaching it and delegates to bind. bind finds the
 * six children by id in alphabetical order. Either every field receives a found view or no binding
 * is produced, because the first absent id aborts bind with a NullPointerException.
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
import com.soltano.lightfasting.widget.common.CustomViewPager;
import com.soltano.lightfasting.widget.progress.RoundCornerProgressBar;

public final class ActivityPhysicalStatisticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final CustomViewPager infoViewpager;

  @NonNull
  public final AppCompatTextView nextStep;

  @NonNull
  public final AppCompatTextView stepDesc;

  @NonNull
  public final RoundCornerProgressBar stepProgress;

  @NonNull
  public final AppCompatTextView targetTitle;

  public ActivityPhysicalStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull CustomViewPager infoViewpager,
      @NonNull AppCompatTextView nextStep, @NonNull AppCompatTextView stepDesc,
      @NonNull RoundCornerProgressBar stepProgress, @NonNull AppCompatTextView targetTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.infoViewpager = infoViewpager;
    this.nextStep = nextStep;
    this.stepDesc = stepDesc;
    this.stepProgress = stepProgress;
    this.targetTitle = targetTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own root. When attachToParent is true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_physical_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicalStatisticsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Order of checks: close_btn, info_viewpager, next_step, step_desc, step_progress,
    // target_title. If next_step and target_title are both missing, the message names next_step,
    // because id is overwritten before each lookup and the block exits on the first null.
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.info_viewpager;
      CustomViewPager infoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (infoViewpager == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.step_desc;
      AppCompatTextView stepDesc = ViewBindings.findChildViewById(rootView, id);
      if (stepDesc == null) {
        break missingId;
      }

      id = R.id.step_progress;
      RoundCornerProgressBar stepProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.target_title;
      AppCompatTextView targetTitle = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle == null) {
        break missingId;
      }

      // Every child was found at this point, so the only remaining failure is a ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new ActivityPhysicalStatisticsBinding((LinearLayoutCompat) rootView, closeBtn,
          infoViewpager, nextStep, stepDesc, stepProgress, targetTitle);
    }
    // Only reached through a break. The numeric id is converted to its full resource name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
