/*
 * Wraps the record_emoji_item layout: a LinearLayout root holding an image view, two text views
 * and a NineGridImageView. inflate builds the tree and calls bind, which looks up the four
 * children in a fixed order. It stops at the first absent one and reports its resource name, or
 * otherwise builds the holder with every reference set.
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
import com.jaeger.ninegridimageview.NineGridImageView;

public final class RecordEmojiItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView emojiImage;

  @NonNull
  public final AppCompatTextView foodTitleDesc;

  @NonNull
  public final AppCompatTextView foodTitleTime;

  @NonNull
  public final NineGridImageView gridView;

  public RecordEmojiItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView emojiImage, @NonNull AppCompatTextView foodTitleDesc,
      @NonNull AppCompatTextView foodTitleTime, @NonNull NineGridImageView gridView) {
    this.rootView = rootView;
    this.emojiImage = emojiImage;
    this.foodTitleDesc = foodTitleDesc;
    this.foodTitleTime = foodTitleTime;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, so bind receives the layout's own root. addView below
    // attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.record_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordEmojiItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.emoji_image;
      AppCompatImageView emojiImage = ViewBindings.findChildViewById(rootView, id);
      if (emojiImage == null) {
        break missingId;
      }

      id = R.id.food_title_desc;
      AppCompatTextView foodTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (foodTitleDesc == null) {
        break missingId;
      }

      id = R.id.food_title_time;
      AppCompatTextView foodTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (foodTitleTime == null) {
        break missingId;
      }

      // Example: if the three earlier views exist but grid_view does not, id is grid_view when the
      // break fires, so the exception names grid_view.
      id = R.id.grid_view;
      NineGridImageView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout, or the cast
      // throws.
      return new RecordEmojiItemBinding((LinearLayout) rootView, emojiImage, foodTitleDesc,
          foodTitleTime, gridView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
