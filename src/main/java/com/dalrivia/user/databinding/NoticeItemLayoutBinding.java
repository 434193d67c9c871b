/*
 * Declares the data-binding contract for a notice row built from notice_item_layout. It holds
 * eight view fields and a bindable MerchantMessageBean item; the views include a delete TextView,
 * hot and status icons, title, info and date text, and the message container. Subclasses implement
 * setItem to store the bean and refresh the views, and getItem returns the stored mItem. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id.
 * The ones without a component argument supply DataBindingUtil's default component.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.MerchantMessageBean;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

public abstract class NoticeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView hotIv;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final NoPaddingTextView messageDateTv;

  @NonNull
  public final TextView messageInfoTv;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final ImageView messageStatusIv;

  @NonNull
  public final TextView messageTitleTv;

  /**
   * Null until a subclass's setItem assigns it; getItem returns it and subclasses read it when
   * binding.
   */
  @Bindable
  protected MerchantMessageBean mItem;

  /**
   * Arguments must follow field order. The two ImageViews, and the TextViews, share types, so a
   * swap would compile but wire the wrong view.
   */
  protected NoticeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, ImageView hotIv, RelativeLayout llTitle, NoPaddingTextView messageDateTv,
      TextView messageInfoTv, ConstraintLayout messageLayout, ImageView messageStatusIv,
      TextView messageTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.hotIv = hotIv;
    this.llTitle = llTitle;
    this.messageDateTv = messageDateTv;
    this.messageInfoTv = messageInfoTv;
    this.messageLayout = messageLayout;
    this.messageStatusIv = messageStatusIv;
    this.messageTitleTv = messageTitleTv;
  }

  public abstract void setItem(@Nullable MerchantMessageBean item);

  @Nullable
  public MerchantMessageBean getItem() {
    return mItem;
  }

  @NonNull
  public static NoticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root, when non-null, supplies layout params and is the target if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeItemLayoutBinding>inflateInternal(inflater, R.layout.notice_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoticeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoticeItemLayoutBinding>inflateInternal(inflater, R.layout.notice_item_layout, null, false, component);
  }

  public static NoticeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base class produces for notice_item_layout, cast to this type.
    return (NoticeItemLayoutBinding)bind(component, view, R.layout.notice_item_layout);
  }
}
