/*
 * Gives typed access to the fragment_current_weight resource: a LinearLayoutCompat root with an
 * image view, a title, a RulerView and a NumberTextLayout. Both inflate overloads create the tree
 * and pass it to bind, which resolves the four children by id in a fixed order and throws for the
 * first one it cannot find, so no partial binding is ever returned.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.ruler.NumberTextLayout;
import com.soltano.lightfasting.widget.ruler.RulerView;

public final class FragmentCurrentWeightBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RulerView weightRuler;

  @NonNull
  public final NumberTextLayout weightView;

  public FragmentCurrentWeightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSex, @NonNull AppCompatTextView title,
      @NonNull RulerView weightRuler, @NonNull NumberTextLayout weightView) {
    this.rootView = rootView;
    this.ivSex = ivSex;
    this.title = title;
    this.weightRuler = weightRuler;
    this.weightView = weightView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than the inflater; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_current_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentWeightBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after any break, it names the view that was
    // missing; for example, if weight_ruler is absent, weight_view is never searched and the error
    // names weight_ruler.
    missingId: {
      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weight_ruler;
      RulerView weightRuler = ViewBindings.findChildViewById(rootView, id);
      if (weightRuler == null) {
        break missingId;
      }

      id = R.id.weight_view;
      NumberTextLayout weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root.
      return new FragmentCurrentWeightBinding((LinearLayoutCompat) rootView, ivSex, title,
          weightRuler, weightView);
    }
    // getResourceName renders the int id as package:type/name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
