/*
 * Gives typed access to the views of the activity_today_eat_what layout, so callers need no
 * lookups or casts of their own. Either inflate overload builds the view tree and hands its top
 * view to bind, and bind can also be called alone on a tree built elsewhere. bind looks up seven
 * required children by id in a fixed order. It then either returns a binding that holds all of
 * them, with the top view as root, or throws naming the first id it could not find. The fields are
 * final, so a binding points at the same views for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;

public final class ActivityTodayEatWhatBinding implements ViewBinding {
  /**
   * The top view of the inflated layout: the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatTextView foodImageText;

  @NonNull
  public final AppCompatImageView foodImageView;

  @NonNull
  public final AppCompatTextView foodLevel;

  @NonNull
  public final LinearLayoutCompat foodNameGroup;

  @NonNull
  public final AppCompatImageView startButton;

  @NonNull
  public final CommonTitleBar titleContainer;

  /**
   * Stores the views as given, without checking them; bind calls it only after every lookup has
   * returned non-null.
   */
  public ActivityTodayEatWhatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatTextView foodImageText,
      @NonNull AppCompatImageView foodImageView, @NonNull AppCompatTextView foodLevel,
      @NonNull LinearLayoutCompat foodNameGroup, @NonNull AppCompatImageView startButton,
      @NonNull CommonTitleBar titleContainer) {
    this.root = rootView;
    this.contentView = contentView;
    this.foodImageText = foodImageText;
    this.foodImageView = foodImageView;
    this.foodLevel = foodLevel;
    this.foodNameGroup = foodNameGroup;
    this.startButton = startButton;
    this.titleContainer = titleContainer;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Builds the layout with no parent, so the root's own layout_ attributes in the XML are dropped
   * rather than turned into layout params.
   */
  @NonNull
  public static ActivityTodayEatWhatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayEatWhatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the call returning the new view rather than the
    // parent. A non-null parent still turns the root's layout_ attributes into layout params, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_today_eat_what, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayEatWhatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the first
      // null ends the block, and later views are never searched.
      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.food_image_text;
      AppCompatTextView foodImageText = ViewBindings.findChildViewById(rootView, id);
      if (foodImageText == null) {
        break missingId;
      }

      id = R.id.food_image_view;
      AppCompatImageView foodImageView = ViewBindings.findChildViewById(rootView, id);
      if (foodImageView == null) {
        break missingId;
      }

      id = R.id.food_level;
      AppCompatTextView foodLevel = ViewBindings.findChildViewById(rootView, id);
      if (foodLevel == null) {
        break missingId;
      }

      id = R.id.food_name_group;
      LinearLayoutCompat foodNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (foodNameGroup == null) {
        break missingId;
      }

      id = R.id.start_button;
      AppCompatImageView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title_container;
      CommonTitleBar titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast expects the layout's top view to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityTodayEatWhatBinding((ConstraintLayout) rootView, contentView,
          foodImageText, foodImageView, foodLevel, foodNameGroup, startButton, titleContainer);
    }
    // Turns the numeric id into its resource name so the error names the view, as in
    // "com.soltano.lightfasting:id/food_level".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
