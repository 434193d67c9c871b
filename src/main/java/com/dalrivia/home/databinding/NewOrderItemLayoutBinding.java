/*
 * Declares the data-binding type for one order list item: typed references to the item's views
 * plus a bindable OrderBean slot. The class is abstract, and setItem is left to a concrete
 * subclass. Each inflate overload ends in ViewDataBinding.inflateInternal with the order-item
 * layout, and each bind overload ends in ViewDataBinding's bind. Both use the default component
 * from DataBindingUtil unless one is passed.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.OrderBean;
import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.NumberTextView;

public abstract class NewOrderItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountLl;

  @NonNull
  public final NumberTextView amountUnitTv;

  @NonNull
  public final CardView containerCv;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final NoPaddingTextView orderDateTv;

  @NonNull
  public final NoPaddingTextView orderNumTv;

  @NonNull
  public final NoPaddingTextView orderRealChargeValueTv;

  @NonNull
  public final TextView orderRefundTv;

  @NonNull
  public final NoPaddingTextView orderStallCostTitleTv;

  @NonNull
  public final NoPaddingTextView orderStallCostValueTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTypeValueTv;

  @NonNull
  public final TextView payAmountTipTv;

  @NonNull
  public final NumberTextView payAmountTv;

  @NonNull
  public final TextView payWayTv;

  @Bindable
  protected OrderBean mItem;

  /**
   * Protected, so only subclasses construct it; _localFieldCount goes to ViewDataBinding to size
   * its tracking of observed fields, and the view arguments are stored unchanged.
   */
  protected NewOrderItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout amountLl, NumberTextView amountUnitTv, CardView containerCv,
      LinearLayout detailLl, NoPaddingTextView orderDateTv, NoPaddingTextView orderNumTv,
      NoPaddingTextView orderRealChargeValueTv, TextView orderRefundTv,
      NoPaddingTextView orderStallCostTitleTv, NoPaddingTextView orderStallCostValueTv,
      TextView orderStatusTv, TextView orderTypeValueTv, TextView payAmountTipTv,
      NumberTextView payAmountTv, TextView payWayTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLl = amountLl;
    this.amountUnitTv = amountUnitTv;
    this.containerCv = containerCv;
    this.detailLl = detailLl;
    this.orderDateTv = orderDateTv;
    this.orderNumTv = orderNumTv;
    this.orderRealChargeValueTv = orderRealChargeValueTv;
    this.orderRefundTv = orderRefundTv;
    this.orderStallCostTitleTv = orderStallCostTitleTv;
    this.orderStallCostValueTv = orderStallCostValueTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTypeValueTv = orderTypeValueTv;
    this.payAmountTipTv = payAmountTipTv;
    this.payAmountTv = payAmountTv;
    this.payWayTv = payWayTv;
  }

  public abstract void setItem(@Nullable OrderBean item);

  @Nullable
  public OrderBean getItem() {
    // Reads the field directly, so it gives the last value stored, or null if none was.
    return mItem;
  }

  @NonNull
  public static NewOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root has no parent LayoutParams until it is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding created for
    // it; the explicit type argument gives the result this class's type.
    return ViewDataBinding.<NewOrderItemLayoutBinding>inflateInternal(inflater, R.layout.new_order_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewOrderItemLayoutBinding>inflateInternal(inflater, R.layout.new_order_item_layout, null, false, component);
  }

  public static NewOrderItemLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated item view, which must come from new_order_item_layout because that
    // layout id is passed on for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewOrderItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns a general ViewDataBinding, hence the cast to this
    // type.
    return (NewOrderItemLayoutBinding)bind(component, view, R.layout.new_order_item_layout);
  }
}
