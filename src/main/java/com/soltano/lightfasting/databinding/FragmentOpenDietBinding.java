/*
 * Binds the fragment_open_diet layout, exposing its root LinearLayoutCompat and two
 * AppCompatTextView children. The inflate methods build the tree and pass it to bind, which looks
 * up open_now and then talk_later. If either is absent, bind fails with a NullPointerException.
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

public final class FragmentOpenDietBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView openNow;

  @NonNull
  public final AppCompatTextView talkLater;

  /**
   * Both text views share a type, so swapping the arguments compiles but binds each field to the
   * other view.
   */
  public FragmentOpenDietBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView openNow, @NonNull AppCompatTextView talkLater) {
    this.rootLayout = rootView;
    this.openNow = openNow;
    this.talkLater = talkLater;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentOpenDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs; addView attaches
    // it afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_open_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenDietBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // open_now is checked first, so if both views are absent the error names open_now.
      id = R.id.open_now;
      AppCompatTextView openNow = ViewBindings.findChildViewById(rootView, id);
      if (openNow == null) {
        break missingId;
      }

      id = R.id.talk_later;
      AppCompatTextView talkLater = ViewBindings.findChildViewById(rootView, id);
      if (talkLater == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a
      // LinearLayoutCompat.
      return new FragmentOpenDietBinding((LinearLayoutCompat) rootView, openNow, talkLater);
    }
    // id holds whichever of the two ids failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
