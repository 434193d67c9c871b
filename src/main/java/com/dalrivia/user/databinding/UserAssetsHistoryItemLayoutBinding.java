/*
 * Binds the asset history row layout and exposes its six TextViews as public final fields. The
 * inflate overloads produce a detached row, attach it only on request, and then call bind. bind
 * walks the six IDs in order and either returns a complete binding or throws, naming the first ID
 * it could not find.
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
 * Once built, an instance never changes its references. Each field points to a view inside the
 * root passed to bind.
 */
public final class UserAssetsHistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assetsType;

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
   * Private, so bind stays the only place where the null checks happen before construction.
   */
  private UserAssetsHistoryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetsType, @NonNull TextView deviceBorrowStatus,
      @NonNull TextView deviceCreateTime, @NonNull TextView deviceModel,
      @NonNull TextView deviceName, @NonNull TextView devicePrice) {
    this.rootView = rootView;
    this.assetsType = assetsType;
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
   * Uses no parent, so the inflated root has no container-based layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static UserAssetsHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAssetsHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that root is the row view itself. With attachToParent
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.user_assets_history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for assets_type, device_borrow_status, device_create_time, device_model, device_name
   * and device_price in that order, stopping at the first one missing.
   */
  @NonNull
  public static UserAssetsHistoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id keeps the
    // failing value. For example, a missing device_model leaves id equal to device_model.
    missingId: {
      id = R.id.assets_type;
      TextView assetsType = ViewBindings.findChildViewById(rootView, id);
      if (assetsType == null) {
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

      // Cast to ConstraintLayout here, so the passed root must be one, not merely contain the
      // children.
      return new UserAssetsHistoryItemLayoutBinding((ConstraintLayout) rootView, assetsType,
          deviceBorrowStatus, deviceCreateTime, deviceModel, deviceName, devicePrice);
    }
    // Converts the failing integer ID to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
