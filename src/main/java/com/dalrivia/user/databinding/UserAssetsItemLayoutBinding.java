/*
 * Binds the asset row layout, which has six TextViews including a quantity field and a return
 * label, and exposes them as public final fields. Every inflate path creates the row unattached,
 * optionally adds it, and then relies on bind to resolve the children. bind checks the six IDs one
 * by one and throws a NullPointerException naming the first ID that is absent.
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

public final class UserAssetsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assetsType;

  @NonNull
  public final TextView deviceModel;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView devicePrice;

  @NonNull
  public final TextView deviceQuantity;

  @NonNull
  public final TextView returnTv;

  /**
   * Private constructor, so bind is the only way in and every field is guaranteed non-null.
   */
  private UserAssetsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetsType, @NonNull TextView deviceModel, @NonNull TextView deviceName,
      @NonNull TextView devicePrice, @NonNull TextView deviceQuantity,
      @NonNull TextView returnTv) {
    this.rootView = rootView;
    this.assetsType = assetsType;
    this.deviceModel = deviceModel;
    this.deviceName = deviceName;
    this.devicePrice = devicePrice;
    this.deviceQuantity = deviceQuantity;
    this.returnTv = returnTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller owns placing getRoot into a
   * container.
   */
  @NonNull
  public static UserAssetsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAssetsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so root is always the row and not the
    // parent. A null parent with attachToParent true cannot be added to.
    View root = inflater.inflate(R.layout.user_assets_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves assets_type, device_model, device_name, device_price, device_quantity and return_tv
   * in that order, stopping at the first one missing.
   */
  @NonNull
  public static UserAssetsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. If return_tv alone is missing, all five earlier steps
    // pass and id ends as return_tv when the block is left.
    missingId: {
      id = R.id.assets_type;
      TextView assetsType = ViewBindings.findChildViewById(rootView, id);
      if (assetsType == null) {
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

      id = R.id.device_quantity;
      TextView deviceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (deviceQuantity == null) {
        break missingId;
      }

      id = R.id.return_tv;
      TextView returnTv = ViewBindings.findChildViewById(rootView, id);
      if (returnTv == null) {
        break missingId;
      }

      // The root cast means the row's top element must be a ConstraintLayout, or a
      // ClassCastException is thrown instead of the missing-ID error.
      return new UserAssetsItemLayoutBinding((ConstraintLayout) rootView, assetsType, deviceModel,
          deviceName, devicePrice, deviceQuantity, returnTv);
    }
    // The message uses the resource name of the failing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
