/*
 * Binds the plan start time dialog layout, including its WeekDatePickerView. inflate builds the
 * tree from R.layout.dialog_plan_start_time_layout and delegates to bind. bind finds the four
 * children by id in a fixed order and throws on the first one missing, so a returned binding never
 * holds a null field. The root must be a LinearLayoutCompat, or the cast in bind fails.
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
import com.soltano.lightfasting.widget.picker.WeekDatePickerView;

public final class DialogPlanStartTimeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * The only custom widget in this layout. If the view under plan_date_pick is not a
   * WeekDatePickerView, the assignment in bind throws ClassCastException rather than breaking to
   * the missing-id path.
   */
  @NonNull
  public final WeekDatePickerView planDatePick;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Three of the arguments are AppCompatTextView, so a reordered call still compiles. The order
   * must match the call in bind: cancel, confirm, picker, title.
   */
  public DialogPlanStartTimeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull WeekDatePickerView planDatePick, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.planDatePick = planDatePick;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanStartTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanStartTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_plan_start_time_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanStartTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first absent id. Example: if plan_date_pick is missing, both buttons are found,
    // id becomes plan_date_pick, and title_view is never searched.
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

      id = R.id.plan_date_pick;
      WeekDatePickerView planDatePick = ViewBindings.findChildViewById(rootView, id);
      if (planDatePick == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new DialogPlanStartTimeLayoutBinding((LinearLayoutCompat) rootView, cancelButton,
          confirmButton, planDatePick, titleView);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
