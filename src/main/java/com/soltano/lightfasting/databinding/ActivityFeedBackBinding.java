/*
 * Wraps the inflated feedback layout and keeps typed references to its email field, content field,
 * title bar and submit text view, so callers skip repeated id lookups. Both inflate overloads end
 * in bind, which resolves each required child by id and throws if any is absent, so a returned
 * binding has every field set. getRoot returns the LinearLayoutCompat root for setContentView or
 * for adding to another container.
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

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText meSubContent;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCommit;

  public ActivityFeedBackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText meSubContent,
      @NonNull CommonTitleBar titleBar, @NonNull AppCompatTextView tvCommit) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.meSubContent = meSubContent;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, while attaching
    // is done by hand below; for that reason attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after any break it still holds the first id that was
    // not found, and the exception below names that view's resource; if only me_sub_content is
    // absent, the message ends with its resource name.
    missingId: {
      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.me_sub_content;
      AppCompatEditText meSubContent = ViewBindings.findChildViewById(rootView, id);
      if (meSubContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; a root of another type fails
      // here with ClassCastException.
      return new ActivityFeedBackBinding((LinearLayoutCompat) rootView, etEmail, meSubContent,
          titleBar, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
