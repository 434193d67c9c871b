/*
 * Declares the data-binding contract for one assessment row: three NoPaddingTextView fields for
 * date, score and title, plus a bindable MerchantPointLogBean item. Concrete subclasses implement
 * setItem to store the bean and refresh the views, and getItem returns whatever was last stored in
 * mItem. Every static inflate and bind overload ends in ViewDataBinding with the
 * my_assessment_item_layout id. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.MerchantPointLogBean;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

public abstract class MyAssessmentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NoPaddingTextView dateTimeTv;

  @NonNull
  public final NoPaddingTextView scoreTv;

  @NonNull
  public final NoPaddingTextView titleTv;

  /**
   * Holds the row data and stays null until a subclass's setItem assigns it; getItem reads it
   * back.
   */
  @Bindable
  protected MerchantPointLogBean mItem;

  /**
   * The views must arrive in date, score, title order, since all three share one type and a swap
   * would compile but bind the wrong view.
   */
  protected MyAssessmentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoPaddingTextView dateTimeTv, NoPaddingTextView scoreTv, NoPaddingTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeTv = dateTimeTv;
    this.scoreTv = scoreTv;
    this.titleTv = titleTv;
  }

  public abstract void setItem(@Nullable MerchantPointLogBean item);

  @Nullable
  public MerchantPointLogBean getItem() {
    return mItem;
  }

  @NonNull
  public static MyAssessmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyAssessmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAssessmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so ViewDataBinding decides whether the inflated row
    // is added to root.
    return ViewDataBinding.<MyAssessmentItemLayoutBinding>inflateInternal(inflater, R.layout.my_assessment_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyAssessmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyAssessmentItemLayoutBinding>inflateInternal(inflater, R.layout.my_assessment_item_layout, null, false, component);
  }

  public static MyAssessmentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAssessmentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for my_assessment_item_layout.
    return (MyAssessmentItemLayoutBinding)bind(component, view, R.layout.my_assessment_item_layout);
  }
}
