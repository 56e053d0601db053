/*
 * Binds the fragment_record layout to typed references, so callers reach its child views without
 * their own findViewById calls. Either inflate overload inflates the layout and hands the new root
 * to bind. bind looks up all sixty child ids one by one and only then calls the constructor, which
 * stores what it gets in public final fields. No field changes after construction, so a binding
 * stays tied to the one view tree it was built from. bind can also be called on its own for a view
 * tree inflated elsewhere, as long as that tree carries every id and its root is a
 * LinearLayoutCompat.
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
import com.soltano.lightfasting.common.calendar.MaterialCalendarView;
import com.soltano.lightfasting.widget.common.NumberUnitView;
import com.soltano.lightfasting.widget.progress.RingProgressBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Implements ViewBinding, whose only required method here is getRoot. Every other member is either
 * a view reference or a static factory that builds one of these objects.
 */
public final class FragmentRecordBinding implements ViewBinding {
  /**
   * Top of the inflated tree, the same object that was passed to bind. It is held with its
   * concrete type, so getRoot can return it without a cast.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cbookCenterLeftTitle;

  /**
   * Held as a plain View, so the lookup for this id accepts whatever class the layout uses, and
   * callers get only View methods without a cast of their own.
   */
  @NonNull
  public final View cbookCenterLine;

  @NonNull
  public final AppCompatTextView cbookCenterRightTitle;

  /**
   * Five ConstraintLayout fields share the cbookItem prefix: coffee, person, tea, water and
   * widget. Each is looked up by its own id, and none is derived from another.
   */
  @NonNull
  public final ConstraintLayout cbookItemCoffee;

  @NonNull
  public final AppCompatImageView cbookItemIconWater;

  @NonNull
  public final AppCompatImageView cbookItemIconWidget;

  @NonNull
  public final ConstraintLayout cbookItemPerson;

  @NonNull
  public final ConstraintLayout cbookItemTea;

  @NonNull
  public final ConstraintLayout cbookItemWater;

  @NonNull
  public final ConstraintLayout cbookItemWidget;

  @NonNull
  public final AppCompatTextView cbookItemWidgetValue;

  @NonNull
  public final AppCompatTextView cbookTitleItem1;

  @NonNull
  public final AppCompatTextView cbookTitleItem2;

  @NonNull
  public final AppCompatTextView cbookTitleItem3;

  @NonNull
  public final AppCompatTextView cbookTitleItem4;

  @NonNull
  public final AppCompatTextView cbookTitleItem5;

  @NonNull
  public final AppCompatTextView cbookTitleTips;

  @NonNull
  public final AppCompatImageView coffeeLogo;

  @NonNull
  public final AppCompatTextView currentMl;

  @NonNull
  public final AppCompatTextView currentSportMl;

  /**
   * Typed as the custom RingProgressBar, so the view under generate_progress must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final RingProgressBar generateProgress;

  @NonNull
  public final AppCompatImageView memberIcon;

  /**
   * First of six personItemText fields that share numeric suffixes with personItemTitle1 to 6 and
   * personItemView1 to 6. All eighteen are looked up separately, so renaming any one id in the
   * layout makes bind throw even if its siblings stay.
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

  /**
   * personItemView is a ConstraintLayout, while personItemView1 to personItemView6 are
   * LinearLayoutCompat. The binding finds each numbered one by its own id and does not depend on
   * where it sits in the tree.
   */
  @NonNull
  public final ConstraintLayout personItemView;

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

  /**
   * recordBtnIconAdd, recordBtnIconAdd1 and recordBtnIconAdd3 are three separate image views, each
   * bound by its own id. The suffixes are simply part of those ids.
   */
  @NonNull
  public final AppCompatImageView recordBtnIconAdd;

  @NonNull
  public final AppCompatImageView recordBtnIconAdd1;

  @NonNull
  public final AppCompatImageView recordBtnIconAdd3;

  @NonNull
  public final AppCompatImageView recordBtnIconRight;

  @NonNull
  public final AppCompatImageView recordBtnIconRight1;

  /**
   * Both SwipeRecyclerView fields are only located by the binding. No adapter or layout manager is
   * set here, so that setup is left to the code that holds the binding.
   */
  @NonNull
  public final SwipeRecyclerView recordEmojiRecycler;

  @NonNull
  public final SwipeRecyclerView recordFoodRecycler;

  @NonNull
  public final AppCompatImageView recordMainLeftIcon;

  @NonNull
  public final AppCompatImageView recordMainRightIcon;

  /**
   * Filled from the view with id recored_main_calario, through the constructor parameter
   * recoredMainCalario. Search by that id, not by this field name, when tracing the view in the
   * layout.
   */
  @NonNull
  public final AppCompatTextView recordMainCalorie;

  @NonNull
  public final AppCompatTextView tea;

  @NonNull
  public final AppCompatImageView teaLogo;

  @NonNull
  public final AppCompatTextView teaType;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final AppCompatTextView titleName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatImageView waterLogo;

  /**
   * Custom NumberUnitView. Like every other typed field, it requires the layout to declare
   * water_unit with this class or a subclass.
   */
  @NonNull
  public final NumberUnitView waterUnit;

  /**
   * Last field and last lookup in bind. Its position in the constructor must stay last to match
   * the argument list there.
   */
  @NonNull
  public final MaterialCalendarView weekCalendar;

  public FragmentRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cbookCenterLeftTitle, @NonNull View cbookCenterLine,
      @NonNull AppCompatTextView cbookCenterRightTitle, @NonNull ConstraintLayout cbookItemCoffee,
      @NonNull AppCompatImageView cbookItemIconWater,
      @NonNull AppCompatImageView cbookItemIconWidget,
      @NonNull ConstraintLayout cbookItemPerson, @NonNull ConstraintLayout cbookItemTea,
      @NonNull ConstraintLayout cbookItemWater, @NonNull ConstraintLayout cbookItemWidget,
      @NonNull AppCompatTextView cbookItemWidgetValue,
      @NonNull AppCompatTextView cbookTitleItem1, @NonNull AppCompatTextView cbookTitleItem2,
      @NonNull AppCompatTextView cbookTitleItem3, @NonNull AppCompatTextView cbookTitleItem4,
      @NonNull AppCompatTextView cbookTitleItem5, @NonNull AppCompatTextView cbookTitleTips,
      @NonNull AppCompatImageView coffeeLogo, @NonNull AppCompatTextView currentMl,
      @NonNull AppCompatTextView currentSportMl, @NonNull RingProgressBar generateProgress,
      @NonNull AppCompatImageView memberIcon, @NonNull AppCompatTextView personItemText1,
      @NonNull AppCompatTextView personItemText2, @NonNull AppCompatTextView personItemText3,
      @NonNull AppCompatTextView personItemText4, @NonNull AppCompatTextView personItemText5,
      @NonNull AppCompatTextView personItemText6, @NonNull AppCompatTextView personItemTitle1,
      @NonNull AppCompatTextView personItemTitle2, @NonNull AppCompatTextView personItemTitle3,
      @NonNull AppCompatTextView personItemTitle4, @NonNull AppCompatTextView personItemTitle5,
      @NonNull AppCompatTextView personItemTitle6, @NonNull ConstraintLayout personItemView,
      @NonNull LinearLayoutCompat personItemView1,
      @NonNull LinearLayoutCompat personItemView2,
      @NonNull LinearLayoutCompat personItemView3,
      @NonNull LinearLayoutCompat personItemView4,
      @NonNull LinearLayoutCompat personItemView5,
      @NonNull LinearLayoutCompat personItemView6,
      @NonNull AppCompatImageView recordBtnIconAdd,
      @NonNull AppCompatImageView recordBtnIconAdd1,
      @NonNull AppCompatImageView recordBtnIconAdd3,
      @NonNull AppCompatImageView recordBtnIconRight,
      @NonNull AppCompatImageView recordBtnIconRight1,
      @NonNull SwipeRecyclerView recordEmojiRecycler,
      @NonNull SwipeRecyclerView recordFoodRecycler,
      @NonNull AppCompatImageView recordMainLeftIcon,
      @NonNull AppCompatImageView recordMainRightIcon,
      @NonNull AppCompatTextView recoredMainCalario, @NonNull AppCompatTextView tea,
      @NonNull AppCompatImageView teaLogo, @NonNull AppCompatTextView teaType,
      @NonNull ConstraintLayout titleContainer, @NonNull AppCompatTextView titleName,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatImageView waterLogo,
      @NonNull NumberUnitView waterUnit, @NonNull MaterialCalendarView weekCalendar) {
    this.rootView = rootView;
    this.cbookCenterLeftTitle = cbookCenterLeftTitle;
    this.cbookCenterLine = cbookCenterLine;
    this.cbookCenterRightTitle = cbookCenterRightTitle;
    this.cbookItemCoffee = cbookItemCoffee;
    this.cbookItemIconWater = cbookItemIconWater;
    this.cbookItemIconWidget = cbookItemIconWidget;
    this.cbookItemPerson = cbookItemPerson;
    this.cbookItemTea = cbookItemTea;
    this.cbookItemWater = cbookItemWater;
    this.cbookItemWidget = cbookItemWidget;
    this.cbookItemWidgetValue = cbookItemWidgetValue;
    this.cbookTitleItem1 = cbookTitleItem1;
    this.cbookTitleItem2 = cbookTitleItem2;
    this.cbookTitleItem3 = cbookTitleItem3;
    this.cbookTitleItem4 = cbookTitleItem4;
    this.cbookTitleItem5 = cbookTitleItem5;
    this.cbookTitleTips = cbookTitleTips;
    this.coffeeLogo = coffeeLogo;
    this.currentMl = currentMl;
    this.currentSportMl = currentSportMl;
    this.generateProgress = generateProgress;
    this.memberIcon = memberIcon;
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
    this.personItemView = personItemView;
    this.personItemView1 = personItemView1;
    this.personItemView2 = personItemView2;
    this.personItemView3 = personItemView3;
    this.personItemView4 = personItemView4;
    this.personItemView5 = personItemView5;
    this.personItemView6 = personItemView6;
    this.recordBtnIconAdd = recordBtnIconAdd;
    this.recordBtnIconAdd1 = recordBtnIconAdd1;
    this.recordBtnIconAdd3 = recordBtnIconAdd3;
    this.recordBtnIconRight = recordBtnIconRight;
    this.recordBtnIconRight1 = recordBtnIconRight1;
    this.recordEmojiRecycler = recordEmojiRecycler;
    this.recordFoodRecycler = recordFoodRecycler;
    this.recordMainLeftIcon = recordMainLeftIcon;
    this.recordMainRightIcon = recordMainRightIcon;
    // The only assignment whose parameter name differs from its field. The value stored is the
    // view found under recored_main_calario.
    this.recordMainCalorie = recoredMainCalario;
    this.tea = tea;
    this.teaLogo = teaLogo;
    this.teaType = teaType;
    this.titleContainer = titleContainer;
    this.titleName = titleName;
    this.tvDate = tvDate;
    this.waterLogo = waterLogo;
    this.waterUnit = waterUnit;
    this.weekCalendar = weekCalendar;
  }

  /**
   * Returns the narrower LinearLayoutCompat in place of View, which a Java override allows, so
   * callers get the concrete root type directly.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Use this form when no parent is known yet. It passes a null parent and no attachment, so
   * LayoutInflater ignores the root's layout_ attributes and the caller attaches the view later.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflating entry points end here, and every child lookup is left to bind on the freshly
   * inflated root.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller asks for attachment. With true,
    // LayoutInflater returns the parent rather than the inflated root, and bind needs the root. A
    // non-null parent still lets the inflater build proper layout params from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // Attachment is done by hand instead. With attachToParent true the parent must be non-null,
    // otherwise addView is called on null and throws NullPointerException before any lookup
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If it then throws for a missing id, the inflated view is already
    // attached to the parent even though no binding object is returned.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all sixty ids with the expected classes and whose
   * root is a LinearLayoutCompat. Views are looked up in the same fixed order as the constructor
   * parameters, and no view is created.
   */
  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Stops at the first child view that is missing and reports its id.
    int id;
    // A labelled block is used instead of a loop because each lookup has its own declared type. A
    // break missingId skips the return and falls through to the throw below. For example, if
    // cbook_center_left_title is found but cbook_center_line is not, id still holds
    // R.id.cbook_center_line when the break runs, and none of the later lookups happen.
    missingId: {
      id = R.id.cbook_center_left_title;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its generic result is cast to the declared local type at assignment, so a view of
      // another class under this id raises ClassCastException rather than a null.
      AppCompatTextView cbookCenterLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterLeftTitle == null) {
        break missingId;
      }

      id = R.id.cbook_center_line;
      // Because this local is typed View, the lookup can only fail by the id being absent, never
      // by a class mismatch.
      View cbookCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterLine == null) {
        break missingId;
      }

      id = R.id.cbook_center_right_title;
      AppCompatTextView cbookCenterRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbookCenterRightTitle == null) {
        break missingId;
      }

      id = R.id.cbook_item_coffee;
      ConstraintLayout cbookItemCoffee = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemCoffee == null) {
        break missingId;
      }

      id = R.id.cbook_item_icon_water;
      AppCompatImageView cbookItemIconWater = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemIconWater == null) {
        break missingId;
      }

      id = R.id.cbook_item_icon_widget;
      AppCompatImageView cbookItemIconWidget = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemIconWidget == null) {
        break missingId;
      }

      id = R.id.cbook_item_person;
      ConstraintLayout cbookItemPerson = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemPerson == null) {
        break missingId;
      }

      id = R.id.cbook_item_tea;
      ConstraintLayout cbookItemTea = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemTea == null) {
        break missingId;
      }

      id = R.id.cbook_item_water;
      ConstraintLayout cbookItemWater = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemWater == null) {
        break missingId;
      }

      id = R.id.cbook_item_widget;
      ConstraintLayout cbookItemWidget = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemWidget == null) {
        break missingId;
      }

      id = R.id.cbook_item_widget_value;
      AppCompatTextView cbookItemWidgetValue = ViewBindings.findChildViewById(rootView, id);
      if (cbookItemWidgetValue == null) {
        break missingId;
      }

      id = R.id.cbook_title_item1;
      AppCompatTextView cbookTitleItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem1 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item2;
      AppCompatTextView cbookTitleItem2 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem2 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item3;
      AppCompatTextView cbookTitleItem3 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem3 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item4;
      AppCompatTextView cbookTitleItem4 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem4 == null) {
        break missingId;
      }

      id = R.id.cbook_title_item5;
      AppCompatTextView cbookTitleItem5 = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleItem5 == null) {
        break missingId;
      }

      id = R.id.cbook_title_tips;
      AppCompatTextView cbookTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (cbookTitleTips == null) {
        break missingId;
      }

      id = R.id.coffee_logo;
      AppCompatImageView coffeeLogo = ViewBindings.findChildViewById(rootView, id);
      if (coffeeLogo == null) {
        break missingId;
      }

      id = R.id.current_ml;
      AppCompatTextView currentMl = ViewBindings.findChildViewById(rootView, id);
      if (currentMl == null) {
        break missingId;
      }

      id = R.id.current_sport_ml;
      AppCompatTextView currentSportMl = ViewBindings.findChildViewById(rootView, id);
      if (currentSportMl == null) {
        break missingId;
      }

      id = R.id.generate_progress;
      // As with the other custom-typed locals, the layout must declare this id with
      // RingProgressBar or a subclass for the assignment to succeed.
      RingProgressBar generateProgress = ViewBindings.findChildViewById(rootView, id);
      if (generateProgress == null) {
        break missingId;
      }

      id = R.id.member_icon;
      AppCompatImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      // The six person_item_text ids are checked in order 1 to 6. If text3 is missing, the message
      // names person_item_text3 even when text4 to text6 are missing too.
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

      id = R.id.person_item_view;
      ConstraintLayout personItemView = ViewBindings.findChildViewById(rootView, id);
      if (personItemView == null) {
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

      id = R.id.record_btn_icon_add;
      AppCompatImageView recordBtnIconAdd = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnIconAdd == null) {
        break missingId;
      }

      id = R.id.record_btn_icon_add1;
      AppCompatImageView recordBtnIconAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnIconAdd1 == null) {
        break missingId;
      }

      id = R.id.record_btn_icon_add3;
      AppCompatImageView recordBtnIconAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnIconAdd3 == null) {
        break missingId;
      }

      id = R.id.record_btn_icon_right;
      AppCompatImageView recordBtnIconRight = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnIconRight == null) {
        break missingId;
      }

      id = R.id.record_btn_icon_right1;
      AppCompatImageView recordBtnIconRight1 = ViewBindings.findChildViewById(rootView, id);
      if (recordBtnIconRight1 == null) {
        break missingId;
      }

      // The recycler ids are checked one after the other. If both are missing, only
      // record_emoji_recycler is reported, because it comes first.
      id = R.id.record_emoji_recycler;
      SwipeRecyclerView recordEmojiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordEmojiRecycler == null) {
        break missingId;
      }

      id = R.id.record_food_recycler;
      SwipeRecyclerView recordFoodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordFoodRecycler == null) {
        break missingId;
      }

      id = R.id.record_main_left_icon;
      AppCompatImageView recordMainLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordMainLeftIcon == null) {
        break missingId;
      }

      id = R.id.record_main_right_icon;
      AppCompatImageView recordMainRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordMainRightIcon == null) {
        break missingId;
      }

      // The id and local here are recored_main_calario and recoredMainCalario, while the stored
      // field is recordMainCalorie. The constructor call below passes this local in that field's
      // position.
      id = R.id.recored_main_calario;
      AppCompatTextView recoredMainCalario = ViewBindings.findChildViewById(rootView, id);
      if (recoredMainCalario == null) {
        break missingId;
      }

      id = R.id.tea;
      AppCompatTextView tea = ViewBindings.findChildViewById(rootView, id);
      if (tea == null) {
        break missingId;
      }

      id = R.id.tea_logo;
      AppCompatImageView teaLogo = ViewBindings.findChildViewById(rootView, id);
      if (teaLogo == null) {
        break missingId;
      }

      id = R.id.tea_type;
      AppCompatTextView teaType = ViewBindings.findChildViewById(rootView, id);
      if (teaType == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.water_logo;
      AppCompatImageView waterLogo = ViewBindings.findChildViewById(rootView, id);
      if (waterLogo == null) {
        break missingId;
      }

      id = R.id.water_unit;
      NumberUnitView waterUnit = ViewBindings.findChildViewById(rootView, id);
      if (waterUnit == null) {
        break missingId;
      }

      // Reaching the return below means every one of the sixty ids resolved to a descendant view
      // of the expected class.
      id = R.id.week_calendar;
      MaterialCalendarView weekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat. A root of another class gets through
      // all sixty lookups and only then raises ClassCastException here, so no binding is produced.
      return new FragmentRecordBinding((LinearLayoutCompat) rootView, cbookCenterLeftTitle,
          cbookCenterLine, cbookCenterRightTitle, cbookItemCoffee, cbookItemIconWater,
          cbookItemIconWidget, cbookItemPerson, cbookItemTea, cbookItemWater, cbookItemWidget,
          cbookItemWidgetValue, cbookTitleItem1, cbookTitleItem2, cbookTitleItem3, cbookTitleItem4,
          cbookTitleItem5, cbookTitleTips, coffeeLogo, currentMl, currentSportMl, generateProgress,
          memberIcon, personItemText1, personItemText2, personItemText3, personItemText4,
          personItemText5, personItemText6, personItemTitle1, personItemTitle2, personItemTitle3,
          personItemTitle4, personItemTitle5, personItemTitle6, personItemView, personItemView1,
          personItemView2, personItemView3, personItemView4, personItemView5, personItemView6,
          recordBtnIconAdd, recordBtnIconAdd1, recordBtnIconAdd3, recordBtnIconRight,
          recordBtnIconRight1, recordEmojiRecycler, recordFoodRecycler, recordMainLeftIcon,
          recordMainRightIcon, recoredMainCalario, tea, teaLogo, teaType, titleContainer,
          titleName, tvDate, waterLogo, waterUnit, weekCalendar);
    }
    // The id always comes from this layout's R.id constants, so the lookup resolves to a full
    // name. For example, a missing date view gives "com.soltano.lightfasting:id/tv_date". If several
    // views are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException. Its message joins a fixed prefix with the
    // resource name, so a caller that catches it can see which single id stopped the bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
