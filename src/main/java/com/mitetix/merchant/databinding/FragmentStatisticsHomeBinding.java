/*
 * Holds typed handles to the views of the statistics home layout and thirteen nullable variables,
 * and offers static factories that inflate or bind that layout. The constructor fills each final
 * view field once from the views a subclass passes in, so callers reach charts, tabs and cards
 * without lookups. Each protected m-field keeps the last value given to its setter, and its getter
 * only reads that field back. Subclasses implement the setters so that a new value also reaches
 * the views. The factories without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one, and those hand the layout id to ViewDataBinding.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.merchant.R;
import com.mitetix.merchant.mvp.ui.main.fragment.MainStatisticsFragment;
import com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentStatisticsHomeBinding extends ViewDataBinding {
  /**
   * Each final view field below is assigned exactly once, in the constructor, and is never
   * reassigned afterwards.
   */
  @NonNull
  public final BarChart flowBarChat;

  @NonNull
  public final CardView flowBarChatCv;

  @NonNull
  public final TextView flowTotalTv;

  @NonNull
  public final TextView flowUnionTv;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final BarChart orderBarChat;

  @NonNull
  public final CardView orderBarChatCv;

  @NonNull
  public final TextView orderTotalTv;

  @NonNull
  public final TextView orderUnionTv;

  @NonNull
  public final CardView rankMoneySelectCv;

  @NonNull
  public final CardView rankMonthSelectCv;

  @NonNull
  public final CardView rankWaterSelectCv;

  /**
   * This is the SwipeRefreshLayout class from com.dalrivia.weight, not the androidx one, so its
   * refresh API is whatever that class defines.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleFlowChartTv;

  @NonNull
  public final TextView titleOrderChartTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleWaterChartTv;

  @NonNull
  public final TabLayout tlAmount;

  @NonNull
  public final TabLayout tlOrder;

  @NonNull
  public final TabLayout tlWater;

  /**
   * This is the only chart field typed LineChart; flowBarChat and orderBarChat are BarChart.
   */
  @NonNull
  public final LineChart waterBarChat;

  @NonNull
  public final CardView waterBarChatCv;

  @NonNull
  public final CardView waterStallCv;

  @NonNull
  public final TextView waterUnionTv;

  @Bindable
  protected String mPowerDate;

  @Bindable
  protected String mAmountUnion;

  @Bindable
  protected String mOrderTotal;

  /**
   * The fragment is held so that a subclass can forward clicks to it; it stays null until
   * setFragment is called.
   */
  @Bindable
  protected MainStatisticsFragment mFragment;

  @Bindable
  protected String mOrderUnion;

  @Bindable
  protected String mAmountDate;

  @Bindable
  protected String mOrderTitle;

  @Bindable
  protected String mAmountTotal;

  @Bindable
  protected String mPowerUnion;

  @Bindable
  protected String mPowerTitle;

  @Bindable
  protected String mPowerStallName;

  @Bindable
  protected String mOrderDate;

  @Bindable
  protected String mAmountTitle;

  /**
   * The component, root and local field count go straight to ViewDataBinding, and each view
   * parameter is stored unchanged. The parameters are positional and several share a type, so a
   * caller that swaps two TextViews compiles but wires the wrong view.
   */
  protected FragmentStatisticsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart flowBarChat, CardView flowBarChatCv, TextView flowTotalTv, TextView flowUnionTv,
      NestedScrollView nsv, BarChart orderBarChat, CardView orderBarChatCv, TextView orderTotalTv,
      TextView orderUnionTv, CardView rankMoneySelectCv, CardView rankMonthSelectCv,
      CardView rankWaterSelectCv, SwipeRefreshLayout refreshLayout, TextView titleFlowChartTv,
      TextView titleOrderChartTv, TextView titleTv, TextView titleWaterChartTv, TabLayout tlAmount,
      TabLayout tlOrder, TabLayout tlWater, LineChart waterBarChat, CardView waterBarChatCv,
      CardView waterStallCv, TextView waterUnionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowBarChat = flowBarChat;
    this.flowBarChatCv = flowBarChatCv;
    this.flowTotalTv = flowTotalTv;
    this.flowUnionTv = flowUnionTv;
    this.nsv = nsv;
    this.orderBarChat = orderBarChat;
    this.orderBarChatCv = orderBarChatCv;
    this.orderTotalTv = orderTotalTv;
    this.orderUnionTv = orderUnionTv;
    this.rankMoneySelectCv = rankMoneySelectCv;
    this.rankMonthSelectCv = rankMonthSelectCv;
    this.rankWaterSelectCv = rankWaterSelectCv;
    this.refreshLayout = refreshLayout;
    this.titleFlowChartTv = titleFlowChartTv;
    this.titleOrderChartTv = titleOrderChartTv;
    this.titleTv = titleTv;
    this.titleWaterChartTv = titleWaterChartTv;
    this.tlAmount = tlAmount;
    this.tlOrder = tlOrder;
    this.tlWater = tlWater;
    this.waterBarChat = waterBarChat;
    this.waterBarChatCv = waterBarChatCv;
    this.waterStallCv = waterStallCv;
    this.waterUnionTv = waterUnionTv;
  }

  /**
   * The implementation must store the value and schedule a view refresh. getPowerDate returns only
   * the stored field, not what any view currently shows.
   */
  public abstract void setPowerDate(@Nullable String powerDate);

  @Nullable
  public String getPowerDate() {
    return mPowerDate;
  }

  public abstract void setAmountUnion(@Nullable String amountUnion);

  @Nullable
  public String getAmountUnion() {
    return mAmountUnion;
  }

  public abstract void setOrderTotal(@Nullable String orderTotal);

  @Nullable
  public String getOrderTotal() {
    return mOrderTotal;
  }

  /**
   * The fragment does not affect any displayed text here; the implementation uses it only as the
   * receiver of click calls.
   */
  public abstract void setFragment(@Nullable MainStatisticsFragment fragment);

  @Nullable
  public MainStatisticsFragment getFragment() {
    return mFragment;
  }

  public abstract void setOrderUnion(@Nullable String orderUnion);

  @Nullable
  public String getOrderUnion() {
    return mOrderUnion;
  }

  public abstract void setAmountDate(@Nullable String amountDate);

  @Nullable
  public String getAmountDate() {
    return mAmountDate;
  }

  public abstract void setOrderTitle(@Nullable String orderTitle);

  @Nullable
  public String getOrderTitle() {
    return mOrderTitle;
  }

  public abstract void setAmountTotal(@Nullable String amountTotal);

  @Nullable
  public String getAmountTotal() {
    return mAmountTotal;
  }

  public abstract void setPowerUnion(@Nullable String powerUnion);

  @Nullable
  public String getPowerUnion() {
    return mPowerUnion;
  }

  public abstract void setPowerTitle(@Nullable String powerTitle);

  @Nullable
  public String getPowerTitle() {
    return mPowerTitle;
  }

  public abstract void setPowerStallName(@Nullable String powerStallName);

  @Nullable
  public String getPowerStallName() {
    return mPowerStallName;
  }

  public abstract void setOrderDate(@Nullable String orderDate);

  @Nullable
  public String getOrderDate() {
    return mOrderDate;
  }

  public abstract void setAmountTitle(@Nullable String amountTitle);

  @Nullable
  public String getAmountTitle() {
    return mAmountTitle;
  }

  /**
   * Inflates R.layout.fragment_statistics_home through ViewDataBinding.inflateInternal with the
   * given component. As with LayoutInflater, root supplies layout parameters and is attached to
   * only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static FragmentStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticsHomeBinding>inflateInternal(inflater, R.layout.fragment_statistics_home, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, but using the default binding component.
   */
  @NonNull
  public static FragmentStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and the
   * caller must add it to a hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static FragmentStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticsHomeBinding>inflateInternal(inflater, R.layout.fragment_statistics_home, null, false, component);
  }

  /**
   * Delegates to the component overload with the default component, so the result is also
   * detached.
   */
  @NonNull
  public static FragmentStatisticsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The cast relies on ViewDataBinding.bind returning a
   * binding for R.layout.fragment_statistics_home.
   */
  @Deprecated
  public static FragmentStatisticsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatisticsHomeBinding)bind(component, view, R.layout.fragment_statistics_home);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static FragmentStatisticsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
