/*
 * Binds the unbind-device item layout to typed fields: inflate builds the view from
 * R.layout.user_unbind_device_item_layout, or bind accepts an existing view, and bind then
 * resolves thirteen required children by id and passes them to the private constructor. The root
 * must be a CardView, and it is kept both as rootView and as cardView. Compared with the
 * switch-device item, there is no checkbox, and there are an ll_time container and a
 * tv_unbind_device text. Any missing child makes bind throw with that child's resource name, so a
 * broken layout fails when the item is first bound.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;

public final class UserUnbindDeviceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the root itself after a cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llDeviceExpireTime;

  @NonNull
  public final LinearLayout llDeviceIccid;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final LinearLayout llDeviceStatus;

  @NonNull
  public final LinearLayout llMerchantName;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvDeviceExpireTime;

  @NonNull
  public final TextView tvDeviceIccid;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvTime;

  /**
   * Required like every other field here; bind looks it up last.
   */
  @NonNull
  public final TextView tvUnbindDevice;

  /**
   * The constructor is private; bind is the only caller and passes only non-null views.
   */
  private UserUnbindDeviceItemLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llDeviceExpireTime, @NonNull LinearLayout llDeviceIccid,
      @NonNull LinearLayout llDeviceName, @NonNull LinearLayout llDeviceStatus,
      @NonNull LinearLayout llMerchantName, @NonNull LinearLayout llTime,
      @NonNull TextView tvDeviceExpireTime, @NonNull TextView tvDeviceIccid,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvMerchantName, @NonNull TextView tvTime, @NonNull TextView tvUnbindDevice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llDeviceExpireTime = llDeviceExpireTime;
    this.llDeviceIccid = llDeviceIccid;
    this.llDeviceName = llDeviceName;
    this.llDeviceStatus = llDeviceStatus;
    this.llMerchantName = llMerchantName;
    this.llTime = llTime;
    this.tvDeviceExpireTime = tvDeviceExpireTime;
    this.tvDeviceIccid = tvDeviceIccid;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvMerchantName = tvMerchantName;
    this.tvTime = tvTime;
    this.tvUnbindDevice = tvUnbindDevice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserUnbindDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML layout params of the root are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserUnbindDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens in the next step, so
    // attachToParent true with a null parent fails with a NullPointerException from addView.
    View root = inflater.inflate(R.layout.user_unbind_device_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views are checked exactly as externally supplied ones are.
    return bind(root);
  }

  @NonNull
  public static UserUnbindDeviceItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a CardView fails with ClassCastException
      // before any child is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.ll_device_expire_time;
      LinearLayout llDeviceExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceExpireTime == null) {
        break missingId;
      }

      id = R.id.ll_device_iccid;
      LinearLayout llDeviceIccid = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceIccid == null) {
        break missingId;
      }

      id = R.id.ll_device_name;
      LinearLayout llDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceName == null) {
        break missingId;
      }

      id = R.id.ll_device_status;
      LinearLayout llDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceStatus == null) {
        break missingId;
      }

      id = R.id.ll_merchant_name;
      LinearLayout llMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantName == null) {
        break missingId;
      }

      // ll_time is required in this layout, whereas the switch-device item has tv_time without a
      // container.
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_device_expire_time;
      TextView tvDeviceExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_device_iccid;
      TextView tvDeviceIccid = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceIccid == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_status;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_unbind_device is checked last, so it is reported only when every other child is
      // present.
      id = R.id.tv_unbind_device;
      TextView tvUnbindDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindDevice == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both it and cardView point to
      // the same card.
      return new UserUnbindDeviceItemLayoutBinding((CardView) rootView, cardView, llDeviceExpireTime,
          llDeviceIccid, llDeviceName, llDeviceStatus, llMerchantName, llTime, tvDeviceExpireTime,
          tvDeviceIccid, tvDeviceName, tvDeviceStatus, tvMerchantName, tvTime, tvUnbindDevice);
    }
    // Resolves the numeric id to its "package:id/entry" name so the message names the layout
    // child, for example "com.dalrivia.user:id/tv_unbind_device".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with both ll_time and tv_unbind_device missing, the message names ll_time, since
    // the first failed lookup ends the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
