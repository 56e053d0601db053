/*
 * Binds the activity_fasting_knowledge layout: a LinearLayoutCompat root holding a RecyclerView
 * and a CommonTitleBar. bind looks both up by ID and returns a binding only when both exist;
 * otherwise it throws, naming the first missing ID.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;

public final class ActivityFastingKnowledgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView knowRecycle;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityFastingKnowledgeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView knowRecycle, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.knowRecycle = knowRecycle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; when attachToParent is
    // true, parent must be non-null before addView.
    View root = inflater.inflate(R.layout.activity_fasting_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // know_recycle is looked up first, so if both IDs are missing the message names
      // know_recycle, not title_bar.
      id = R.id.know_recycle;
      RecyclerView knowRecycle = ViewBindings.findChildViewById(rootView, id);
      if (knowRecycle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new ActivityFastingKnowledgeBinding((LinearLayoutCompat) rootView, knowRecycle,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
