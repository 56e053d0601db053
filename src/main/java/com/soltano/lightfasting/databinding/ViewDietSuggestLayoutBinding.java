/*
 * Binds the diet suggestion layout to typed fields: nine text views, six plain views, one
 * ExpandableLayout and the root, which is also exposed as dietWindow. Inflate creates the layout
 * and hands its root to bind. Bind checks fifteen child ids one after another and gives up at the
 * first one it cannot find, so the thrown message names only that id. On success the constructor
 * just copies the views into final fields.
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
import com.soltano.lightfasting.widget.expand.ExpandableLayout;

public final class ViewDietSuggestLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dietEssentials;

  @NonNull
  public final AppCompatTextView dietPoint;

  @NonNull
  public final AppCompatTextView dietPrecautions;

  @NonNull
  public final AppCompatTextView dietSuggest;

  /**
   * Refers to the same object as rootView, because bind assigns the root here instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayoutCompat dietWindow;

  @NonNull
  public final AppCompatTextView layoutExpand;

  @NonNull
  public final AppCompatTextView noticeEvent;

  /**
   * noticeLeft, noticeRight, pointLeft, pointRight, suggestLeft and suggestRight are typed only as
   * View, so callers get no text or layout methods on them without a cast.
   */
  @NonNull
  public final View noticeLeft;

  @NonNull
  public final View noticeRight;

  @NonNull
  public final AppCompatTextView planSuggest;

  @NonNull
  public final View pointLeft;

  @NonNull
  public final View pointRight;

  @NonNull
  public final AppCompatTextView suggestDesc;

  /**
   * Looked up by the suggest_expand id and typed as the app's ExpandableLayout.
   */
  @NonNull
  public final ExpandableLayout suggestExpand;

  @NonNull
  public final View suggestLeft;

  @NonNull
  public final View suggestRight;

  @NonNull
  public final AppCompatTextView suggestTitle;

  /**
   * The parameters follow field order, and the constructor checks none of them. Direct callers
   * must pass dietWindow as the same view as rootView to match what bind produces.
   */
  public ViewDietSuggestLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dietEssentials, @NonNull AppCompatTextView dietPoint,
      @NonNull AppCompatTextView dietPrecautions, @NonNull AppCompatTextView dietSuggest,
      @NonNull LinearLayoutCompat dietWindow, @NonNull AppCompatTextView layoutExpand,
      @NonNull AppCompatTextView noticeEvent, @NonNull View noticeLeft,
      @NonNull View noticeRight, @NonNull AppCompatTextView planSuggest, @NonNull View pointLeft,
      @NonNull View pointRight, @NonNull AppCompatTextView suggestDesc,
      @NonNull ExpandableLayout suggestExpand, @NonNull View suggestLeft,
      @NonNull View suggestRight, @NonNull AppCompatTextView suggestTitle) {
    this.rootView = rootView;
    this.dietEssentials = dietEssentials;
    this.dietPoint = dietPoint;
    this.dietPrecautions = dietPrecautions;
    this.dietSuggest = dietSuggest;
    this.dietWindow = dietWindow;
    this.layoutExpand = layoutExpand;
    this.noticeEvent = noticeEvent;
    this.noticeLeft = noticeLeft;
    this.noticeRight = noticeRight;
    this.planSuggest = planSuggest;
    this.pointLeft = pointLeft;
    this.pointRight = pointRight;
    this.suggestDesc = suggestDesc;
    this.suggestExpand = suggestExpand;
    this.suggestLeft = suggestLeft;
    this.suggestRight = suggestRight;
    this.suggestTitle = suggestTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDietSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDietSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the root use the parent's layout
    // parameters, while still returning the root for bind.
    View root = inflater.inflate(R.layout.view_diet_suggest_layout, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDietSuggestLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The order of lookups decides which id is reported. For example, if both diet_point and
    // suggest_title are missing, the break happens at diet_point and the exception names
    // diet_point.
    missingId: {
      id = R.id.diet_essentials;
      AppCompatTextView dietEssentials = ViewBindings.findChildViewById(rootView, id);
      if (dietEssentials == null) {
        break missingId;
      }

      id = R.id.diet_point;
      AppCompatTextView dietPoint = ViewBindings.findChildViewById(rootView, id);
      if (dietPoint == null) {
        break missingId;
      }

      id = R.id.diet_precautions;
      AppCompatTextView dietPrecautions = ViewBindings.findChildViewById(rootView, id);
      if (dietPrecautions == null) {
        break missingId;
      }

      id = R.id.diet_suggest;
      AppCompatTextView dietSuggest = ViewBindings.findChildViewById(rootView, id);
      if (dietSuggest == null) {
        break missingId;
      }

      // No lookup happens here; the root is cast directly. The cast throws ClassCastException if
      // the layout root is not a LinearLayoutCompat, before any later id is checked.
      LinearLayoutCompat dietWindow = (LinearLayoutCompat) rootView;

      id = R.id.layout_expand;
      AppCompatTextView layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.notice_event;
      AppCompatTextView noticeEvent = ViewBindings.findChildViewById(rootView, id);
      if (noticeEvent == null) {
        break missingId;
      }

      id = R.id.notice_left;
      View noticeLeft = ViewBindings.findChildViewById(rootView, id);
      if (noticeLeft == null) {
        break missingId;
      }

      id = R.id.notice_right;
      View noticeRight = ViewBindings.findChildViewById(rootView, id);
      if (noticeRight == null) {
        break missingId;
      }

      id = R.id.plan_suggest;
      AppCompatTextView planSuggest = ViewBindings.findChildViewById(rootView, id);
      if (planSuggest == null) {
        break missingId;
      }

      id = R.id.point_left;
      View pointLeft = ViewBindings.findChildViewById(rootView, id);
      if (pointLeft == null) {
        break missingId;
      }

      id = R.id.point_right;
      View pointRight = ViewBindings.findChildViewById(rootView, id);
      if (pointRight == null) {
        break missingId;
      }

      id = R.id.suggest_desc;
      AppCompatTextView suggestDesc = ViewBindings.findChildViewById(rootView, id);
      if (suggestDesc == null) {
        break missingId;
      }

      id = R.id.suggest_expand;
      // The generic lookup returns whatever type is assigned, so a view with this id that is not
      // an ExpandableLayout would fail with a ClassCastException and not with the missing-id
      // message.
      ExpandableLayout suggestExpand = ViewBindings.findChildViewById(rootView, id);
      if (suggestExpand == null) {
        break missingId;
      }

      id = R.id.suggest_left;
      View suggestLeft = ViewBindings.findChildViewById(rootView, id);
      if (suggestLeft == null) {
        break missingId;
      }

      id = R.id.suggest_right;
      View suggestRight = ViewBindings.findChildViewById(rootView, id);
      if (suggestRight == null) {
        break missingId;
      }

      id = R.id.suggest_title;
      AppCompatTextView suggestTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestTitle == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as dietWindow.
      return new ViewDietSuggestLayoutBinding((LinearLayoutCompat) rootView, dietEssentials,
          dietPoint, dietPrecautions, dietSuggest, dietWindow, layoutExpand, noticeEvent, noticeLeft,
          noticeRight, planSuggest, pointLeft, pointRight, suggestDesc, suggestExpand, suggestLeft,
          suggestRight, suggestTitle);
    }
    // Only reached through a break, when id still holds the id of the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
