/*
 * Binds the height-entry layout: a Guideline, a plain View line, a text view for the number, a
 * RulerView, an image view and a title under a LinearLayoutCompat root. inflate builds
 * R.layout.fragment_height and delegates to bind. bind looks up the six views by id in order and
 * returns a binding only when all exist; otherwise it throws, naming the first id not found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.ruler.RulerView;

public final class FragmentHeightBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Required by bind like every other field, so removing the guideline from the layout makes
   * binding fail with guideline named.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed as a plain View, so the binding exposes only View methods for the line.
   */
  @NonNull
  public final View heightLine;

  @NonNull
  public final AppCompatTextView heightNum;

  @NonNull
  public final RulerView heightRuler;

  @NonNull
  public final AppCompatImageView heightSex;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the references unchecked; bind guarantees each comes from the same root and is
   * non-null.
   */
  public FragmentHeightBinding(@NonNull LinearLayoutCompat rootView, @NonNull Guideline guideline,
      @NonNull View heightLine, @NonNull AppCompatTextView heightNum,
      @NonNull RulerView heightRuler, @NonNull AppCompatImageView heightSex,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.heightLine = heightLine;
    this.heightNum = heightNum;
    this.heightRuler = heightRuler;
    this.heightSex = heightSex;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching afterwards keeps root as the inflated
    // layout itself.
    View root = inflater.inflate(R.layout.fragment_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups start with guideline, so a layout lacking both guideline and height_ruler reports
      // guideline.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.height_line;
      View heightLine = ViewBindings.findChildViewById(rootView, id);
      if (heightLine == null) {
        break missingId;
      }

      id = R.id.height_num;
      AppCompatTextView heightNum = ViewBindings.findChildViewById(rootView, id);
      if (heightNum == null) {
        break missingId;
      }

      id = R.id.height_ruler;
      RulerView heightRuler = ViewBindings.findChildViewById(rootView, id);
      if (heightRuler == null) {
        break missingId;
      }

      id = R.id.height_sex;
      AppCompatImageView heightSex = ViewBindings.findChildViewById(rootView, id);
      if (heightSex == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six views are present at this point; the root must still be a LinearLayoutCompat, or
      // the cast throws ClassCastException.
      return new FragmentHeightBinding((LinearLayoutCompat) rootView, guideline, heightLine,
          heightNum, heightRuler, heightSex, title);
    }
    // Gives the missing view's full resource name for the message instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
