/*
 * Declares the data-binding contract for the detection_record_item row. It holds six views and a
 * bindable DetectionRecordBean. The subclass implements setItem to store a record and schedule a
 * rebind. The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and forward to the component-taking versions. Those versions go through
 * ViewDataBinding with this layout's id.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.DetectionRecordBean;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

public abstract class DetectionRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final NoPaddingTextView detectionTimeLabelTv;

  @NonNull
  public final NoPaddingTextView detectionTimeTv;

  @NonNull
  public final NoPaddingTextView goodsNameTv;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final NoPaddingTextView merchantNameLabelTv;

  @NonNull
  public final NoPaddingTextView stallTypeTv;

  /**
   * The record currently shown by the row, returned by getItem. It stays null until setItem
   * assigns it, and a null record is allowed.
   */
  @Bindable
  protected DetectionRecordBean mItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0. The six views are stored exactly as the caller passes them.
   */
  protected DetectionRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoPaddingTextView detectionTimeLabelTv, NoPaddingTextView detectionTimeTv,
      NoPaddingTextView goodsNameTv, ImageView iconIV, NoPaddingTextView merchantNameLabelTv,
      NoPaddingTextView stallTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detectionTimeLabelTv = detectionTimeLabelTv;
    this.detectionTimeTv = detectionTimeTv;
    this.goodsNameTv = goodsNameTv;
    this.iconIV = iconIV;
    this.merchantNameLabelTv = merchantNameLabelTv;
    this.stallTypeTv = stallTypeTv;
  }

  /**
   * Implementations store the record, mark it dirty and request a rebind so the views pick up its
   * values on the next binding pass.
   */
  public abstract void setItem(@Nullable DetectionRecordBean item);

  @Nullable
  public DetectionRecordBean getItem() {
    return mItem;
  }

  @NonNull
  public static DetectionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers don't have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetectionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DetectionRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetectionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it when attachToRoot is true, and
    // returns the binding tied to the new view.
    return ViewDataBinding.<DetectionRecordItemBinding>inflateInternal(inflater, R.layout.detection_record_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetectionRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetectionRecordItemBinding>inflateInternal(inflater, R.layout.detection_record_item, null, false, component);
  }

  @Deprecated
  public static DetectionRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from detection_record_item; a view from another
    // layout yields a binding of a different type.
    return (DetectionRecordItemBinding)bind(component, view, R.layout.detection_record_item);
  }
}
