/*
 * Declares the data-binding surface of the warning message item layout. It exposes seven child
 * views, among them a NoPaddingTextView for the date and a ConstraintLayout, plus a bindable
 * WarnMessageInfoBean item whose setter a concrete subclass supplies. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.warn_message_item_layout,
 * using DataBindingUtil's default component when none is given, so callers get the concrete
 * binding for that layout.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.WarnMessageInfoBean;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

public abstract class WarnMessageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hotIv;

  /**
   * This field is typed as the custom NoPaddingTextView, so the layout must use that class for
   * this id.
   */
  @NonNull
  public final NoPaddingTextView messageDateTv;

  @NonNull
  public final TextView messageInfoTv;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final TextView messageStatusTv;

  @NonNull
  public final TextView messageTitleTv;

  /**
   * Written by setItem in the subclass and returned as-is by getItem; it may be null.
   */
  @Bindable
  protected WarnMessageInfoBean mItem;

  protected WarnMessageItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hotIv, NoPaddingTextView messageDateTv, TextView messageInfoTv,
      ConstraintLayout messageLayout, ImageView messageStatusIv, TextView messageStatusTv,
      TextView messageTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotIv = hotIv;
    this.messageDateTv = messageDateTv;
    this.messageInfoTv = messageInfoTv;
    this.messageLayout = messageLayout;
    this.messageStatusIv = messageStatusIv;
    this.messageStatusTv = messageStatusTv;
    this.messageTitleTv = messageTitleTv;
  }

  /**
   * Implementations must store the item and request a rebind so the views show it.
   */
  public abstract void setItem(@Nullable WarnMessageInfoBean item);

  @Nullable
  public WarnMessageInfoBean getItem() {
    return mItem;
  }

  @NonNull
  public static WarnMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarnMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarnMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library inflates the layout and builds its binding in one step;
    // attachToRoot has effect only when root is non-null.
    return ViewDataBinding.<WarnMessageItemLayoutBinding>inflateInternal(inflater, R.layout.warn_message_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WarnMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WarnMessageItemLayoutBinding>inflateInternal(inflater, R.layout.warn_message_item_layout, null, false, component);
  }

  public static WarnMessageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarnMessageItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes which binding class is created for the view.
    return (WarnMessageItemLayoutBinding)bind(component, view, R.layout.warn_message_item_layout);
  }
}
