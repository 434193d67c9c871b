/*
 * Turns an inflated select_market_item_layout into an object holding its LinearLayout root and the
 * two TextViews for a market's name and address. inflate inflates the layout and passes the root
 * to bind, which finds both TextViews under that root and builds the object, or throws naming the
 * first one missing.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;

public final class SelectMarketItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView marketAddressTv;

  @NonNull
  public final TextView marketNameTv;

  private SelectMarketItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView marketAddressTv, @NonNull TextView marketNameTv) {
    this.rootView = rootView;
    this.marketAddressTv = marketAddressTv;
    this.marketNameTv = marketNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMarketItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMarketItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, is returned; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.select_market_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMarketItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The address view is checked before the name view, so if both are absent the error names
    // market_address_tv.
    missingId: {
      id = R.id.market_address_tv;
      TextView marketAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (marketAddressTv == null) {
        break missingId;
      }

      id = R.id.market_name_tv;
      TextView marketNameTv = ViewBindings.findChildViewById(rootView, id);
      if (marketNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SelectMarketItemLayoutBinding((LinearLayout) rootView, marketAddressTv,
          marketNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
