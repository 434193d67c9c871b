/*
 * Binds the asset access row layout and exposes its nine TextViews as public final fields for a
 * caller to fill in. Inflation always creates the row unattached and funnels into bind. bind
 * resolves each child by ID, in a fixed order, before building the instance. A missing child stops
 * binding with a NullPointerException that carries the missing view's resource name.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;

/**
 * Holds no state beyond the view references captured once in bind, so one instance stays tied to a
 * single inflated row for its lifetime.
 */
public final class UserAssetsAccessItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type comes from the cast in bind, so the row's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assetsType;

  @NonNull
  public final TextView deviceAccessRemark;

  @NonNull
  public final TextView deviceAccessStatus;

  @NonNull
  public final TextView deviceAccessTime;

  @NonNull
  public final TextView deviceBorrowStatus;

  @NonNull
  public final TextView deviceCreateTime;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView devicePrice;

  /**
   * Reachable only through bind, after each of the nine lookups has returned non-null.
   */
  private UserAssetsAccessItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetsType, @NonNull TextView deviceAccessRemark,
      @NonNull TextView deviceAccessStatus, @NonNull TextView deviceAccessTime,
      @NonNull TextView deviceBorrowStatus, @NonNull TextView deviceCreateTime,
      @NonNull TextView deviceModel, @NonNull TextView deviceName,
      @NonNull TextView devicePrice) {
    this.rootView = rootView;
    this.assetsType = assetsType;
    this.deviceAccessRemark = deviceAccessRemark;
    this.deviceAccessStatus = deviceAccessStatus;
    this.deviceAccessTime = deviceAccessTime;
    this.deviceBorrowStatus = deviceBorrowStatus;
    this.deviceCreateTime = deviceCreateTime;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.devicePrice = devicePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that builds the row without a parent, leaving the caller to insert getRoot
   * into a container.
   */
  @NonNull
  public static UserAssetsAccessItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAssetsAccessItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to produce matching layout params, never to attach.
    // Adding the row happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_assets_access_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, so a row that is already inflated, such as a
   * recycled one, can be wrapped without inflating again.
   */
  @NonNull
  public static UserAssetsAccessItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID about to be searched before calling findChildViewById. If
    // assets_type and device_access_remark resolve but device_access_status does not, the break
    // leaves id set to device_access_status for the message below.
    missingId: {
      id = R.id.assets_type;
      TextView assetsType = ViewBindings.findChildViewById(rootView, id);
      if (assetsType == null) {
        break missingId;
      }

      id = R.id.device_access_remark;
      TextView deviceAccessRemark = ViewBindings.findChildViewById(rootView, id);
      if (deviceAccessRemark == null) {
        break missingId;
      }

      id = R.id.device_access_status;
      TextView deviceAccessStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceAccessStatus == null) {
        break missingId;
      }

      id = R.id.device_access_time;
      TextView deviceAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceAccessTime == null) {
        break missingId;
      }

      id = R.id.device_borrow_status;
      TextView deviceBorrowStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceBorrowStatus == null) {
        break missingId;
      }

      id = R.id.device_create_time;
      TextView deviceCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceCreateTime == null) {
        break missingId;
      }

      id = R.id.device_model;
      TextView deviceModel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModel == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_price;
      TextView devicePrice = ViewBindings.findChildViewById(rootView, id);
      if (devicePrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the passed root itself to be
      // a ConstraintLayout.
      return new UserAssetsAccessItemLayoutBinding((ConstraintLayout) rootView, assetsType,
          deviceAccessRemark, deviceAccessStatus, deviceAccessTime, deviceBorrowStatus,
          deviceCreateTime, deviceModel, deviceName, devicePrice);
    }
    // The ID still holds the value from the failed step, and getResourceName turns it into
    // readable package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
