/*
 * Wraps an inflated numeric keypad layout and gives typed references to its ten digit keys, its
 * decimal point key and its delete key. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind directly on a view tree they already hold. bind looks up each
 * child view in a fixed order and builds the binding only once every lookup has succeeded, so
 * every field of an instance returned by bind is non-null. The object holds no other state; once
 * built, it is just a set of final view references.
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

public final class InputKeyboardLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it is given to this type, so the layout's
   * root must be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The digit keys keyboard0 through keyboard9 are text views. bind looks them up by ids
   * keyboard_0 to keyboard_9 in ascending order.
   */
  @NonNull
  public final AppCompatTextView keyboard0;

  @NonNull
  public final AppCompatTextView keyboard1;

  @NonNull
  public final AppCompatTextView keyboard2;

  @NonNull
  public final AppCompatTextView keyboard3;

  @NonNull
  public final AppCompatTextView keyboard4;

  @NonNull
  public final AppCompatTextView keyboard5;

  @NonNull
  public final AppCompatTextView keyboard6;

  @NonNull
  public final AppCompatTextView keyboard7;

  @NonNull
  public final AppCompatTextView keyboard8;

  @NonNull
  public final AppCompatTextView keyboard9;

  /**
   * The delete key is the only image view among the keys, which is why its field type differs from
   * the digit and point keys.
   */
  @NonNull
  public final AppCompatImageView keyboardDel;

  @NonNull
  public final AppCompatTextView keyboardPoint;

  /**
   * Stores the given views without checking them. The non-null guarantee comes from bind, so code
   * that calls this constructor directly must supply real views itself.
   */
  public InputKeyboardLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView keyboard0, @NonNull AppCompatTextView keyboard1,
      @NonNull AppCompatTextView keyboard2, @NonNull AppCompatTextView keyboard3,
      @NonNull AppCompatTextView keyboard4, @NonNull AppCompatTextView keyboard5,
      @NonNull AppCompatTextView keyboard6, @NonNull AppCompatTextView keyboard7,
      @NonNull AppCompatTextView keyboard8, @NonNull AppCompatTextView keyboard9,
      @NonNull AppCompatImageView keyboardDel, @NonNull AppCompatTextView keyboardPoint) {
    this.rootView = rootView;
    this.keyboard0 = keyboard0;
    this.keyboard1 = keyboard1;
    this.keyboard2 = keyboard2;
    this.keyboard3 = keyboard3;
    this.keyboard4 = keyboard4;
    this.keyboard5 = keyboard5;
    this.keyboard6 = keyboard6;
    this.keyboard7 = keyboard7;
    this.keyboard8 = keyboard8;
    this.keyboard9 = keyboard9;
    this.keyboardDel = keyboardDel;
    this.keyboardPoint = keyboardPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InputKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here so that inflate returns the layout's own root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.input_keyboard_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputKeyboardLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first
      // one. For example, with keyboard_3 and keyboard_del both absent, id still holds
      // R.id.keyboard_3 when the block is left.
      id = R.id.keyboard_0;
      AppCompatTextView keyboard0 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard0 == null) {
        break missingId;
      }

      id = R.id.keyboard_1;
      AppCompatTextView keyboard1 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard1 == null) {
        break missingId;
      }

      id = R.id.keyboard_2;
      AppCompatTextView keyboard2 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard2 == null) {
        break missingId;
      }

      id = R.id.keyboard_3;
      AppCompatTextView keyboard3 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard3 == null) {
        break missingId;
      }

      id = R.id.keyboard_4;
      AppCompatTextView keyboard4 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard4 == null) {
        break missingId;
      }

      id = R.id.keyboard_5;
      AppCompatTextView keyboard5 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard5 == null) {
        break missingId;
      }

      id = R.id.keyboard_6;
      AppCompatTextView keyboard6 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard6 == null) {
        break missingId;
      }

      id = R.id.keyboard_7;
      AppCompatTextView keyboard7 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard7 == null) {
        break missingId;
      }

      id = R.id.keyboard_8;
      AppCompatTextView keyboard8 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard8 == null) {
        break missingId;
      }

      id = R.id.keyboard_9;
      AppCompatTextView keyboard9 = ViewBindings.findChildViewById(rootView, id);
      if (keyboard9 == null) {
        break missingId;
      }

      id = R.id.keyboard_del;
      AppCompatImageView keyboardDel = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDel == null) {
        break missingId;
      }

      id = R.id.keyboard_point;
      AppCompatTextView keyboardPoint = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayoutCompat. It runs
      // only after all twelve children have been found.
      return new InputKeyboardLayoutBinding((LinearLayoutCompat) rootView, keyboard0, keyboard1,
          keyboard2, keyboard3, keyboard4, keyboard5, keyboard6, keyboard7, keyboard8, keyboard9,
          keyboardDel, keyboardPoint);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
