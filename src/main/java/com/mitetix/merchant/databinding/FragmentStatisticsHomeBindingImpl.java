/*
 * Implements the statistics home binding: it finds the layout's views once, copies string
 * variables into text views when a rebind runs, and forwards card clicks to the fragment. The
 * constructor gets views from mapBindings as a 29-slot array, with slots 17 to 28 keyed by the
 * resource ids in sViewsWithIds. It then clears the tags of the views it writes, creates four
 * click listeners and marks a full rebind. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and zeroes those bits under the
 * lock and touches only views whose bit, or the full-rebind bit, is set.
 */
package com.mitetix.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.merchant.R;
import com.mitetix.merchant.mvp.ui.main.fragment.MainStatisticsFragment;

public class FragmentStatisticsHomeBindingImpl extends FragmentStatisticsHomeBinding implements com.mitetix.merchant.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts are used, so mapBindings receives null for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view resource ids to slots in the bindings array; the constructor reads each view from
    // that slot. For example, R.id.nsv goes to slot 19, which becomes the nsv field.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 17);
    sViewsWithIds.put(R.id.refresh_layout, 18);
    sViewsWithIds.put(R.id.nsv, 19);
    sViewsWithIds.put(R.id.order_bar_chat_cv, 20);
    sViewsWithIds.put(R.id.order_bar_chat, 21);
    sViewsWithIds.put(R.id.tl_order, 22);
    sViewsWithIds.put(R.id.flow_bar_chat_cv, 23);
    sViewsWithIds.put(R.id.flow_bar_chat, 24);
    sViewsWithIds.put(R.id.tl_amount, 25);
    sViewsWithIds.put(R.id.water_bar_chat_cv, 26);
    sViewsWithIds.put(R.id.water_bar_chat, 27);
    sViewsWithIds.put(R.id.tl_water, 28);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * These text views have no field on the parent class. executeBindings writes powerStallName to
   * mboundView13, powerDate to mboundView15, orderDate to mboundView3 and amountDate to
   * mboundView8.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView13;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView15;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView8;
  // click callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  /**
   * Each callback reports its id from 1 to 4 to _internalCallbackOnClick. executeBindings attaches
   * 1 to rankMonthSelectCv, 2 to rankMoneySelectCv, 3 to waterStallCv and 4 to rankWaterSelectCv.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * Asks for 29 slots because 28 is the highest index used, both in sViewsWithIds and in the
   * private constructor.
   */
  public FragmentStatisticsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 as the local field count because the binding observes no fields, which is why
   * onFieldChange has nothing to handle.
   */
  private FragmentStatisticsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example, the
    // first argument is flowBarChat from slot 24 and the third is flowTotalTv from slot 10.
    super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (com.github.mikephil.charting.charts.BarChart) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (com.github.mikephil.charting.charts.LineChart) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
    // Tags are cleared on the root and on every view that executeBindings writes to or gives a
    // listener. Views used only as fields, such as the charts, tabs, nsv and refreshLayout, keep
    // their tags.
    this.flowTotalTv.setTag(null);
    this.flowUnionTv.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.orderTotalTv.setTag(null);
    this.orderUnionTv.setTag(null);
    this.rankMoneySelectCv.setTag(null);
    this.rankMonthSelectCv.setTag(null);
    this.rankWaterSelectCv.setTag(null);
    this.titleFlowChartTv.setTag(null);
    this.titleOrderChartTv.setTag(null);
    this.titleWaterChartTv.setTag(null);
    this.waterStallCv.setTag(null);
    this.waterUnionTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.mitetix.merchant.generated.callback.OnClickListener(this, 4);
    mCallback2 = new com.mitetix.merchant.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.mitetix.merchant.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.mitetix.merchant.generated.callback.OnClickListener(this, 1);
    // invalidateAll sets only the full-rebind bit, and every mask in executeBindings includes it,
    // so the first pass writes all twelve texts and attaches all four listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sends a numeric variable id to its typed setter and returns false, changing nothing, for an id
   * it does not know. A value of the wrong type fails at the cast, for example an Integer passed
   * with id 18.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (18 == variableId) {
      setPowerDate((String) variable);
    }
    else if (4 == variableId) {
      setAmountUnion((String) variable);
    }
    else if (16 == variableId) {
      setOrderTotal((String) variable);
    }
    else if (10 == variableId) {
      setFragment((com.mitetix.merchant.mvp.ui.main.fragment.MainStatisticsFragment) variable);
    }
    else if (17 == variableId) {
      setOrderUnion((String) variable);
    }
    else if (1 == variableId) {
      setAmountDate((String) variable);
    }
    else if (15 == variableId) {
      setOrderTitle((String) variable);
    }
    else if (3 == variableId) {
      setAmountTotal((String) variable);
    }
    else if (21 == variableId) {
      setPowerUnion((String) variable);
    }
    else if (20 == variableId) {
      setPowerTitle((String) variable);
    }
    else if (19 == variableId) {
      setPowerStallName((String) variable);
    }
    else if (14 == variableId) {
      setOrderDate((String) variable);
    }
    else if (2 == variableId) {
      setAmountTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter follows the same steps: store the field, OR its bit under the lock, notify with
   * the id that setVariable maps to it, then request a rebind instead of writing the view now. For
   * example, setPowerDate sets 0x1, and the next pass updates mboundView15 through mask 0x2001.
   */
  @Override
  public void setPowerDate(@Nullable String PowerDate) {
    this.mPowerDate = PowerDate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setAmountUnion(@Nullable String AmountUnion) {
    this.mAmountUnion = AmountUnion;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setOrderTotal(@Nullable String OrderTotal) {
    this.mOrderTotal = OrderTotal;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  /**
   * Sets bit 0x8, but no mask in executeBindings tests that bit, so a new fragment changes no
   * view. mFragment is read only when a click arrives.
   */
  @Override
  public void setFragment(@Nullable com.mitetix.merchant.mvp.ui.main.fragment.MainStatisticsFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setOrderUnion(@Nullable String OrderUnion) {
    this.mOrderUnion = OrderUnion;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setAmountDate(@Nullable String AmountDate) {
    this.mAmountDate = AmountDate;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setOrderTitle(@Nullable String OrderTitle) {
    this.mOrderTitle = OrderTitle;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setAmountTotal(@Nullable String AmountTotal) {
    this.mAmountTotal = AmountTotal;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setPowerUnion(@Nullable String PowerUnion) {
    this.mPowerUnion = PowerUnion;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setPowerTitle(@Nullable String PowerTitle) {
    this.mPowerTitle = PowerTitle;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setPowerStallName(@Nullable String PowerStallName) {
    this.mPowerStallName = PowerStallName;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setOrderDate(@Nullable String OrderDate) {
    this.mOrderDate = OrderDate;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setAmountTitle(@Nullable String AmountTitle) {
    this.mAmountTitle = AmountTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every variable is read whether or not its bit is set; the masks below alone decide which
    // views are written.
    java.lang.String powerDate = mPowerDate;
    java.lang.String amountUnion = mAmountUnion;
    java.lang.String orderTotal = mOrderTotal;
    java.lang.String orderUnion = mOrderUnion;
    java.lang.String amountDate = mAmountDate;
    java.lang.String orderTitle = mOrderTitle;
    java.lang.String amountTotal = mAmountTotal;
    java.lang.String powerUnion = mPowerUnion;
    java.lang.String powerTitle = mPowerTitle;
    java.lang.String powerStallName = mPowerStallName;
    java.lang.String orderDate = mOrderDate;
    java.lang.String amountTitle = mAmountTitle;

    // Each mask is one variable bit plus 0x2000. For example, after only setAmountTotal the flags
    // are 0x80: 0x80 & 0x2080 is nonzero, so flowTotalTv updates, while 0x80 & 0x2002 is zero, so
    // flowUnionTv is left alone.
    if ((dirtyFlags & 0x2080L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowTotalTv, amountTotal);
    }
    if ((dirtyFlags & 0x2002L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flowUnionTv, amountUnion);
    }
    if ((dirtyFlags & 0x2400L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, powerStallName);
    }
    if ((dirtyFlags & 0x2001L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, powerDate);
    }
    if ((dirtyFlags & 0x2800L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderDate);
    }
    if ((dirtyFlags & 0x2020L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, amountDate);
    }
    if ((dirtyFlags & 0x2004L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalTv, orderTotal);
    }
    if ((dirtyFlags & 0x2010L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderUnionTv, orderUnion);
    }
    // Listeners are attached only on a full rebind, since the callback objects are final and never
    // change after construction.
    if ((dirtyFlags & 0x2000L) != 0) {
        this.rankMoneySelectCv.setOnClickListener(mCallback2);
        this.rankMonthSelectCv.setOnClickListener(mCallback1);
        this.rankWaterSelectCv.setOnClickListener(mCallback4);
        this.waterStallCv.setOnClickListener(mCallback3);
    }
    // 0x3000 is amountTitle's bit 0x1000 plus the full-rebind bit 0x2000.
    if ((dirtyFlags & 0x3000L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleFlowChartTv, amountTitle);
    }
    if ((dirtyFlags & 0x2040L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleOrderChartTv, orderTitle);
    }
    if ((dirtyFlags & 0x2200L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleWaterChartTv, powerTitle);
    }
    if ((dirtyFlags & 0x2100L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterUnionTv, powerUnion);
    }
  }

  // Routes the generated click callbacks to the bound fragment, if any.
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // Any id other than 1 to 4 does nothing. Each case copies mFragment to a local before the null
    // check, so the call goes to the same reference that was checked.
    switch (sourceId) {
      // Id 1 is the listener on rankMonthSelectCv.
      case 1: {
        MainStatisticsFragment fragment = mFragment;
        if (fragment != null) {
          fragment.showOrderPicker();
        }
        break;
      }
      // Id 2 is the listener on rankMoneySelectCv.
      case 2: {
        MainStatisticsFragment fragment = mFragment;
        if (fragment != null) {
          fragment.showAmountPicker();
        }
        break;
      }
      // Id 3 is the listener on waterStallCv.
      case 3: {
        MainStatisticsFragment fragment = mFragment;
        if (fragment != null) {
          fragment.showStallPicker();
        }
        break;
      }
      // Id 4 is the listener on rankWaterSelectCv.
      case 4: {
        MainStatisticsFragment fragment = mFragment;
        if (fragment != null) {
          fragment.showPowerPicker();
        }
        break;
      }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): powerDate
      flag 1 (0x2L): amountUnion
      flag 2 (0x4L): orderTotal
      flag 3 (0x8L): fragment
      flag 4 (0x10L): orderUnion
      flag 5 (0x20L): amountDate
      flag 6 (0x40L): orderTitle
      flag 7 (0x80L): amountTotal
      flag 8 (0x100L): powerUnion
      flag 9 (0x200L): powerTitle
      flag 10 (0x400L): powerStallName
      flag 11 (0x800L): orderDate
      flag 12 (0x1000L): amountTitle
      flag 13 (0x2000L): full rebind
    flag mapping end*/
}
