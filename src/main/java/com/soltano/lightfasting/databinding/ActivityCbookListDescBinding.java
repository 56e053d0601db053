/*
 * Wraps the activity_cbook_list_desc layout in an object holding its FrameLayout root and twelve
 * child views: text views, image views, a LinearLayoutCompat and a plain View. inflate builds the
 * tree and passes it to bind; bind can also be applied to a root from elsewhere. bind searches for
 * every required ID in a fixed order and constructs the holder only when all twelve are present.
 * Any absent view ends the search with an exception naming it, so every field of a constructed
 * instance refers to a found view.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class ActivityCbookListDescBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cbookCenterContentControl;

  @NonNull
  public final AppCompatTextView cbookCenterLeftTitle;

  /**
   * Typed only as View, so any kind of view carrying this ID is accepted and no cast can fail for
   * it.
   */
  @NonNull
  public final View cbookCenterLine;

  @NonNull
  public final AppCompatTextView cbookCenterTitle;

  @NonNull
  public final AppCompatTextView cbookContentContent;

  @NonNull
  public final AppCompatTextView cbookContentDesc;

  @NonNull
  public final AppCompatTextView cbookContentLevel;

  @NonNull
  public final AppCompatImageView cbookContentTag;

  @NonNull
  public final AppCompatTextView cbookContentTime;

  @NonNull
  public final LinearLayoutCompat cbookDescContent1;

  @NonNull
  public final ImageView cbookDescCoverTitle;

  @NonNull
  public final AppCompatImageView leftBack;

  /**
   * The constructor only assigns fields. Its parameter order matches the argument order in bind,
   * and because several parameters share the AppCompatTextView type, swapping two of them would
   * still compile but bind the wrong views.
   */
  public ActivityCbookListDescBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cbookCenterContentControl,
      @NonNull AppCompatTextView cbookCenterLeftTitle, @NonNull View cbookCenterLine,
      @NonNull AppCompatTextView cbookCenterTitle, @NonNull AppCompatTextView cbookContentContent,
      @NonNull AppCompatTextView cbookContentDesc, @NonNull AppCompatTextView cbookContentLevel,
      @NonNull AppCompatImageView cbookContentTag, @NonNull AppCompatTextView cbookContentTime,
      @NonNull LinearLayoutCompat cbookDescContent1, @NonNull ImageView cbookDescCoverTitle,
      @NonNull AppCompatImageView leftBack) {
    this.rootView = rootView;
    this.cbookCenterContentControl = cbookCenterContentControl;
    this.cbookCenterLeftTitle = cbookCenterLeftTitle;
    this.cbookCenterLine = cbookCenterLine;
    this.cbookCenterTitle = cbookCenterTitle;
    this.cbookContentContent = cbookContentContent;
    this.cbookContentDesc = cbookContentDesc;
    this.cbookContentLevel = cbookContentLevel;
    this.cbookContentTag = cbookContentTag;
    this.cbookContentTime = cbookContentTime;
    this.cbookDescContent1 = cbookDescContent1;
    this.cbookDescCoverTitle = cbookDescCoverTitle;
    this.leftBack = leftBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCbookListDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container to take layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbookListDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root for bind. When
    // attachToParent is true, the parent is attached afterwards.
    View root = inflater.inflate(R.layout.activity_cbook_list_desc, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCbookListDescBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups share one error path. id is reassigned just before each search, so at any
    // break it names the first view not found. For example, if the first four are present and
    // cbook_content_content is absent, id is R.id.cbook_content_content and the last seven lookups
    // are skipped.
    missingId: {
      id = R.id.cbook_center_content_control;
      // The search covers the descendants beneath rootView, not rootView itself, so a root
      // carrying this ID would not satisfy the lookup.
      AppCompatTextView cbookCenterContentControl = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterContentControl == null) {
        break missingId;
      }

      id = R.id.cbook_center_left_title;
      AppCompatTextView cbookCenterLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterLeftTitle == null) {
        break missingId;
      }

      id = R.id.cbook_center_line;
      View cbookCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterLine == null) {
        break missingId;
      }

      id = R.id.cbook_center_title;
      AppCompatTextView cbookCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterTitle == null) {
        break missingId;
      }

      id = R.id.cbook_content_content;
      AppCompatTextView cbookContentContent = ViewBindings.findChildViewById(rootView, id);
      if (cbookContentContent == null) {
        break missingId;
      }

      id = R.id.cbook_content_desc;
      AppCompatTextView cbookContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (cbookContentDesc == null) {
        break missingId;
      }

      id = R.id.cbook_content_level;
      AppCompatTextView cbookContentLevel = ViewBindings.findChildViewById(rootView, id);
      if (cbookContentLevel == null) {
        break missingId;
      }

      id = R.id.cbook_content_tag;
      AppCompatImageView cbookContentTag = ViewBindings.findChildViewById(rootView, id);
      if (cbookContentTag == null) {
        break missingId;
      }

      id = R.id.cbook_content_time;
      AppCompatTextView cbookContentTime = ViewBindings.findChildViewById(rootView, id);
      if (cbookContentTime == null) {
        break missingId;
      }

      id = R.id.cbook_desc_content1;
      // The assignment casts to LinearLayoutCompat, so a view of another type under this ID throws
      // a ClassCastException rather than the missing-view error.
      LinearLayoutCompat cbookDescContent1 = ViewBindings.findChildViewById(rootView, id);
      if (cbookDescContent1 == null) {
        break missingId;
      }

      id = R.id.cbook_desc_cover_title;
      ImageView cbookDescCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookDescCoverTitle == null) {
        break missingId;
      }

      id = R.id.left_back;
      AppCompatImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The root cast to FrameLayout throws a
      // ClassCastException if the layout's root is some other type.
      return new ActivityCbookListDescBinding((FrameLayout) rootView, cbookCenterContentControl,
          cbookCenterLeftTitle, cbookCenterLine, cbookCenterTitle, cbookContentContent,
          cbookContentDesc, cbookContentLevel, cbookContentTag, cbookContentTime, cbookDescContent1,
          cbookDescCoverTitle, leftBack);
    }
    // Reports the ID as a package:type/entry name, e.g. ending in id/cbook_content_content.
    // getResourceName throws Resources.NotFoundException for an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
