/*
 * Binds R.layout.hydropower_item_layout_new through data binding, holding final references to the
 * layout's views and one HydroPowerBean variable, mItem. Every inflate and bind factory delegates
 * to ViewDataBinding with this layout id and either an explicit binding component or
 * DataBindingUtil's default. Because the class is abstract, the object returned is a concrete
 * subclass; setItem is left to it, and getItem reads whatever it stored in mItem.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.HydroPowerBean;
import com.dalrivia.user.R;
import com.dalrivia.weight.NumberTextView;

/**
 * Instances come only from the inflate and bind factories, which return a concrete subclass.
 */
public abstract class HydropowerItemLayoutNewBinding  extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor; amountUnitTv and totalCostTv are
   * NumberTextView, line1 and line2 plain View, amountLl a LinearLayout, and the rest TextView.
   */
  @NonNull
  public final LinearLayout amountLl;

  @NonNull
  public final NumberTextView amountUnitTv;

  @NonNull
  public final TextView lastPowerQuantityTv;

  @NonNull
  public final TextView lastPowerQuantityValueTv;

  @NonNull
  public final TextView lastWaterQuantityTv;

  @NonNull
  public final TextView lastWaterQuantityValueTv;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView powerPriceTv;

  @NonNull
  public final TextView powerPriceValueTv;

  @NonNull
  public final TextView powerQuantityTv;

  @NonNull
  public final TextView powerQuantityValueTv;

  @NonNull
  public final TextView powerTotalCostTv;

  @NonNull
  public final TextView powerTotalCostValueTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView startTimeValueTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tatolPowerQuantityTv;

  @NonNull
  public final TextView tatolPowerQuantityValueTv;

  @NonNull
  public final TextView tatolWaterQuantityTv;

  @NonNull
  public final TextView tatolWaterQuantityValueTv;

  @NonNull
  public final TextView toPayTv;

  @NonNull
  public final NumberTextView totalCostTv;

  @NonNull
  public final TextView totalLableTv;

  @NonNull
  public final TextView waterPriceTv;

  @NonNull
  public final TextView waterPriceValueTv;

  @NonNull
  public final TextView waterQuantityTv;

  @NonNull
  public final TextView waterQuantityValueTv;

  @NonNull
  public final TextView waterTotalCostTv;

  @NonNull
  public final TextView waterTotalCostValueTv;

  /**
   * Backing field for the item, protected so the subclass implementing setItem can write it; it
   * stays null until a value is stored.
   */
  @Bindable
  protected HydroPowerBean mItem;

  /**
   * Parameters arrive in the same order as the fields and are stored one-to-one; since most are
   * TextView, swapping two arguments would still compile yet wire the wrong view to a field.
   */
  protected HydropowerItemLayoutNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout amountLl, NumberTextView amountUnitTv,
      TextView lastPowerQuantityTv, TextView lastPowerQuantityValueTv, TextView lastWaterQuantityTv,
      TextView lastWaterQuantityValueTv, View line1, View line2, TextView monthTv,
      TextView powerPriceTv, TextView powerPriceValueTv, TextView powerQuantityTv,
      TextView powerQuantityValueTv, TextView powerTotalCostTv, TextView powerTotalCostValueTv,
      TextView startTimeTv, TextView startTimeValueTv, TextView statusTv,
      TextView tatolPowerQuantityTv, TextView tatolPowerQuantityValueTv,
      TextView tatolWaterQuantityTv, TextView tatolWaterQuantityValueTv, TextView toPayTv,
      NumberTextView totalCostTv, TextView totalLableTv, TextView waterPriceTv,
      TextView waterPriceValueTv, TextView waterQuantityTv, TextView waterQuantityValueTv,
      TextView waterTotalCostTv, TextView waterTotalCostValueTv) {
    // The superclass receives the root view, binding component and local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLl = amountLl;
    this.amountUnitTv = amountUnitTv;
    this.lastPowerQuantityTv = lastPowerQuantityTv;
    this.lastPowerQuantityValueTv = lastPowerQuantityValueTv;
    this.lastWaterQuantityTv = lastWaterQuantityTv;
    this.lastWaterQuantityValueTv = lastWaterQuantityValueTv;
    this.line1 = line1;
    this.line2 = line2;
    this.monthTv = monthTv;
    this.powerPriceTv = powerPriceTv;
    this.powerPriceValueTv = powerPriceValueTv;
    this.powerQuantityTv = powerQuantityTv;
    this.powerQuantityValueTv = powerQuantityValueTv;
    this.powerTotalCostTv = powerTotalCostTv;
    this.powerTotalCostValueTv = powerTotalCostValueTv;
    this.startTimeTv = startTimeTv;
    this.startTimeValueTv = startTimeValueTv;
    this.statusTv = statusTv;
    this.tatolPowerQuantityTv = tatolPowerQuantityTv;
    this.tatolPowerQuantityValueTv = tatolPowerQuantityValueTv;
    this.tatolWaterQuantityTv = tatolWaterQuantityTv;
    this.tatolWaterQuantityValueTv = tatolWaterQuantityValueTv;
    this.toPayTv = toPayTv;
    this.totalCostTv = totalCostTv;
    this.totalLableTv = totalLableTv;
    this.waterPriceTv = waterPriceTv;
    this.waterPriceValueTv = waterPriceValueTv;
    this.waterQuantityTv = waterQuantityTv;
    this.waterQuantityValueTv = waterQuantityValueTv;
    this.waterTotalCostTv = waterTotalCostTv;
    this.waterTotalCostValueTv = waterTotalCostValueTv;
  }

  public abstract void setItem(@Nullable HydroPowerBean item);

  @Nullable
  public HydroPowerBean getItem() {
    return mItem;
  }

  @NonNull
  public static HydropowerItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HydropowerItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, passing root and
    // attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HydropowerItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and builds its binding in one step; the explicit component replaces the
    // default used by the non-deprecated overloads.
    return ViewDataBinding.<HydropowerItemLayoutNewBinding>inflateInternal(inflater, R.layout.hydropower_item_layout_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HydropowerItemLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<HydropowerItemLayoutNewBinding>inflateInternal(inflater, R.layout.hydropower_item_layout_new, null, false, component);
  }

  public static HydropowerItemLayoutNewBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HydropowerItemLayoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout id is passed so ViewDataBinding builds the matching binding for the view; the
    // returned ViewDataBinding is then narrowed by cast.
    return (HydropowerItemLayoutNewBinding)bind(component, view, R.layout.hydropower_item_layout_new);
  }
}
