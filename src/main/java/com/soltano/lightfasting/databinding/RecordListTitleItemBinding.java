/*
 * Holds the two views of a list title row, an arrow text view and a title text view, as typed
 * fields. inflate creates the row and passes its root to bind. bind looks up both children by id
 * and throws naming the first absent one. With only two lookups, a failed bind names either
 * eveningTitleArrow or eveningTitleView.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class RecordListTitleItemBinding implements ViewBinding {
  /**
   * Row root handed back by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView eveningTitleArrow;

  /**
   * The lookup result is assigned to this declared class, so a view with the right id but a plain
   * TextView type would fail with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView eveningTitleView;

  public RecordListTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eveningTitleArrow, @NonNull AppCompatTextView eveningTitleView) {
    this.rootView = rootView;
    this.eveningTitleArrow = eveningTitleArrow;
    this.eveningTitleView = eveningTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent because the add below dereferences it.
    View root = inflater.inflate(R.layout.record_list_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListTitleItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Looked up first, so if both ids are absent the error names eveningTitleArrow.
      id = R.id.eveningTitleArrow;
      TextView eveningTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (eveningTitleArrow == null) {
        break missingId;
      }

      id = R.id.eveningTitleView;
      AppCompatTextView eveningTitleView = ViewBindings.findChildViewById(rootView, id);
      if (eveningTitleView == null) {
        break missingId;
      }

      return new RecordListTitleItemBinding((LinearLayout) rootView, eveningTitleArrow,
          eveningTitleView);
    }
    // Reached only after a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
