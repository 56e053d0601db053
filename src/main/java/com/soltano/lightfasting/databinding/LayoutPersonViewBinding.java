/*
 * Wraps an inflated layout_person_view tree in an object holding typed, non-null references to its
 * ConstraintLayout root and nineteen child views, so callers can reach them without repeated
 * lookups. Either inflate overload creates the tree and passes it to bind, which finds every child
 * by id and builds the instance. bind can also be called directly on a tree inflated elsewhere.
 * All fields are final and set once in the constructor, so a binding describes only the tree it
 * was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class LayoutPersonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six text, six title and six view fields share the numbering 1 to 6 of their layout ids,
   * but nothing ties them together: bind looks each one up on its own.
   */
  @NonNull
  public final AppCompatTextView personItemText1;

  @NonNull
  public final AppCompatTextView personItemText2;

  @NonNull
  public final AppCompatTextView personItemText3;

  @NonNull
  public final AppCompatTextView personItemText4;

  @NonNull
  public final AppCompatTextView personItemText5;

  @NonNull
  public final AppCompatTextView personItemText6;

  @NonNull
  public final AppCompatTextView personItemTitle1;

  @NonNull
  public final AppCompatTextView personItemTitle2;

  @NonNull
  public final AppCompatTextView personItemTitle3;

  @NonNull
  public final AppCompatTextView personItemTitle4;

  @NonNull
  public final AppCompatTextView personItemTitle5;

  @NonNull
  public final AppCompatTextView personItemTitle6;

  @NonNull
  public final LinearLayoutCompat personItemView1;

  @NonNull
  public final LinearLayoutCompat personItemView2;

  @NonNull
  public final LinearLayoutCompat personItemView3;

  @NonNull
  public final LinearLayoutCompat personItemView4;

  @NonNull
  public final LinearLayoutCompat personItemView5;

  @NonNull
  public final LinearLayoutCompat personItemView6;

  @NonNull
  public final AppCompatImageView recordBtnIconAdd1;

  /**
   * Stores the references exactly as given. bind is the path that ensures every one was found, so
   * a caller using this constructor directly must pass views from the same tree itself.
   */
  public LayoutPersonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView personItemText1, @NonNull AppCompatTextView personItemText2,
      @NonNull AppCompatTextView personItemText3, @NonNull AppCompatTextView personItemText4,
      @NonNull AppCompatTextView personItemText5, @NonNull AppCompatTextView personItemText6,
      @NonNull AppCompatTextView personItemTitle1, @NonNull AppCompatTextView personItemTitle2,
      @NonNull AppCompatTextView personItemTitle3, @NonNull AppCompatTextView personItemTitle4,
      @NonNull AppCompatTextView personItemTitle5, @NonNull AppCompatTextView personItemTitle6,
      @NonNull LinearLayoutCompat personItemView1, @NonNull LinearLayoutCompat personItemView2,
      @NonNull LinearLayoutCompat personItemView3, @NonNull LinearLayoutCompat personItemView4,
      @NonNull LinearLayoutCompat personItemView5, @NonNull LinearLayoutCompat personItemView6,
      @NonNull AppCompatImageView recordBtnIconAdd1) {
    this.rootView = rootView;
    this.personItemText1 = personItemText1;
    this.personItemText2 = personItemText2;
    this.personItemText3 = personItemText3;
    this.personItemText4 = personItemText4;
    this.personItemText5 = personItemText5;
    this.personItemText6 = personItemText6;
    this.personItemTitle1 = personItemTitle1;
    this.personItemTitle2 = personItemTitle2;
    this.personItemTitle3 = personItemTitle3;
    this.personItemTitle4 = personItemTitle4;
    this.personItemTitle5 = personItemTitle5;
    this.personItemTitle6 = personItemTitle6;
    this.personItemView1 = personItemView1;
    this.personItemView2 = personItemView2;
    this.personItemView3 = personItemView3;
    this.personItemView4 = personItemView4;
    this.personItemView5 = personItemView5;
    this.personItemView6 = personItemView6;
    this.recordBtnIconAdd1 = recordBtnIconAdd1;
  }

  /**
   * Returns the concrete ConstraintLayout rather than a plain View, so callers get the root's real
   * type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. Use the three-argument form when the view will sit in a known parent.
   */
  @NonNull
  public static LayoutPersonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static LayoutPersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own top view and not
    // parent. parent is still passed so the inflater can build matching layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_person_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the nineteen ids. rootView is cast to ConstraintLayout
   * only after all lookups succeed, so a root of another type fails with a ClassCastException
   * rather than the missing-id message.
   */
  @NonNull
  public static LayoutPersonViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, and a null result breaks out of this labeled block with id
    // still on the failing lookup. Success returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      // Lookups go texts, then titles, then containers, then the icon. Example: if
      // person_item_text1 and person_item_text2 are found but person_item_text3 is not, the search
      // stops there and the message names person_item_text3, even if later ids are missing too.
      id = R.id.person_item_text1;
      AppCompatTextView personItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText1 == null) {
        break missingId;
      }

      id = R.id.person_item_text2;
      AppCompatTextView personItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText2 == null) {
        break missingId;
      }

      id = R.id.person_item_text3;
      AppCompatTextView personItemText3 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText3 == null) {
        break missingId;
      }

      id = R.id.person_item_text4;
      AppCompatTextView personItemText4 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText4 == null) {
        break missingId;
      }

      id = R.id.person_item_text5;
      AppCompatTextView personItemText5 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText5 == null) {
        break missingId;
      }

      id = R.id.person_item_text6;
      AppCompatTextView personItemText6 = ViewBindings.findChildViewById(rootView, id);
      if (personItemText6 == null) {
        break missingId;
      }

      id = R.id.person_item_title1;
      AppCompatTextView personItemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle1 == null) {
        break missingId;
      }

      id = R.id.person_item_title2;
      AppCompatTextView personItemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle2 == null) {
        break missingId;
      }

      id = R.id.person_item_title3;
      AppCompatTextView personItemTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle3 == null) {
        break missingId;
      }

      id = R.id.person_item_title4;
      AppCompatTextView personItemTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle4 == null) {
        break missingId;
      }

      id = R.id.person_item_title5;
      AppCompatTextView personItemTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle5 == null) {
        break missingId;
      }

      id = R.id.person_item_title6;
      AppCompatTextView personItemTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (personItemTitle6 == null) {
        break missingId;
      }

      id = R.id.person_item_view1;
      LinearLayoutCompat personItemView1 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView1 == null) {
        break missingId;
      }

      id = R.id.person_item_view2;
      LinearLayoutCompat personItemView2 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView2 == null) {
        break missingId;
      }

      id = R.id.person_item_view3;
      LinearLayoutCompat personItemView3 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView3 == null) {
        break missingId;
      }

      id = R.id.person_item_view4;
      LinearLayoutCompat personItemView4 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView4 == null) {
        break missingId;
      }

      id = R.id.person_item_view5;
      LinearLayoutCompat personItemView5 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView5 == null) {
        break missingId;
      }

      id = R.id.person_item_view6;
      LinearLayoutCompat personItemView6 = ViewBindings.findChildViewById(rootView, id);
      if (personItemView6 == null) {
        break missingId;
      }

      // The icon is checked last, so its absence is reported only when all eighteen earlier views
      // were found.
      id = R.id.record_btn_icon_add1;
      AppCompatImageView recordBtnIconAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnIconAdd1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The children come in
      // groups of six with the same type, so swapping two within a group still compiles but wires
      // the wrong view to a field.
      return new LayoutPersonViewBinding((ConstraintLayout) rootView, personItemText1,
          personItemText2, personItemText3, personItemText4, personItemText5, personItemText6,
          personItemTitle1, personItemTitle2, personItemTitle3, personItemTitle4, personItemTitle5,
          personItemTitle6, personItemView1, personItemView2, personItemView3, personItemView4,
          personItemView5, personItemView6, recordBtnIconAdd1);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull return, and nothing from the partial
    // lookup is kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
