/*
 * Declares the data-binding contract for the my-car screen: eleven view fields plus one bindable
 * MerchantBean variable. setBean is abstract and is implemented by a concrete subclass, which
 * turns the bean into view state. Every static factory uses the activity_my_car layout. Each one
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, using either DataBindingUtil's
 * default component or one the caller supplies.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.MerchantBean;
import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout;

public abstract class ActivityMyCarBinding extends ViewDataBinding {

  /**
   * The last bean passed to setBean, or null before any call. It is protected so the subclass can
   * store it and read it when rebinding.
   */
  @Bindable
  protected MerchantBean mBean;

  @NonNull
  public final CardView accessBgCv;

  @NonNull
  public final ImageView accessBgIv;

  @NonNull
  public final CardView bindCarBgView;

  /**
   * A Group changes the visibility of all the views it references at once; the subclass shows this
   * group and carIdGroup in turn, depending on the bean.
   */
  @NonNull
  public final Group bindCarGroup;

  @NonNull
  public final TextView bindCarTv;

  @NonNull
  public final Group carIdGroup;

  @NonNull
  public final NoPaddingTextView carIdValueTv;

  @NonNull
  public final TextView parkingSpaceTv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleRelative titleBarInclude;

  /**
   * localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityMyCarBinding(Object bindingComponent, View root, int localFieldCount,
      CardView accessBgCv, ImageView accessBgIv, CardView bindCarBgView, Group bindCarGroup,
      TextView bindCarTv, Group carIdGroup, NoPaddingTextView carIdValueTv,
      TextView parkingSpaceTv, TextView promptTv, SwipeRefreshLayout refreshLayout,
      TitleRelative titleBarInclude) {
    super(bindingComponent, root, localFieldCount);
    this.accessBgCv = accessBgCv;
    this.accessBgIv = accessBgIv;
    this.bindCarBgView = bindCarBgView;
    this.bindCarGroup = bindCarGroup;
    this.bindCarTv = bindCarTv;
    this.carIdGroup = carIdGroup;
    this.carIdValueTv = carIdValueTv;
    this.parkingSpaceTv = parkingSpaceTv;
    this.promptTv = promptTv;
    this.refreshLayout = refreshLayout;
    this.titleBarInclude = titleBarInclude;
  }

  /**
   * Implementations store the bean and schedule a rebind. Passing null is allowed and is treated
   * as an empty bean when the views are bound.
   */
  public abstract void setBean(@Nullable MerchantBean bean);

  /**
   * Returns the stored field without triggering a rebind.
   */
  @Nullable
  public MerchantBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so custom binding adapters apply
    // without the caller passing one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyCarBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_my_car layout, since binding is resolved
    // against that layout ID.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for it, returned as
    // this abstract type.
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, null, false, component);
  }

  @Deprecated
  public static ActivityMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for activity_my_car is a subclass of this class.
    return (ActivityMyCarBinding)bind(component, view, R.layout.activity_my_car);
  }
}
