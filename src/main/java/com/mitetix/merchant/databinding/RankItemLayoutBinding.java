/*
 * Gives typed access to one monthly ranking row: ten child views fixed at construction and one
 * bindable MerchantMonthCountBean slot. Callers get an instance through inflate or bind, and every
 * overload resolves to the rank_item_layout resource. They then pass a bean to setItem, and the
 * concrete subclass turns that bean into text and visibility on the stall views. getItem reads
 * back whatever setItem last stored.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.MerchantMonthCountBean;
import com.mitetix.merchant.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.StarView;

/**
 * Abstract so that the subclass owns dirty tracking and the binding pass, while this type only
 * exposes views and factories.
 */
public abstract class RankItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatImageView rankItemAvatarIv;

  @NonNull
  public final AppCompatImageView rankItemCrownIv;

  @NonNull
  public final NoPaddingTextView rankItemNumTv;

  @NonNull
  public final NoPaddingTextView rankItemOrderNumTv;

  @NonNull
  public final NoPaddingTextView rankItemStallNameTv;

  @NonNull
  public final NoPaddingTextView rankItemStallNumTv;

  @NonNull
  public final NoPaddingTextView rankItemStallTypeTv;

  @NonNull
  public final StarView rankItemStarSv;

  @NonNull
  public final NoPaddingTextView rankItemStarTv;

  /**
   * Last bean passed to setItem; null until one is set and again after setItem(null).
   */
  @Bindable
  protected MerchantMonthCountBean mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is stored unchanged in its public final field.
   */
  protected RankItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineView, AppCompatImageView rankItemAvatarIv, AppCompatImageView rankItemCrownIv,
      NoPaddingTextView rankItemNumTv, NoPaddingTextView rankItemOrderNumTv,
      NoPaddingTextView rankItemStallNameTv, NoPaddingTextView rankItemStallNumTv,
      NoPaddingTextView rankItemStallTypeTv, StarView rankItemStarSv,
      NoPaddingTextView rankItemStarTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.rankItemAvatarIv = rankItemAvatarIv;
    this.rankItemCrownIv = rankItemCrownIv;
    this.rankItemNumTv = rankItemNumTv;
    this.rankItemOrderNumTv = rankItemOrderNumTv;
    this.rankItemStallNameTv = rankItemStallNameTv;
    this.rankItemStallNumTv = rankItemStallNumTv;
    this.rankItemStallTypeTv = rankItemStallTypeTv;
    this.rankItemStarSv = rankItemStarSv;
    this.rankItemStarTv = rankItemStarTv;
  }

  /**
   * The implementation stores the bean and schedules a rebind instead of changing the views at
   * once.
   */
  public abstract void setItem(@Nullable MerchantMonthCountBean item);

  @Nullable
  public MerchantMonthCountBean getItem() {
    return mItem;
  }

  @NonNull
  public static RankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rank_item_layout and returns the binding attached to its root; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<RankItemLayoutBinding>inflateInternal(inflater, R.layout.rank_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the row detached, without parent layout parameters.
    return ViewDataBinding.<RankItemLayoutBinding>inflateInternal(inflater, R.layout.rank_item_layout, null, false, component);
  }

  public static RankItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from rank_item_layout.
    return (RankItemLayoutBinding)bind(component, view, R.layout.rank_item_layout);
  }
}
