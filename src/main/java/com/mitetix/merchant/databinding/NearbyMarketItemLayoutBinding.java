/*
 * Binds the nearby_market_item_layout layout. inflate builds the view tree from that resource and
 * hands its root to bind, which finds five descendants: three TextViews, an ImageView and a plain
 * View. bind then passes them, with the ConstraintLayout root, to the private constructor. getRoot
 * returns that root, and callers fill the row through the public final fields.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;

public final class NearbyMarketItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView marketAddress;

  @NonNull
  public final ImageView marketIcon;

  @NonNull
  public final TextView marketName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. The lookup
   * accepts any view type with the split_line_view id.
   */
  @NonNull
  public final View splitLine;

  private NearbyMarketItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distance, @NonNull TextView marketAddress, @NonNull ImageView marketIcon,
      @NonNull TextView marketName, @NonNull View splitLine) {
    this.rootView = rootView;
    this.distance = distance;
    this.marketAddress = marketAddress;
    this.marketIcon = marketIcon;
    this.marketName = marketName;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyMarketItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyMarketItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The addView below attaches when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.nearby_market_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyMarketItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The id distance sorts first among the five. If the root has no children or is not a
      // ViewGroup, this lookup returns null and the message names distance.
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.market_address_tv;
      TextView marketAddress = ViewBindings.findChildViewById(rootView, id);
      if (marketAddress == null) {
        break missingId;
      }

      id = R.id.market_icon_iv;
      ImageView marketIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketIcon == null) {
        break missingId;
      }

      // Lookups follow alphabetical id order. For example, with market_icon_iv and market_name_tv
      // both missing, market_icon_iv is named, because the break happens there before this line
      // runs.
      id = R.id.market_name_tv;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.split_line_view;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The ConstraintLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new NearbyMarketItemLayoutBinding((ConstraintLayout) rootView, distance, marketAddress,
          marketIcon, marketName, splitLine);
    }
    // getResourceName yields the package:type/entry form, so a missing split_line_view gives a
    // message ending in id/split_line_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
