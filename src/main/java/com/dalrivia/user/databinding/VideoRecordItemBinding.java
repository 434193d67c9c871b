/*
 * Declares the data-binding surface of the video record item layout: three child views and a
 * bindable VideoRecordBean item whose setter a concrete subclass supplies. All inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with R.layout.video_record_item, using
 * DataBindingUtil's default component when none is given. The object returned is the concrete
 * binding the data binding library creates for that layout.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.VideoRecordBean;
import com.dalrivia.user.R;

public abstract class VideoRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView videoPicIv;

  @NonNull
  public final ImageView videoPlayIv;

  /**
   * setItem in the subclass writes this, and getItem returns it unchanged; null is allowed.
   */
  @Bindable
  protected VideoRecordBean mItem;

  protected VideoRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, ImageView videoPicIv, ImageView videoPlayIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.videoPicIv = videoPicIv;
    this.videoPlayIv = videoPlayIv;
  }

  /**
   * Implementations must store the item and schedule a rebind so the views reflect it.
   */
  public abstract void setItem(@Nullable VideoRecordBean item);

  @Nullable
  public VideoRecordBean getItem() {
    return mItem;
  }

  @NonNull
  public static VideoRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component and no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoRecordItemBinding>inflateInternal(inflater, R.layout.video_record_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoRecordItemBinding>inflateInternal(inflater, R.layout.video_record_item, null, false, component);
  }

  public static VideoRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class bind creates.
    return (VideoRecordItemBinding)bind(component, view, R.layout.video_record_item);
  }
}
