/*
 * Declares the data-binding contract for the stock_all_count_item layout: six view references plus
 * two bindable variables, an item of type MerchantPurchaseInfoBean.ListDTO and a Boolean showLine.
 * The setters are abstract, so a concrete subclass stores the values and pushes them to the views,
 * while the getters here only read the protected fields. The static inflate and bind methods
 * delegate to ViewDataBinding for this layout id, either with the default DataBindingComponent or
 * with one passed in.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.MerchantPurchaseInfoBean;
import com.dalrivia.user.R;

public abstract class StockAllCountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPercentageTv;

  @NonNull
  public final TextView goodsWeightTv;

  @NonNull
  public final TextView ovalView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final View view;

  /**
   * The subclass setters write these fields and also schedule a rebind; assigning a field directly
   * would leave the views unchanged until some other rebind runs.
   */
  @Bindable
  protected Boolean mShowLine;

  @Bindable
  protected MerchantPurchaseInfoBean.ListDTO mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected StockAllCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsNameTv, TextView goodsPercentageTv, TextView goodsWeightTv, TextView ovalView,
      RelativeLayout rl, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsNameTv = goodsNameTv;
    this.goodsPercentageTv = goodsPercentageTv;
    this.goodsWeightTv = goodsWeightTv;
    this.ovalView = ovalView;
    this.rl = rl;
    this.view = view;
  }

  public abstract void setShowLine(@Nullable Boolean showLine);

  @Nullable
  public Boolean getShowLine() {
    return mShowLine;
  }

  public abstract void setItem(@Nullable MerchantPurchaseInfoBean.ListDTO item);

  @Nullable
  public MerchantPurchaseInfoBean.ListDTO getItem() {
    return mItem;
  }

  @NonNull
  public static StockAllCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as the default component, so callers that never set one
    // get null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockAllCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StockAllCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockAllCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates stock_all_count_item under root and returns the binding created for
    // it, with attachToRoot applied as in LayoutInflater.
    return ViewDataBinding.<StockAllCountItemBinding>inflateInternal(inflater, R.layout.stock_all_count_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StockAllCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StockAllCountItemBinding>inflateInternal(inflater, R.layout.stock_all_count_item, null, false, component);
  }

  @Deprecated
  public static StockAllCountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of stock_all_count_item; the cast holds because the layout id
    // passed in is fixed to that layout.
    return (StockAllCountItemBinding)bind(component, view, R.layout.stock_all_count_item);
  }
}
