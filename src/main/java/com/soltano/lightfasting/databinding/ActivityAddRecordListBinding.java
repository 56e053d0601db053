/*
 * View binding for the activity_add_record_list layout, whose root is a MotionLayout. inflate
 * creates the tree and hands its root to bind. bind resolves eighteen required descendants by ID
 * in alphabetical order and passes them, with the root, to the constructor. The first ID that
 * cannot be found aborts binding with an exception naming it. The fields are public final and
 * never null once an instance exists.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.CommonTitleBar;

@SuppressWarnings("all")
public final class ActivityAddRecordListBinding implements ViewBinding {
  /**
   * Typed as MotionLayout because bind casts the inflated root to that class; a layout whose root
   * is another view type fails with ClassCastException.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final AppCompatTextView bottomRecordAddnum;

  @NonNull
  public final AppCompatTextView bottomRecordType;

  @NonNull
  public final AppCompatTextView bottomRecordValue;

  @NonNull
  public final AppCompatTextView btnRecordAddFinish;

  @NonNull
  public final LinearLayoutCompat cbookDescContent1;

  @NonNull
  public final AppCompatImageView cbookItemIconWidget;

  /**
   * Declared as a plain View, so any widget class carrying mask_view satisfies the lookup.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final LinearLayoutCompat moveGroup;

  @NonNull
  public final LinearLayout recordAddSearchbox;

  @NonNull
  public final AppCompatTextView recordSearchboxEdittext;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TabLayoutNoScroll tablayout;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatTextView titleMake;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the same order as the fields and as the arguments in bind's constructor
   * call. Several share the type AppCompatTextView, so swapped arguments would still compile but
   * wire the wrong views.
   */
  public ActivityAddRecordListBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatTextView bottomRecordAddnum,
      @NonNull AppCompatTextView bottomRecordType, @NonNull AppCompatTextView bottomRecordValue,
      @NonNull AppCompatTextView btnRecordAddFinish,
      @NonNull LinearLayoutCompat cbookDescContent1,
      @NonNull AppCompatImageView cbookItemIconWidget, @NonNull View maskView,
      @NonNull LinearLayoutCompat moveGroup, @NonNull LinearLayout recordAddSearchbox,
      @NonNull AppCompatTextView recordSearchboxEdittext, @NonNull RecyclerView recycleView,
      @NonNull TabLayoutNoScroll tablayout, @NonNull AppCompatImageView titleBack,
      @NonNull CommonTitleBar titleBar, @NonNull ConstraintLayout titleContainer,
      @NonNull AppCompatTextView titleMake, @NonNull AppCompatTextView titleName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomRecordAddnum = bottomRecordAddnum;
    this.bottomRecordType = bottomRecordType;
    this.bottomRecordValue = bottomRecordValue;
    this.btnRecordAddFinish = btnRecordAddFinish;
    this.cbookDescContent1 = cbookDescContent1;
    this.cbookItemIconWidget = cbookItemIconWidget;
    this.maskView = maskView;
    this.moveGroup = moveGroup;
    this.recordAddSearchbox = recordAddSearchbox;
    this.recordSearchboxEdittext = recordSearchboxEdittext;
    this.recycleView = recycleView;
    this.tablayout = tablayout;
    this.titleBack = titleBack;
    this.titleBar = titleBar;
    this.titleContainer = titleContainer;
    this.titleMake = titleMake;
    this.titleName = titleName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters and the caller must attach the view itself, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and applies attachToParent below, so the returned root is the
    // inflated layout. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRecordListBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up; a failed check breaks out of the labeled block with id
    // unchanged, so the message below names that view. Checks run in a fixed order and stop at the
    // first miss: if both mask_view and view_pager are absent, only mask_view is reported.
    int id;
    missingId: {
      id = R.id.bottom_record_addnum;
      // findChildViewById searches all descendants of rootView, not just its direct children. The
      // result is cast to the declared local type, so an ID present on a widget of another class
      // throws ClassCastException instead of the missing-view exception.
      AppCompatTextView bottomRecordAddnum = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecordAddnum == null) {
        break missingId;
      }

      id = R.id.bottom_record_type;
      AppCompatTextView bottomRecordType = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecordType == null) {
        break missingId;
      }

      id = R.id.bottom_record_value;
      AppCompatTextView bottomRecordValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecordValue == null) {
        break missingId;
      }

      id = R.id.btn_record_add_finish;
      AppCompatTextView btnRecordAddFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAddFinish == null) {
        break missingId;
      }

      id = R.id.cbook_desc_content1;
      LinearLayoutCompat cbookDescContent1 = ViewBindings.findChildViewById(rootView, id);
      if (cbookDescContent1 == null) {
        break missingId;
      }

      id = R.id.cbook_item_icon_widget;
      AppCompatImageView cbookItemIconWidget = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemIconWidget == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.move_group;
      LinearLayoutCompat moveGroup = ViewBindings.findChildViewById(rootView, id);
      if (moveGroup == null) {
        break missingId;
      }

      id = R.id.record_add_searchbox;
      LinearLayout recordAddSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (recordAddSearchbox == null) {
        break missingId;
      }

      id = R.id.record_searchbox_edittext;
      AppCompatTextView recordSearchboxEdittext = ViewBindings.findChildViewById(rootView, id);
      if (recordSearchboxEdittext == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // TabLayoutNoScroll comes from the com.cy.tablayoutniubility library; the view with this ID
      // must be that class or a subclass of it.
      TabLayoutNoScroll tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_back;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is bound as a whole CommonTitleBar. The title_back, title_container, title_make
      // and title_name lookups each search the full tree on their own, wherever those views sit in
      // it.
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_make;
      AppCompatTextView titleMake = ViewBindings.findChildViewById(rootView, id);
      if (titleMake == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root cast here is where a root that is
      // not a MotionLayout would fail.
      return new ActivityAddRecordListBinding((MotionLayout) rootView, bottomRecordAddnum,
          bottomRecordType, bottomRecordValue, btnRecordAddFinish, cbookDescContent1,
          cbookItemIconWidget, maskView, moveGroup, recordAddSearchbox, recordSearchboxEdittext,
          recycleView, tablayout, titleBack, titleBar, titleContainer, titleMake, titleName,
          viewPager);
    }
    // getResourceName gives the full package:type/entry name, e.g.
    // com.soltano.lightfasting:id/view_pager, and the failure surfaces as a NullPointerException
    // carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
