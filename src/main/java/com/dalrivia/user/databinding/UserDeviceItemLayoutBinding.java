/*
 * Declares the data-binding contract for a device bound-record row: five TextViews, a content
 * LinearLayout and one bindable item variable. The generated implementation class fills the fields
 * through the protected constructor and does the rendering in setItem and its bindings pass. The
 * static inflate and bind helpers route through DataBindingUtil's default component, or an
 * explicit one, so that inflation returns the concrete subclass.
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

import com.mitetix.framework.bean.DeviceBoundRecordBean;
import com.dalrivia.user.R;

public abstract class UserDeviceItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView reasonEt;

  @NonNull
  public final TextView reviewReasonEt;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The bound record, written by the subclass's setItem. getItem returns it as is, so it reads
   * null until an item has been set.
   */
  @Bindable
  protected DeviceBoundRecordBean mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The implementation
   * passes 0 because it watches nothing inside the item.
   */
  protected UserDeviceItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TextView reasonEt, TextView reviewReasonEt, TextView tvDeviceName,
      TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.reasonEt = reasonEt;
    this.reviewReasonEt = reviewReasonEt;
    this.tvDeviceName = tvDeviceName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the subclass, which stores the item, marks it dirty and schedules a rebind so
   * the row's text updates.
   */
  public abstract void setItem(@Nullable DeviceBoundRecordBean item);

  @Nullable
  public DeviceBoundRecordBean getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component, so any adapters registered there apply to this row.
   */
  @NonNull
  public static UserDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attach and returns the binding for the unattached row.
   */
  @NonNull
  public static UserDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view, which must come from this layout, using the default component.
   */
  public static UserDeviceItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this row's layout through DataBindingUtil and returns the binding
   * created for it, cast to this type.
   */
  @Deprecated
  @NonNull
  public static UserDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDeviceItemLayoutBinding>inflateInternal(inflater, R.layout.user_device_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDeviceItemLayoutBinding>inflateInternal(inflater, R.layout.user_device_item_layout, null, false, component);
  }

  /**
   * The generic bind returns a ViewDataBinding, so the cast relies on the view belonging to this
   * row layout.
   */
  @Deprecated
  public static UserDeviceItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserDeviceItemLayoutBinding)bind(component, view, R.layout.user_device_item_layout);
  }
}
