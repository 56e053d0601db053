/*
 * Holds the views of activity_fasting_state: a root LinearLayoutCompat, a BloodStateView, a
 * description text, a RecyclerView, a NumberUnitView and a CommonTitleBar. inflate creates the
 * tree without attaching it through the inflater and passes its root to bind. bind looks the five
 * children up in a fixed order and throws on the first one absent, so a returned instance has
 * every field set.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;
import com.soltano.lightfasting.widget.bloodstate.BloodStateView;
import com.soltano.lightfasting.widget.common.NumberUnitView;

public final class ActivityFastingStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BloodStateView bloodState;

  @NonNull
  public final AppCompatTextView stateDesc;

  @NonNull
  public final RecyclerView stateRecycle;

  @NonNull
  public final NumberUnitView stateTime;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityFastingStateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BloodStateView bloodState, @NonNull AppCompatTextView stateDesc,
      @NonNull RecyclerView stateRecycle, @NonNull NumberUnitView stateTime,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.bloodState = bloodState;
    this.stateDesc = stateDesc;
    this.stateRecycle = stateRecycle;
    this.stateTime = stateTime;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind must receive. The optional addView then attaches it, and
    // with attachToParent true a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_fasting_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingStateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets every failed lookup share one exit. Since the block's last statement
    // returns, the code after it runs only after a break.
    missingId: {
      id = R.id.blood_state;
      BloodStateView bloodState = ViewBindings.findChildViewById(rootView, id);
      if (bloodState == null) {
        break missingId;
      }

      id = R.id.state_desc;
      AppCompatTextView stateDesc = ViewBindings.findChildViewById(rootView, id);
      if (stateDesc == null) {
        break missingId;
      }

      id = R.id.state_recycle;
      RecyclerView stateRecycle = ViewBindings.findChildViewById(rootView, id);
      if (stateRecycle == null) {
        break missingId;
      }

      id = R.id.state_time;
      NumberUnitView stateTime = ViewBindings.findChildViewById(rootView, id);
      if (stateTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityFastingStateBinding((LinearLayoutCompat) rootView, bloodState, stateDesc,
          stateRecycle, stateTime, titleBar);
    }
    // getResourceName turns the int id into a readable name of the form package:id/state_recycle,
    // so the exception points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
