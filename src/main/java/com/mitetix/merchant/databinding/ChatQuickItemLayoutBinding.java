/*
 * Declares the data-binding view of a quick-question chip: one RadiusTextView and a bindable
 * ImQuickQuestionBean. Each inflate and bind overload resolves through the data binding library to
 * the concrete subclass for chat_quick_item_layout, falling back to the default binding component
 * when none is passed. The subclass supplies setItem.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.ImQuickQuestionBean;
import com.mitetix.merchant.R;
import com.dalrivia.weight.RadiusTextView;

public abstract class ChatQuickItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadiusTextView text;

  /**
   * Set only by the subclass's setItem. getItem hands back the last value, which can be null.
   */
  @Bindable
  protected ImQuickQuestionBean mItem;

  protected ChatQuickItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setItem(@Nullable ImQuickQuestionBean item);

  @Nullable
  public ImQuickQuestionBean getItem() {
    return mItem;
  }

  @NonNull
  public static ChatQuickItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatQuickItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatQuickItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created detached and without container layout parameters.
    return ViewDataBinding.<ChatQuickItemLayoutBinding>inflateInternal(inflater, R.layout.chat_quick_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ChatQuickItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatQuickItemLayoutBinding>inflateInternal(inflater, R.layout.chat_quick_item_layout, root, attachToRoot, component);
  }

  public static ChatQuickItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatQuickItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from chat_quick_item_layout, the layout ID handed to the
    // library lookup.
    return (ChatQuickItemLayoutBinding)bind(component, view, R.layout.chat_quick_item_layout);
  }
}
