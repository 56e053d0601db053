/*
 * Gives typed access to the views of the activity_water_setting layout, whose top view is a
 * LinearLayoutCompat. inflate builds the tree and hands its top view to bind, which looks up nine
 * required children by id in a fixed order. A complete set goes to the constructor and into final
 * fields. The first missing view stops the search and raises a NullPointerException naming its id,
 * so no half-filled binding is returned.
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
import com.soltano.lightfasting.widget.CommonTitleBar;

public final class ActivityWaterSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final LinearLayoutCompat endGroup;

  @NonNull
  public final AppCompatTextView endTv;

  @NonNull
  public final LinearLayoutCompat intervalGroup;

  @NonNull
  public final AppCompatTextView intervalTv;

  @NonNull
  public final LinearLayoutCompat settingContainer;

  @NonNull
  public final LinearLayoutCompat startGroup;

  @NonNull
  public final AppCompatTextView startTv;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatImageView waterSwitch;

  /**
   * Parameters come in field order. Four are LinearLayoutCompat and three are AppCompatTextView,
   * so a mixed-up order at a direct call compiles and binds the wrong views.
   */
  public ActivityWaterSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat endGroup, @NonNull AppCompatTextView endTv,
      @NonNull LinearLayoutCompat intervalGroup, @NonNull AppCompatTextView intervalTv,
      @NonNull LinearLayoutCompat settingContainer, @NonNull LinearLayoutCompat startGroup,
      @NonNull AppCompatTextView startTv, @NonNull CommonTitleBar titleBar,
      @NonNull AppCompatImageView waterSwitch) {
    this.root = rootView;
    this.endGroup = endGroup;
    this.endTv = endTv;
    this.intervalGroup = intervalGroup;
    this.intervalTv = intervalTv;
    this.settingContainer = settingContainer;
    this.startGroup = startGroup;
    this.startTv = startTv;
    this.titleBar = titleBar;
    this.waterSwitch = waterSwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Builds the layout without a parent and without attaching it, leaving placement to the caller.
   */
  @NonNull
  public static ActivityWaterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the result the inflated root even when a parent is given. The
    // parent then only supplies layout params, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_water_setting, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Each id is set before its lookup, so after a failed lookup id still holds the view that
      // was not found rather than the last one that was.
      id = R.id.end_group;
      LinearLayoutCompat endGroup = ViewBindings.findChildViewById(rootView, id);
      if (endGroup == null) {
        break missingId;
      }

      id = R.id.end_tv;
      AppCompatTextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.interval_group;
      LinearLayoutCompat intervalGroup = ViewBindings.findChildViewById(rootView, id);
      if (intervalGroup == null) {
        break missingId;
      }

      id = R.id.interval_tv;
      AppCompatTextView intervalTv = ViewBindings.findChildViewById(rootView, id);
      if (intervalTv == null) {
        break missingId;
      }

      id = R.id.setting_container;
      LinearLayoutCompat settingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingContainer == null) {
        break missingId;
      }

      id = R.id.start_group;
      LinearLayoutCompat startGroup = ViewBindings.findChildViewById(rootView, id);
      if (startGroup == null) {
        break missingId;
      }

      id = R.id.start_tv;
      AppCompatTextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      // This layout's title bar uses the id title_bar, not title_container as in the other layouts
      // here, which is why the field is titleBar.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.water_switch;
      AppCompatImageView waterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (waterSwitch == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the cast assumes the top view is a
      // LinearLayoutCompat.
      return new ActivityWaterSettingBinding((LinearLayoutCompat) rootView, endGroup, endTv,
          intervalGroup, intervalTv, settingContainer, startGroup, startTv, titleBar, waterSwitch);
    }
    // Turns the failed id into a name such as com.soltano.lightfasting:id/water_switch, so the
    // message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
