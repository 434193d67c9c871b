/*
 * Declares the data-binding view of a function item cell: an icon, a name label and the content
 * container, plus a bindable UserFuncBean item. The concrete subclass implements setItem and
 * pushes the item into the views. Every inflate and bind overload here ends in the data binding
 * library, which picks that subclass for chat_fun_item_layout and uses the default component when
 * none is given.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.merchant.R;
import com.mitetix.merchant.bean.UserFuncBean;
import com.dalrivia.weight.NoPaddingTextView;

public abstract class ChatFunItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView functionIconIv;

  @NonNull
  public final NoPaddingTextView functionNameTv;

  /**
   * Written only through setItem in the subclass. getItem returns whatever was last set, which can
   * be null.
   */
  @Bindable
  protected UserFuncBean mItem;

  protected ChatFunItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView functionIconIv, NoPaddingTextView functionNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.functionIconIv = functionIconIv;
    this.functionNameTv = functionNameTv;
  }

  /**
   * Implementations store the item and schedule a rebind of the icon and the name.
   */
  public abstract void setItem(@Nullable UserFuncBean item);

  @Nullable
  public UserFuncBean getItem() {
    return mItem;
  }

  @NonNull
  public static ChatFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached and without container layout parameters.
    return ViewDataBinding.<ChatFunItemLayoutBinding>inflateInternal(inflater, R.layout.chat_fun_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ChatFunItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFunItemLayoutBinding>inflateInternal(inflater, R.layout.chat_fun_item_layout, root, attachToRoot, component);
  }

  public static ChatFunItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFunItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding registered for this layout ID. The cast assumes the view
    // was inflated from chat_fun_item_layout.
    return (ChatFunItemLayoutBinding)bind(component, view, R.layout.chat_fun_item_layout);
  }
}
