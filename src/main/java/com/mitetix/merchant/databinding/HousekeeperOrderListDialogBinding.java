/*
 * Binds the housekeeper_order_list_dialog layout to typed fields. inflate turns the resource into
 * a view tree and hands its root to bind, which finds the cancel_iv, order_list_rv and
 * rating_title_tv views below that root. bind is the sole caller of the private constructor and
 * reaches it only when all three lookups succeed, so a built object holds three non-null views
 * plus the ConstraintLayout root that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;

public final class HousekeeperOrderListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView ratingTitle;

  private HousekeeperOrderListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIcon, @NonNull RecyclerView orderList,
      @NonNull TextView ratingTitle) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.orderList = orderList;
    this.ratingTitle = ratingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousekeeperOrderListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousekeeperOrderListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // without adding the view. The addView call below does the attaching, so a caller asking to
    // attach must pass a non-null parent.
    View root = inflater.inflate(R.layout.housekeeper_order_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousekeeperOrderListDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id keeps the id of the latest lookup, so a break leaves it naming the view that failed. For
    // example, if cancel_iv is found and order_list_rv is not, the message names order_list_rv and
    // rating_title_tv is never looked up.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.order_list_rv;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.rating_title_tv;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      // This cast runs only after the three lookups succeed, and throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new HousekeeperOrderListDialogBinding((ConstraintLayout) rootView, cancelIcon,
          orderList, ratingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
