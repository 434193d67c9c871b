/*
 * Declares the data binding for account_item_layout. It holds references to the layout's eight
 * views, the two bindable variables item and showLine, and static inflate and bind entry points.
 * The subclass supplies the setters and the binding logic. Every inflate overload ends in
 * inflateInternal with the account_item_layout resource, and the shorter inflate and bind forms
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.MerchantBankCardBean;
import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;

public abstract class AccountItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bankCardIconIv;

  @NonNull
  public final NoPaddingTextView bankCardNameTv;

  @NonNull
  public final NoPaddingTextView bankCardTailNumTv;

  @NonNull
  public final TextView defaultTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView isSelectIv;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Read back through getItem and written by the subclass's setItem.
   */
  @Bindable
  protected MerchantBankCardBean mItem;

  /**
   * Nullable Boolean. The subclass unboxes a null value to false when it applies bindings.
   */
  @Bindable
  protected Boolean mShowLine;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected AccountItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankCardIconIv, NoPaddingTextView bankCardNameTv,
      NoPaddingTextView bankCardTailNumTv, TextView defaultTv, TextView deleteTv,
      ImageView isSelectIv, View line, RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCardIconIv = bankCardIconIv;
    this.bankCardNameTv = bankCardNameTv;
    this.bankCardTailNumTv = bankCardTailNumTv;
    this.defaultTv = defaultTv;
    this.deleteTv = deleteTv;
    this.isSelectIv = isSelectIv;
    this.line = line;
    this.rl = rl;
  }

  public abstract void setItem(@Nullable MerchantBankCardBean item);

  @Nullable
  public MerchantBankCardBean getItem() {
    return mItem;
  }

  public abstract void setShowLine(@Nullable Boolean showLine);

  @Nullable
  public Boolean getShowLine() {
    return mShowLine;
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<AccountItemLayoutBinding>inflateInternal(inflater, R.layout.account_item_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountItemLayoutBinding>inflateInternal(inflater, R.layout.account_item_layout, root, attachToRoot, component);
  }

  public static AccountItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the registered mappers by layout id. For a view whose tag is
    // not layout/account_item_layout_0, the mapper throws instead of returning a binding.
    return (AccountItemLayoutBinding)bind(component, view, R.layout.account_item_layout);
  }
}
