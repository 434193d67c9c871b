/*
 * Declares the data-binding base for home_fun_item_layout: the card and four child views sit in
 * final fields, and a UserFuncBean item is the bound variable. The static inflate and bind methods
 * all route through ViewDataBinding with the default binding component. The concrete subclass,
 * HomeFunItemLayoutBindingImpl, implements setItem and writes the item's values into these views.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.merchant.R;
import com.mitetix.merchant.bean.UserFuncBean;
import com.dalrivia.weight.NoPaddingTextView;

/**
 * Abstract because setItem and the rebinding logic live in the subclass; this class only holds the
 * views and the item.
 */
public abstract class HomeFunItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView functionErrorIv;

  @NonNull
  public final TextView functionErrorTv;

  @NonNull
  public final ImageView functionIconIv;

  @NonNull
  public final NoPaddingTextView functionNameTv;

  @Bindable
  protected UserFuncBean mItem;

  protected HomeFunItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cv, ImageView functionErrorIv, TextView functionErrorTv, ImageView functionIconIv,
      NoPaddingTextView functionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.functionErrorIv = functionErrorIv;
    this.functionErrorTv = functionErrorTv;
    this.functionIconIv = functionIconIv;
    this.functionNameTv = functionNameTv;
  }

  /**
   * Implemented by the subclass, which stores the item and schedules a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable UserFuncBean item);

  @Nullable
  public UserFuncBean getItem() {
    return mItem;
  }

  @NonNull
  public static HomeFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward to the deprecated ones below, passing
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFunItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_fun_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFunItemLayoutBinding>inflateInternal(inflater, R.layout.home_fun_item_layout, null, false, component);
  }

  @Deprecated
  public static HomeFunItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a home_fun_item_layout inflation for this lookup by layout id and
    // the cast to succeed.
    return (HomeFunItemLayoutBinding)bind(component, view, R.layout.home_fun_item_layout);
  }
}
