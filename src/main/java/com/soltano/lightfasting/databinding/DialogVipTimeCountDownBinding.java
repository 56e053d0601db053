/*
 * Binds the dialog_vip_time_count_down tree, whose root and contentContainer are both
 * ConstraintLayouts, to typed fields. The inflate overloads build the tree and end in bind, which
 * resolves eight ids in field order. It returns one instance only when every lookup succeeds; the
 * first failure throws NullPointerException carrying that id's resource name. All fields are final
 * and set once by the constructor.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;
import cn.iwgang.countdownview.CountdownView;

/**
 * Binding for R.layout.dialog_vip_time_count_down. It has eight child views, including iwgang's
 * CountdownView.
 */
public final class DialogVipTimeCountDownBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by id under the root; getRoot returns rootView, not this
   * container.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * Its class comes from the imported countdown library, so the count_down_view element must be a
   * CountdownView or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CountdownView countDownView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView memberPrice;

  @NonNull
  public final AppCompatTextView openMember;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tryMember;

  /**
   * Stores the nine views as given without checking them; bind is the path that guarantees each
   * one was found.
   */
  public DialogVipTimeCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull CountdownView countDownView,
      @NonNull AppCompatTextView desc, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView memberPrice, @NonNull AppCompatTextView openMember,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tryMember) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.countDownView = countDownView;
    this.desc = desc;
    this.ivClose = ivClose;
    this.memberPrice = memberPrice;
    this.openMember = openMember;
    this.title = title;
    this.tryMember = tryMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTimeCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTimeCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the root's layout params here; attachment is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_time_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTimeCountDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from content_container to try_member. For example, with the first five found and
    // open_member absent, the block is left with id = R.id.open_member, title and try_member are
    // never checked, and the message names open_member.
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.count_down_view;
      CountdownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.member_price;
      AppCompatTextView memberPrice = ViewBindings.findChildViewById(rootView, id);
      if (memberPrice == null) {
        break missingId;
      }

      id = R.id.open_member;
      AppCompatTextView openMember = ViewBindings.findChildViewById(rootView, id);
      if (openMember == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_member;
      AppCompatTextView tryMember = ViewBindings.findChildViewById(rootView, id);
      if (tryMember == null) {
        break missingId;
      }

      return new DialogVipTimeCountDownBinding((ConstraintLayout) rootView, contentContainer,
          countDownView, desc, ivClose, memberPrice, openMember, title, tryMember);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
