/*
 * Binds a fasting-knowledge item: a LinearLayoutCompat root holding a title text and an expandable
 * description of the app's ExpandableTextView type. Callers either inflate through one of the
 * overloads or call bind on an existing tree. Both paths return a binding only when both children
 * are found, and otherwise throw with the missing id.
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
import com.soltano.lightfasting.widget.expand.ExpandableTextView;

public final class ItemFastingKnowledgeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Found by id know_desc. That view must be an ExpandableTextView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView knowDesc;

  @NonNull
  public final AppCompatTextView knowTitle;

  public ItemFastingKnowledgeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableTextView knowDesc, @NonNull AppCompatTextView knowTitle) {
    this.rootView = rootView;
    this.knowDesc = knowDesc;
    this.knowTitle = knowTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastingKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastingKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fasting_knowledge_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastingKnowledgeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The description is looked up before the title, so if both are missing the error names
      // know_desc.
      id = R.id.know_desc;
      ExpandableTextView knowDesc = ViewBindings.findChildViewById(rootView, id);
      if (knowDesc == null) {
        break missingId;
      }

      id = R.id.know_title;
      AppCompatTextView knowTitle = ViewBindings.findChildViewById(rootView, id);
      if (knowTitle == null) {
        break missingId;
      }

      return new ItemFastingKnowledgeLayoutBinding((LinearLayoutCompat) rootView, knowDesc,
          knowTitle);
    }
    // id is the last value assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
