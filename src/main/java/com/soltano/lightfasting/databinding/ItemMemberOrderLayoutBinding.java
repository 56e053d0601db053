/*
 * Holds typed references to the views of the member order list item layout, so callers reach each
 * text field and the order container without repeated lookups. Callers get an instance from
 * inflate, which inflates the layout and hands its root to bind, or they call bind directly on an
 * already inflated root. bind looks up twelve child views by id in a fixed order and stops at the
 * first one that is absent. Only when every lookup succeeds does it build the binding through the
 * constructor, whose final fields are never reassigned afterwards.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

/**
 * Final and implementing ViewBinding, so generic code can get any binding's root view through
 * getRoot.
 */
public final class ItemMemberOrderLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts it to ConstraintLayout, so a root of another type
   * throws ClassCastException and no binding is built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView copyOrder;

  @NonNull
  public final LinearLayoutCompat orderContainer;

  @NonNull
  public final AppCompatTextView orderName;

  @NonNull
  public final AppCompatTextView orderPrice;

  @NonNull
  public final AppCompatTextView orderSerialNumber;

  @NonNull
  public final AppCompatTextView payTime;

  @NonNull
  public final AppCompatTextView payType;

  @NonNull
  public final AppCompatTextView refundStatus;

  @NonNull
  public final AppCompatTextView refuseReason;

  @NonNull
  public final AppCompatTextView refuseTime;

  @NonNull
  public final AppCompatTextView vipEndTime;

  @NonNull
  public final AppCompatTextView vipStartTime;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees each one was
   * found, so a direct caller must pass non-null views itself.
   */
  public ItemMemberOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView copyOrder, @NonNull LinearLayoutCompat orderContainer,
      @NonNull AppCompatTextView orderName, @NonNull AppCompatTextView orderPrice,
      @NonNull AppCompatTextView orderSerialNumber, @NonNull AppCompatTextView payTime,
      @NonNull AppCompatTextView payType, @NonNull AppCompatTextView refundStatus,
      @NonNull AppCompatTextView refuseReason, @NonNull AppCompatTextView refuseTime,
      @NonNull AppCompatTextView vipEndTime, @NonNull AppCompatTextView vipStartTime) {
    this.rootView = rootView;
    this.copyOrder = copyOrder;
    this.orderContainer = orderContainer;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
    this.orderSerialNumber = orderSerialNumber;
    this.payTime = payTime;
    this.payType = payType;
    this.refundStatus = refundStatus;
    this.refuseReason = refuseReason;
    this.refuseTime = refuseTime;
    this.vipEndTime = vipEndTime;
    this.vipStartTime = vipStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards if asked, so bind receives
    // the layout's own root rather than parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_member_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants but not
   * the root itself and returns null when the id is absent.
   */
  @NonNull
  public static ItemMemberOrderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // The checks run in declaration order, so the reported id is the earliest absent one: if
      // both pay_time and refund_status are missing, the message names pay_time.
      id = R.id.copy_order;
      AppCompatTextView copyOrder = ViewBindings.findChildViewById(rootView, id);
      if (copyOrder == null) {
        break missingId;
      }

      id = R.id.order_container;
      LinearLayoutCompat orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.order_name;
      AppCompatTextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_price;
      AppCompatTextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_serial_number;
      AppCompatTextView orderSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderSerialNumber == null) {
        break missingId;
      }

      id = R.id.pay_time;
      AppCompatTextView payTime = ViewBindings.findChildViewById(rootView, id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_type;
      AppCompatTextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.refund_status;
      AppCompatTextView refundStatus = ViewBindings.findChildViewById(rootView, id);
      if (refundStatus == null) {
        break missingId;
      }

      id = R.id.refuse_reason;
      AppCompatTextView refuseReason = ViewBindings.findChildViewById(rootView, id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.refuse_time;
      AppCompatTextView refuseTime = ViewBindings.findChildViewById(rootView, id);
      if (refuseTime == null) {
        break missingId;
      }

      id = R.id.vip_end_time;
      AppCompatTextView vipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vipEndTime == null) {
        break missingId;
      }

      id = R.id.vip_start_time;
      AppCompatTextView vipStartTime = ViewBindings.findChildViewById(rootView, id);
      if (vipStartTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ItemMemberOrderLayoutBinding((ConstraintLayout) rootView, copyOrder,
          orderContainer, orderName, orderPrice, orderSerialNumber, payTime, payType, refundStatus,
          refuseReason, refuseTime, vipEndTime, vipStartTime);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
