/*
 * Binds the empty_status_layout layout, whose LinearLayoutCompat root holds the img_no_data image
 * and the textView4 text. inflate builds the tree and passes it to bind, which looks up both
 * children and throws if either is absent.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class EmptyStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgNoData;

  @NonNull
  public final TextView textView4;

  public EmptyStatusLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgNoData, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root comes back, then adds it to parent only when asked.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.empty_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStatusLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports img_no_data if the image is absent, or
    // textView4 if only the text is.
    missingId: {
      id = R.id.img_no_data;
      AppCompatImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new EmptyStatusLayoutBinding((LinearLayoutCompat) rootView, imgNoData, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
