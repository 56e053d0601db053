/*
 * Binds the activity_record_control_height layout, whose root is a ConstraintLayout, to 21 typed
 * child views. Twelve of them form six RulerView and NumberTextLayout pairs that share a name
 * stem. inflate creates the tree, attaches it to a parent only on request and always ends in bind.
 * bind resolves every id in turn and constructs the binding only after all 21 are found, so a
 * binding never holds a missing view. The first absent id aborts the lookup with an exception that
 * names it.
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
import com.soltano.lightfasting.widget.ruler.NumberTextLayout;
import com.soltano.lightfasting.widget.ruler.RulerView;

public final class ActivityRecordControlHeightBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to ConstraintLayout, and it is what getRoot
   * hands out.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView btnRecordAddFinish;

  @NonNull
  public final AppCompatImageView leftDate;

  @NonNull
  public final LinearLayoutCompat recordAddTopView;

  /**
   * Each of the six RulerView fields has a NumberTextLayout field with the same stem, for example
   * recordShoubiRuler with recordShoubiTxtview. The binding only stores them and does nothing to
   * tie their values together.
   */
  @NonNull
  public final RulerView recordShoubiRuler;

  @NonNull
  public final NumberTextLayout recordShoubiTxtview;

  @NonNull
  public final RulerView recordTuiwei1Ruler;

  @NonNull
  public final NumberTextLayout recordTuiwei1Txtview;

  @NonNull
  public final RulerView recordTuiweiRuler;

  @NonNull
  public final NumberTextLayout recordTuiweiTxtview;

  @NonNull
  public final RulerView recordTunweiRuler;

  @NonNull
  public final NumberTextLayout recordTunweiTxtview;

  @NonNull
  public final RulerView recordXiongweiRuler;

  @NonNull
  public final NumberTextLayout recordXiongweiTxtview;

  @NonNull
  public final RulerView recordYaoweiRuler;

  @NonNull
  public final NumberTextLayout recordYaoweiTxtview;

  @NonNull
  public final AppCompatImageView rightDate;

  @NonNull
  public final AppCompatTextView rightLink;

  @NonNull
  public final LinearLayoutCompat saveContainer;

  /**
   * selectTodayView is found among the root's children, so it is a separate view from rootView
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout selectTodayView;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * The argument order must match the call at the end of bind, with the twelve ruler and text
   * parameters alternating ruler, then text, for each stem. Because several parameters share a
   * type, swapping two still compiles but binds the wrong view to a field.
   */
  public ActivityRecordControlHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatTextView btnRecordAddFinish,
      @NonNull AppCompatImageView leftDate, @NonNull LinearLayoutCompat recordAddTopView,
      @NonNull RulerView recordShoubiRuler, @NonNull NumberTextLayout recordShoubiTxtview,
      @NonNull RulerView recordTuiwei1Ruler, @NonNull NumberTextLayout recordTuiwei1Txtview,
      @NonNull RulerView recordTuiweiRuler, @NonNull NumberTextLayout recordTuiweiTxtview,
      @NonNull RulerView recordTunweiRuler, @NonNull NumberTextLayout recordTunweiTxtview,
      @NonNull RulerView recordXiongweiRuler, @NonNull NumberTextLayout recordXiongweiTxtview,
      @NonNull RulerView recordYaoweiRuler, @NonNull NumberTextLayout recordYaoweiTxtview,
      @NonNull AppCompatImageView rightDate, @NonNull AppCompatTextView rightLink,
      @NonNull LinearLayoutCompat saveContainer, @NonNull ConstraintLayout selectTodayView,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnRecordAddFinish = btnRecordAddFinish;
    this.leftDate = leftDate;
    this.recordAddTopView = recordAddTopView;
    this.recordShoubiRuler = recordShoubiRuler;
    this.recordShoubiTxtview = recordShoubiTxtview;
    this.recordTuiwei1Ruler = recordTuiwei1Ruler;
    this.recordTuiwei1Txtview = recordTuiwei1Txtview;
    this.recordTuiweiRuler = recordTuiweiRuler;
    this.recordTuiweiTxtview = recordTuiweiTxtview;
    this.recordTunweiRuler = recordTunweiRuler;
    this.recordTunweiTxtview = recordTunweiTxtview;
    this.recordXiongweiRuler = recordXiongweiRuler;
    this.recordXiongweiTxtview = recordXiongweiTxtview;
    this.recordYaoweiRuler = recordYaoweiRuler;
    this.recordYaoweiTxtview = recordYaoweiTxtview;
    this.rightDate = rightDate;
    this.rightLink = rightLink;
    this.saveContainer = saveContainer;
    this.selectTodayView = selectTodayView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordControlHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordControlHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own root rather than the
    // parent, which bind needs because it casts that root to ConstraintLayout. When attachToParent
    // is true the root is added afterwards, and a null parent there throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_record_control_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordControlHeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each successful lookup only fills a local variable. On the first null, the block is left
    // with id set to that view's id, the views already found are dropped and nothing after it is
    // searched. For example, if leftDate is missing, backIcon and btnRecordAddFinish were found,
    // the remaining 18 are never looked up and the exception names leftDate.
    missingId: {
      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btn_record_add_finish;
      AppCompatTextView btnRecordAddFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAddFinish == null) {
        break missingId;
      }

      id = R.id.leftDate;
      AppCompatImageView leftDate = ViewBindings.findChildViewById(rootView, id);
      if (leftDate == null) {
        break missingId;
      }

      id = R.id.record_add_top_view;
      LinearLayoutCompat recordAddTopView = ViewBindings.findChildViewById(rootView, id);
      if (recordAddTopView == null) {
        break missingId;
      }

      // From here the ruler and the text view for each stem are looked up back to back. A layout
      // that has a stem's ruler but not its text view fails on that stem's _txtview id.
      id = R.id.record_shoubi_ruler;
      RulerView recordShoubiRuler = ViewBindings.findChildViewById(rootView, id);
      if (recordShoubiRuler == null) {
        break missingId;
      }

      id = R.id.record_shoubi_txtview;
      NumberTextLayout recordShoubiTxtview = ViewBindings.findChildViewById(rootView, id);
      if (recordShoubiTxtview == null) {
        break missingId;
      }

      id = R.id.record_tuiwei1_ruler;
      RulerView recordTuiwei1Ruler = ViewBindings.findChildViewById(rootView, id);
      if (recordTuiwei1Ruler == null) {
        break missingId;
      }

      id = R.id.record_tuiwei1_txtview;
      NumberTextLayout recordTuiwei1Txtview = ViewBindings.findChildViewById(rootView, id);
      if (recordTuiwei1Txtview == null) {
        break missingId;
      }

      id = R.id.record_tuiwei_ruler;
      RulerView recordTuiweiRuler = ViewBindings.findChildViewById(rootView, id);
      if (recordTuiweiRuler == null) {
        break missingId;
      }

      id = R.id.record_tuiwei_txtview;
      NumberTextLayout recordTuiweiTxtview = ViewBindings.findChildViewById(rootView, id);
      if (recordTuiweiTxtview == null) {
        break missingId;
      }

      id = R.id.record_tunwei_ruler;
      RulerView recordTunweiRuler = ViewBindings.findChildViewById(rootView, id);
      if (recordTunweiRuler == null) {
        break missingId;
      }

      id = R.id.record_tunwei_txtview;
      NumberTextLayout recordTunweiTxtview = ViewBindings.findChildViewById(rootView, id);
      if (recordTunweiTxtview == null) {
        break missingId;
      }

      id = R.id.record_xiongwei_ruler;
      RulerView recordXiongweiRuler = ViewBindings.findChildViewById(rootView, id);
      if (recordXiongweiRuler == null) {
        break missingId;
      }

      id = R.id.record_xiongwei_txtview;
      NumberTextLayout recordXiongweiTxtview = ViewBindings.findChildViewById(rootView, id);
      if (recordXiongweiTxtview == null) {
        break missingId;
      }

      id = R.id.record_yaowei_ruler;
      RulerView recordYaoweiRuler = ViewBindings.findChildViewById(rootView, id);
      if (recordYaoweiRuler == null) {
        break missingId;
      }

      id = R.id.record_yaowei_txtview;
      NumberTextLayout recordYaoweiTxtview = ViewBindings.findChildViewById(rootView, id);
      if (recordYaoweiTxtview == null) {
        break missingId;
      }

      // rightDate is checked before right_link, and record_tuiwei1 before record_tuiwei, because
      // the ids are checked in character-code order of their names, where D and 1 sort below the
      // underscore. This order decides which id is reported when several are missing.
      id = R.id.rightDate;
      AppCompatImageView rightDate = ViewBindings.findChildViewById(rootView, id);
      if (rightDate == null) {
        break missingId;
      }

      id = R.id.right_link;
      AppCompatTextView rightLink = ViewBindings.findChildViewById(rootView, id);
      if (rightLink == null) {
        break missingId;
      }

      id = R.id.save_container;
      LinearLayoutCompat saveContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveContainer == null) {
        break missingId;
      }

      id = R.id.select_today_view;
      ConstraintLayout selectTodayView = ViewBindings.findChildViewById(rootView, id);
      if (selectTodayView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Passing any other view that contains all
      // 21 ids fails here with a ClassCastException rather than in the lookups above.
      return new ActivityRecordControlHeightBinding((ConstraintLayout) rootView, backIcon,
          btnRecordAddFinish, leftDate, recordAddTopView, recordShoubiRuler, recordShoubiTxtview,
          recordTuiwei1Ruler, recordTuiwei1Txtview, recordTuiweiRuler, recordTuiweiTxtview,
          recordTunweiRuler, recordTunweiTxtview, recordXiongweiRuler, recordXiongweiTxtview,
          recordYaoweiRuler, recordYaoweiTxtview, rightDate, rightLink, saveContainer,
          selectTodayView, tvDate);
    }
    // This line is reached only through a break from the block. getResourceName gives the id's
    // full package:type/entry name, so the message ends in something like id/record_yaowei_txtview
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
