/*
 * Gives typed access to the user_fun_item_layout views: a card, an error icon and text, a function
 * icon and a name text, plus one bindable UserFuncBean item. The inflate and bind methods pass the
 * layout id and a binding component to the ViewDataBinding helpers, which build the concrete
 * subclass. Those helpers then hand the views to the protected constructor. setItem is left
 * abstract for that subclass, which stores the item and updates the views from it.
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

public abstract class UserFunItemLayoutBinding extends ViewDataBinding {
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

  /**
   * Backing field for getItem; it is written only by the subclass's setItem, and is null until an
   * item is set.
   */
  @Bindable
  protected UserFuncBean mItem;

  protected UserFunItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the item and schedule a rebind so the views reflect it; null is allowed.
   */
  public abstract void setItem(@Nullable UserFuncBean item);

  @Nullable
  public UserFuncBean getItem() {
    return mItem;
  }

  @NonNull
  public static UserFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers that set none get the app-wide
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds the binding for it; the result is cast
    // to this type.
    return ViewDataBinding.<UserFunItemLayoutBinding>inflateInternal(inflater, R.layout.user_fun_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFunItemLayoutBinding>inflateInternal(inflater, R.layout.user_fun_item_layout, null, false, component);
  }

  public static UserFunItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFunItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_fun_item_layout; a view from another layout
    // yields a different binding type or none.
    return (UserFunItemLayoutBinding)bind(component, view, R.layout.user_fun_item_layout);
  }
}
