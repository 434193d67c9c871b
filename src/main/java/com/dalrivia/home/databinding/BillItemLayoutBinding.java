/*
 * Declares the data-bound contract for bill_item_layout: five child views as final fields, plus
 * two bindable variables, the bill item and whether lineView shows. Subclasses implement the
 * setters and push changes into the views. The static inflate and bind overloads create a binding,
 * using the default component unless one is passed.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.BillListBean;
import com.dalrivia.home.R;

public abstract class BillItemLayoutBinding extends ViewDataBinding {
  protected BillItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, ImageView iconIV, View lineView, TextView timeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.iconIV = iconIV;
    this.lineView = lineView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Written by the subclass setters and read back by the getters; null until the first set.
   */
  @Bindable
  protected BillListBean mItem;

  @Bindable
  protected Boolean mShowLineView;

  /**
   * Subclasses store the item and schedule the views to update.
   */
  public abstract void setItem(@Nullable BillListBean item);

  @Nullable
  public BillListBean getItem() {
    return mItem;
  }

  public abstract void setShowLineView(@Nullable Boolean showLineView);

  @Nullable
  public Boolean getShowLineView() {
    return mShowLineView;
  }

  @NonNull
  public static BillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which the deprecated overloads below let
    // callers override.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BillItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree rather than inflating one.
   */
  public static BillItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillItemLayoutBinding>inflateInternal(inflater, R.layout.bill_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BillItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BillItemLayoutBinding>inflateInternal(inflater, R.layout.bill_item_layout, null, false, component);
  }

  @Deprecated
  public static BillItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from bill_item_layout, the layout id passed to the
    // lookup.
    return (BillItemLayoutBinding)bind(component, view, R.layout.bill_item_layout);
  }
}
