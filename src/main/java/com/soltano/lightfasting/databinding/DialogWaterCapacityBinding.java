/*
 * Binds the dialog_water_capacity tree to a LinearLayoutCompat root and five children: cancel and
 * confirm text views, a title, a NumberTextLayout and a RulerView from the app's ruler widget
 * package. Inflation ends in bind, which resolves the five ids in alphabetical field order. It
 * either returns a full instance or throws NullPointerException naming the first missing id.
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
import com.soltano.lightfasting.widget.ruler.NumberTextLayout;
import com.soltano.lightfasting.widget.ruler.RulerView;

public final class DialogWaterCapacityBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * The number_text element must be a NumberTextLayout or subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final NumberTextLayout numberText;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Same rule for water_cup_ruler: it must be a RulerView or subclass.
   */
  @NonNull
  public final RulerView waterCupRuler;

  /**
   * Stores the six views unchecked; bind is where their presence is verified.
   */
  public DialogWaterCapacityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull NumberTextLayout numberText, @NonNull AppCompatTextView titleView,
      @NonNull RulerView waterCupRuler) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.numberText = numberText;
    this.titleView = titleView;
    this.waterCupRuler = waterCupRuler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the addView below is the sole attachment, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_water_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterCapacityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with cancel_button, confirm_button and number_text found but title_view missing, id
    // is R.id.title_view when the block ends and water_cup_ruler is never searched.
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

      id = R.id.number_text;
      NumberTextLayout numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.water_cup_ruler;
      RulerView waterCupRuler = ViewBindings.findChildViewById(rootView, id);
      if (waterCupRuler == null) {
        break missingId;
      }

      // Root must be a LinearLayoutCompat, otherwise ClassCastException is thrown here.
      return new DialogWaterCapacityBinding((LinearLayoutCompat) rootView, cancelButton,
          confirmButton, numberText, titleView, waterCupRuler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
