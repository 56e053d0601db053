/*
 * Binds a list item layout under a LinearLayout root to typed fields. The layout holds a day
 * label, four text views named breakfast, lunch, tea and dinner, and three logo image views. Both
 * inflate overloads inflate R.layout.cbook_detail_list_item and pass the tree to bind. bind looks
 * up eight ids in order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class CbookDetailListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView breakfast;

  @NonNull
  public final AppCompatImageView coffeeLogo;

  @NonNull
  public final AppCompatTextView dinner;

  @NonNull
  public final AppCompatTextView itemDay;

  @NonNull
  public final AppCompatTextView lunch;

  @NonNull
  public final AppCompatTextView tea;

  @NonNull
  public final AppCompatImageView teaLogo;

  @NonNull
  public final AppCompatImageView waterLogo;

  /**
   * Accepts views without checks. Several parameters share a type, so a swapped argument would
   * still compile; the parameter order here must match the argument order in bind.
   */
  public CbookDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView breakfast, @NonNull AppCompatImageView coffeeLogo,
      @NonNull AppCompatTextView dinner, @NonNull AppCompatTextView itemDay,
      @NonNull AppCompatTextView lunch, @NonNull AppCompatTextView tea,
      @NonNull AppCompatImageView teaLogo, @NonNull AppCompatImageView waterLogo) {
    this.rootView = rootView;
    this.breakfast = breakfast;
    this.coffeeLogo = coffeeLogo;
    this.dinner = dinner;
    this.itemDay = itemDay;
    this.lunch = lunch;
    this.tea = tea;
    this.teaLogo = teaLogo;
    this.waterLogo = waterLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbookDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static CbookDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only contributes layout params and the root is not added
    // to it yet.
    View root = inflater.inflate(R.layout.cbook_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbookDetailListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is updated before each one. If both coffee_logo
      // and tea are absent, the error names coffee_logo, because it is checked first.
      id = R.id.breakfast;
      AppCompatTextView breakfast = ViewBindings.findChildViewById(rootView, id);
      if (breakfast == null) {
        break missingId;
      }

      id = R.id.coffee_logo;
      AppCompatImageView coffeeLogo = ViewBindings.findChildViewById(rootView, id);
      if (coffeeLogo == null) {
        break missingId;
      }

      id = R.id.dinner;
      AppCompatTextView dinner = ViewBindings.findChildViewById(rootView, id);
      if (dinner == null) {
        break missingId;
      }

      id = R.id.item_day;
      AppCompatTextView itemDay = ViewBindings.findChildViewById(rootView, id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.lunch;
      AppCompatTextView lunch = ViewBindings.findChildViewById(rootView, id);
      if (lunch == null) {
        break missingId;
      }

      id = R.id.tea;
      AppCompatTextView tea = ViewBindings.findChildViewById(rootView, id);
      if (tea == null) {
        break missingId;
      }

      id = R.id.tea_logo;
      AppCompatImageView teaLogo = ViewBindings.findChildViewById(rootView, id);
      if (teaLogo == null) {
        break missingId;
      }

      id = R.id.water_logo;
      AppCompatImageView waterLogo = ViewBindings.findChildViewById(rootView, id);
      if (waterLogo == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must be a LinearLayout, or this
      // cast throws a ClassCastException.
      return new CbookDetailListItemBinding((LinearLayout) rootView, breakfast, coffeeLogo, dinner,
          itemDay, lunch, tea, teaLogo, waterLogo);
    }
    // getResourceName converts the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
