/*
 * Gives typed access to the fragment_learn_fasting layout: three description texts, a
 * NestRadioGroup, three NestRadioLayout views, three AppCompatImageView views and four title texts
 * under a LinearLayoutCompat root. The inflate methods build the tree and pass it to bind. bind
 * looks up all fourteen children in a fixed order and calls the constructor only when every one is
 * found. If any child is absent it throws a NullPointerException naming the first missing id, and
 * no binding object is produced.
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
import com.soltano.lightfasting.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

public final class FragmentLearnFastingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView desc1Text;

  @NonNull
  public final AppCompatTextView desc2Text;

  @NonNull
  public final AppCompatTextView desc3Text;

  @NonNull
  public final NestRadioGroup fastingGroup;

  @NonNull
  public final AppCompatImageView fewLogo;

  @NonNull
  public final NestRadioLayout fewTimesState;

  @NonNull
  public final AppCompatImageView guruLogo;

  @NonNull
  public final NestRadioLayout guruState;

  @NonNull
  public final AppCompatImageView noviceLogo;

  @NonNull
  public final NestRadioLayout noviceState;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleText1;

  @NonNull
  public final AppCompatTextView titleText2;

  @NonNull
  public final AppCompatTextView titleText3;

  /**
   * Several arguments share a type, such as the three desc texts, the four titles and the three
   * logos. Swapping two of them still compiles but wires the wrong views, so the argument order
   * must stay aligned with the order bind passes them.
   */
  public FragmentLearnFastingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView desc1, @NonNull AppCompatTextView desc2,
      @NonNull AppCompatTextView desc3, @NonNull NestRadioGroup fastingGroup,
      @NonNull AppCompatImageView fewLogo, @NonNull NestRadioLayout fewTimesState,
      @NonNull AppCompatImageView guruLogo, @NonNull NestRadioLayout guruState,
      @NonNull AppCompatImageView noviceLogo, @NonNull NestRadioLayout noviceState,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3) {
    this.rootLayout = rootView;
    this.desc1Text = desc1;
    this.desc2Text = desc2;
    this.desc3Text = desc3;
    this.fastingGroup = fastingGroup;
    this.fewLogo = fewLogo;
    this.fewTimesState = fewTimesState;
    this.guruLogo = guruLogo;
    this.guruState = guruState;
    this.noviceLogo = noviceLogo;
    this.noviceState = noviceState;
    this.titleText = title;
    this.titleText1 = title1;
    this.titleText2 = title2;
    this.titleText3 = title3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentLearnFastingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnFastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root. That root is what bind
    // needs; with attach true the inflater would return the parent. Attachment is therefore done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_learn_fasting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnFastingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out of this block leaves id on the
    // first view not found. For example, if desc1 through fasting_group are present but few_logo
    // is absent, the block exits with id equal to R.id.few_logo and the later views are never
    // looked up.
    missingId: {
      id = R.id.desc1;
      // findChildViewById returns null for an absent id. A view of another class causes a
      // ClassCastException at this assignment instead of a null result.
      AppCompatTextView desc1Text = ViewBindings.findChildViewById(rootView, id);
      if (desc1Text == null) {
        break missingId;
      }

      id = R.id.desc2;
      AppCompatTextView desc2Text = ViewBindings.findChildViewById(rootView, id);
      if (desc2Text == null) {
        break missingId;
      }

      id = R.id.desc3;
      AppCompatTextView desc3Text = ViewBindings.findChildViewById(rootView, id);
      if (desc3Text == null) {
        break missingId;
      }

      id = R.id.fasting_group;
      NestRadioGroup fastingGroup = ViewBindings.findChildViewById(rootView, id);
      if (fastingGroup == null) {
        break missingId;
      }

      id = R.id.few_logo;
      AppCompatImageView fewLogo = ViewBindings.findChildViewById(rootView, id);
      if (fewLogo == null) {
        break missingId;
      }

      id = R.id.few_times_state;
      NestRadioLayout fewTimesState = ViewBindings.findChildViewById(rootView, id);
      if (fewTimesState == null) {
        break missingId;
      }

      id = R.id.guru_logo;
      AppCompatImageView guruLogo = ViewBindings.findChildViewById(rootView, id);
      if (guruLogo == null) {
        break missingId;
      }

      id = R.id.guru_state;
      NestRadioLayout guruState = ViewBindings.findChildViewById(rootView, id);
      if (guruState == null) {
        break missingId;
      }

      id = R.id.novice_logo;
      AppCompatImageView noviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (noviceLogo == null) {
        break missingId;
      }

      id = R.id.novice_state;
      NestRadioLayout noviceState = ViewBindings.findChildViewById(rootView, id);
      if (noviceState == null) {
        break missingId;
      }

      // The title ids share their R.id constants with any other layout that uses the same names.
      // The search is limited to this root, so only this tree's views are returned.
      id = R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView titleText3 = ViewBindings.findChildViewById(rootView, id);
      if (titleText3 == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeed. The cast requires the layout's top
      // element to be a LinearLayoutCompat and throws ClassCastException otherwise.
      return new FragmentLearnFastingBinding((LinearLayoutCompat) rootView, desc1Text, desc2Text,
          desc3Text, fastingGroup, fewLogo, fewTimesState, guruLogo, guruState, noviceLogo,
          noviceState, titleText, titleText1, titleText2, titleText3);
    }
    // Turns the stored id into its full resource name, so the exception message names the missing
    // view, such as one ending in id/guru_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
