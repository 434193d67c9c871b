/*
 * Looks up the order-row views by id under a given root and holds them in final fields. bind walks
 * the ids in a fixed order and returns a new binding once all thirteen are found. Otherwise it
 * throws, naming the first id that was missing. inflate creates the order_item_layout tree,
 * attaches it if asked and then runs bind on it.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class OrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View itemPanel1View;

  @NonNull
  public final View itemPanel2View;

  @NonNull
  public final View itemPanel3View;

  @NonNull
  public final View itemPanel4View;

  @NonNull
  public final View itemPanel5View;

  @NonNull
  public final NoPaddingTextView orderDateTv;

  @NonNull
  public final NoPaddingTextView orderNumTv;

  @NonNull
  public final NoPaddingTextView orderPriceValueTv;

  @NonNull
  public final NoPaddingTextView orderRealChargeValueTv;

  @NonNull
  public final NoPaddingTextView orderStallCostTitleTv;

  @NonNull
  public final NoPaddingTextView orderStallCostValueTv;

  @NonNull
  public final NoPaddingTextView orderStatusTv;

  @NonNull
  public final NoPaddingTextView orderTypeValueTv;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private OrderItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View itemPanel1View,
      @NonNull View itemPanel2View, @NonNull View itemPanel3View, @NonNull View itemPanel4View,
      @NonNull View itemPanel5View, @NonNull NoPaddingTextView orderDateTv,
      @NonNull NoPaddingTextView orderNumTv, @NonNull NoPaddingTextView orderPriceValueTv,
      @NonNull NoPaddingTextView orderRealChargeValueTv,
      @NonNull NoPaddingTextView orderStallCostTitleTv,
      @NonNull NoPaddingTextView orderStallCostValueTv, @NonNull NoPaddingTextView orderStatusTv,
      @NonNull NoPaddingTextView orderTypeValueTv) {
    this.rootView = rootView;
    this.itemPanel1View = itemPanel1View;
    this.itemPanel2View = itemPanel2View;
    this.itemPanel3View = itemPanel3View;
    this.itemPanel4View = itemPanel4View;
    this.itemPanel5View = itemPanel5View;
    this.orderDateTv = orderDateTv;
    this.orderNumTv = orderNumTv;
    this.orderPriceValueTv = orderPriceValueTv;
    this.orderRealChargeValueTv = orderRealChargeValueTv;
    this.orderStallCostTitleTv = orderStallCostTitleTv;
    this.orderStallCostValueTv = orderStallCostValueTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTypeValueTv = orderTypeValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. Attaching is done
    // once by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out to the throw below, and success returns from
    // inside the block. The code after the block therefore runs only when a view is missing.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found.
      id = R.id.item_panel1_view;
      // ViewBindings.findChildViewById searches the root's children, not the root itself, and
      // returns null when no view has the id.
      View itemPanel1View = ViewBindings.findChildViewById(rootView, id);
      if (itemPanel1View == null) {
        break missingId;
      }

      id = R.id.item_panel2_view;
      View itemPanel2View = ViewBindings.findChildViewById(rootView, id);
      if (itemPanel2View == null) {
        break missingId;
      }

      id = R.id.item_panel3_view;
      View itemPanel3View = ViewBindings.findChildViewById(rootView, id);
      if (itemPanel3View == null) {
        break missingId;
      }

      id = R.id.item_panel4_view;
      View itemPanel4View = ViewBindings.findChildViewById(rootView, id);
      if (itemPanel4View == null) {
        break missingId;
      }

      id = R.id.item_panel5_view;
      View itemPanel5View = ViewBindings.findChildViewById(rootView, id);
      if (itemPanel5View == null) {
        break missingId;
      }

      id = R.id.order_date_tv;
      // The generic lookup infers NoPaddingTextView, so a view of another type under this id
      // throws ClassCastException here.
      NoPaddingTextView orderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      NoPaddingTextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_price_value_tv;
      NoPaddingTextView orderPriceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceValueTv == null) {
        break missingId;
      }

      id = R.id.order_real_charge_value_tv;
      NoPaddingTextView orderRealChargeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderRealChargeValueTv == null) {
        break missingId;
      }

      id = R.id.order_stall_cost_title_tv;
      NoPaddingTextView orderStallCostTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStallCostTitleTv == null) {
        break missingId;
      }

      id = R.id.order_stall_cost_value_tv;
      NoPaddingTextView orderStallCostValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStallCostValueTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      NoPaddingTextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_type_value_tv;
      NoPaddingTextView orderTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeValueTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // even when all ids are present.
      return new OrderItemLayoutBinding((ConstraintLayout) rootView, itemPanel1View, itemPanel2View,
          itemPanel3View, itemPanel4View, itemPanel5View, orderDateTv, orderNumTv, orderPriceValueTv,
          orderRealChargeValueTv, orderStallCostTitleTv, orderStallCostValueTv, orderStatusTv,
          orderTypeValueTv);
    }
    // For example, if order_num_tv is absent, id still holds R.id.order_num_tv and getResourceName
    // turns it into the package:id/order_num_tv form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
