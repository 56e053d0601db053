/*
 * Holds the food note screen's views: a finish button text view, a description field, a
 * NineGridView and the title bar, with the LinearLayoutCompat root. inflate builds the layout and
 * passes it to bind, which looks each child up by id in a fixed order. A missing child ends the
 * lookup early and raises a NullPointerException carrying that child's resource name, so a binding
 * that is returned has no null fields.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;
import com.soltano.lightfasting.widget.ngv.NineGridView;

public final class ActivityFoodNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnRecordAddFinish;

  @NonNull
  public final AppCompatEditText editDesc;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityFoodNoteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnRecordAddFinish, @NonNull AppCompatEditText editDesc,
      @NonNull NineGridView nineGridView, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.btnRecordAddFinish = btnRecordAddFinish;
    this.editDesc = editDesc;
    this.nineGridView = nineGridView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached and its root has no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by calling addView after inflation rather than through the
    // inflater, so a true value with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_food_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodNoteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces four separate throw sites: every failed lookup breaks out to the
    // shared code below, and id still names the view that failed.
    missingId: {
      id = R.id.btn_record_add_finish;
      AppCompatTextView btnRecordAddFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAddFinish == null) {
        break missingId;
      }

      id = R.id.editDesc;
      AppCompatEditText editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.ninegridview;
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root is cast to the
      // LinearLayoutCompat type that getRoot returns.
      return new ActivityFoodNoteBinding((LinearLayoutCompat) rootView, btnRecordAddFinish,
          editDesc, nineGridView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
