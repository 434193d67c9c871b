/*
 * Binds the housekeeper_order_list_item_layout layout. inflate builds the view tree from that
 * resource and passes its root to bind, which finds thirteen descendants by id and hands them,
 * with the root LinearLayout, to the private constructor. Field names do not match the ids one to
 * one: card holds the view with id cv, and orderRealCharge holds order_real_charge_value_tv. So
 * when an id in the layout is renamed, the matching lookup in bind is what has to change. Callers
 * fill the item through the public final fields and use getRoot as its view.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.NumberTextView;

public final class HousekeeperOrderListItemLayoutBinding implements ViewBinding {
  /**
   * The layout's root, stored by bind after every lookup has succeeded. It is not among the
   * thirteen looked-up views, since the lookups search below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final NumberTextView amountUnit;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final NoPaddingTextView orderDate;

  @NonNull
  public final NoPaddingTextView orderNum;

  @NonNull
  public final NoPaddingTextView orderRealCharge;

  @NonNull
  public final NoPaddingTextView orderStallCostTitle;

  @NonNull
  public final NoPaddingTextView orderStallCostValue;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTypeValue;

  @NonNull
  public final NumberTextView payAmount;

  @NonNull
  public final TextView payWay;

  private HousekeeperOrderListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull NumberTextView amountUnit,
      @NonNull CardView card, @NonNull LinearLayout detailLayout,
      @NonNull NoPaddingTextView orderDate, @NonNull NoPaddingTextView orderNum,
      @NonNull NoPaddingTextView orderRealCharge, @NonNull NoPaddingTextView orderStallCostTitle,
      @NonNull NoPaddingTextView orderStallCostValue, @NonNull TextView orderStatus,
      @NonNull TextView orderTypeValue, @NonNull NumberTextView payAmount,
      @NonNull TextView payWay) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountUnit = amountUnit;
    this.card = card;
    this.detailLayout = detailLayout;
    this.orderDate = orderDate;
    this.orderNum = orderNum;
    this.orderRealCharge = orderRealCharge;
    this.orderStallCostTitle = orderStallCostTitle;
    this.orderStallCostValue = orderStallCostValue;
    this.orderStatus = orderStatus;
    this.orderTypeValue = orderTypeValue;
    this.payAmount = payAmount;
    this.payWay = payWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousekeeperOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousekeeperOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attach false, the inflater uses parent only to build layout params for
    // the root. The addView below does any attaching, so a non-null parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.housekeeper_order_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousekeeperOrderListItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in alphabetical order of id name, and the first missing one ends the block. For
    // example, with both cv and pay_way_tv absent, id still holds cv when the break jumps out, so
    // the message names cv.
    missingId: {
      id = R.id.amount_ll;
      // findChildViewById searches the root's children and their subtrees, not the root itself. It
      // returns null when the root is not a ViewGroup, and in that case amount_ll is the id
      // reported.
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_unit_tv;
      NumberTextView amountUnit = ViewBindings.findChildViewById(rootView, id);
      if (amountUnit == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.detail_ll;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.order_date_tv;
      NoPaddingTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      NoPaddingTextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_real_charge_value_tv;
      NoPaddingTextView orderRealCharge = ViewBindings.findChildViewById(rootView, id);
      if (orderRealCharge == null) {
        break missingId;
      }

      id = R.id.order_stall_cost_title_tv;
      NoPaddingTextView orderStallCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderStallCostTitle == null) {
        break missingId;
      }

      id = R.id.order_stall_cost_value_tv;
      NoPaddingTextView orderStallCostValue = ViewBindings.findChildViewById(rootView, id);
      if (orderStallCostValue == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_type_value_tv;
      TextView orderTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeValue == null) {
        break missingId;
      }

      id = R.id.pay_amount_tv;
      NumberTextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_way_tv;
      TextView payWay = ViewBindings.findChildViewById(rootView, id);
      if (payWay == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the thirteen lookups succeed. It throws
      // ClassCastException if the layout's root is another type, so changing the root type in the
      // layout means changing this field type too.
      return new HousekeeperOrderListItemLayoutBinding((LinearLayout) rootView, amountLayout,
          amountUnit, card, detailLayout, orderDate, orderNum, orderRealCharge,
          orderStallCostTitle, orderStallCostValue, orderStatus, orderTypeValue, payAmount,
          payWay);
    }
    // getResourceName returns the package:type/entry form, so a failed pay_way_tv lookup produces
    // a message ending in id/pay_way_tv, prefixed by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
