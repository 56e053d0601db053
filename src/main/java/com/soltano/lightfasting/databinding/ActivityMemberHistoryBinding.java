/*
 * Binds the member history screen and gives typed access to its RecyclerView list and
 * CommonTitleBar. Both inflate overloads inflate R.layout.activity_member_history detached and
 * pass the root to bind; the one-argument form uses no parent. bind resolves each id among the
 * root's descendants. It then either builds the binding or throws a NullPointerException carrying
 * the missing id's resource name.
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

public final class ActivityMemberHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView historyRecycle;

  @NonNull
  public final CommonTitleBar titleBar;

  public ActivityMemberHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView historyRecycle, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.historyRecycle = historyRecycle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView rather than passed to inflate. That way bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_member_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // history_recycle is checked first. id keeps the last id tried, which is the missing one
    // whenever the block is left by break.
    missingId: {
      id = R.id.history_recycle;
      RecyclerView historyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after both
      // lookups succeed.
      return new ActivityMemberHistoryBinding((LinearLayoutCompat) rootView, historyRecycle,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
