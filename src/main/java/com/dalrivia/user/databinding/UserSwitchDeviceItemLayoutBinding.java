/*
 * Binds the switch-device item layout to typed fields: inflate builds the view from
 * R.layout.user_switch_device_item_layout, or bind accepts an existing view, and bind then
 * resolves each required child by id and passes them all to the private constructor. The root must
 * be a CardView, and it is stored both as rootView and as cardView. Callers fill in the item
 * through the public view fields and use getRoot to attach or return it. A layout that lacks any
 * listed id fails inside bind, not later when a field is first used.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;

public final class UserSwitchDeviceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * This is not a child view: bind casts the root to CardView, so this is the same reference as
   * rootView.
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
  public final TextView tvDeviceExpireTime;

  @NonNull
  public final TextView tvDeviceIccid;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvMerchantName;

  /**
   * Unlike the other text fields, it has no matching ll_ container in this layout.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private UserSwitchDeviceItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView checkbox,
      @NonNull CardView cardView, @NonNull LinearLayout llDeviceExpireTime,
      @NonNull LinearLayout llDeviceIccid, @NonNull LinearLayout llDeviceName,
      @NonNull LinearLayout llDeviceStatus, @NonNull LinearLayout llMerchantName,
      @NonNull TextView tvDeviceExpireTime, @NonNull TextView tvDeviceIccid,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvMerchantName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.cardView = cardView;
    this.llDeviceExpireTime = llDeviceExpireTime;
    this.llDeviceIccid = llDeviceIccid;
    this.llDeviceName = llDeviceName;
    this.llDeviceStatus = llDeviceStatus;
    this.llMerchantName = llMerchantName;
    this.tvDeviceExpireTime = tvDeviceExpireTime;
    this.tvDeviceIccid = tvDeviceIccid;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvMerchantName = tvMerchantName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSwitchDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not applied and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSwitchDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot is false so
    // the view is added below instead. attachToParent true therefore needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_switch_device_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same required-child checks as views handed to bind
    // directly.
    return bind(root);
  }

  /**
   * Needs a CardView root with all twelve id'd children below it (checkbox, five ll_ containers,
   * six tv_ texts), or it throws.
   */
  @NonNull
  public static UserSwitchDeviceItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root itself is the card, so it is cast rather than searched for, because
      // ViewBindings.findChildViewById looks only below the root. A root of any other type throws
      // ClassCastException here, after checkbox was already found.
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, so rootView and cardView are the same object.
      return new UserSwitchDeviceItemLayoutBinding((CardView) rootView, checkbox, cardView,
          llDeviceExpireTime, llDeviceIccid, llDeviceName, llDeviceStatus, llMerchantName,
          tvDeviceExpireTime, tvDeviceIccid, tvDeviceName, tvDeviceStatus, tvMerchantName, tvTime);
    }
    // getResourceName gives the full "package:id/entry" form, for example
    // "com.dalrivia.user:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both tv_device_name and tv_time are missing, only tv_device_name is named,
    // because it is checked first. The NullPointerException reports the absent view even though no
    // null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
