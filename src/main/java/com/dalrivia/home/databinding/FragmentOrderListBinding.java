/*
 * Binds the fragment_order_list layout: a VpSwipeRefreshLayout root with an order RecyclerView, a
 * panel of amount text views, and three plain View elements. inflate hands its freshly inflated
 * root to bind. bind checks nine child IDs one after another and stops at the first one missing,
 * reporting it by resource name. The swipe-refresh field needs no lookup because it is the root.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.swiperefrehslayout.VpSwipeRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final VpSwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout folAmountRl;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final RecyclerView orderListRv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderServerPriceTv;

  @NonNull
  public final NoPaddingTextView orderServerRemindTv;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  /**
   * These three are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View userLine1View;

  @NonNull
  public final View userLine2View;

  @NonNull
  public final View userTotalView;

  private FragmentOrderListBinding(@NonNull VpSwipeRefreshLayout rootView,
      @NonNull ConstraintLayout folAmountRl, @NonNull TextView orderAmountTv,
      @NonNull RecyclerView orderListRv, @NonNull TextView orderNumTv,
      @NonNull TextView orderServerPriceTv, @NonNull NoPaddingTextView orderServerRemindTv,
      @NonNull VpSwipeRefreshLayout swipeRefreshLayout, @NonNull View userLine1View,
      @NonNull View userLine2View, @NonNull View userTotalView) {
    this.rootView = rootView;
    this.folAmountRl = folAmountRl;
    this.orderAmountTv = orderAmountTv;
    this.orderListRv = orderListRv;
    this.orderNumTv = orderNumTv;
    this.orderServerPriceTv = orderServerPriceTv;
    this.orderServerRemindTv = orderServerRemindTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userLine1View = userLine1View;
    this.userLine2View = userLine2View;
    this.userTotalView = userTotalView;
  }

  @Override
  @NonNull
  public VpSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root, not the parent, comes back for
    // binding; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so when a lookup returns null and the block is
    // left, id still names that view, and later IDs are never checked.
    missingId: {
      id = R.id.fol_amount_rl;
      ConstraintLayout folAmountRl = ViewBindings.findChildViewById(rootView, id);
      if (folAmountRl == null) {
        break missingId;
      }

      id = R.id.order_amount_tv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.order_list_rv;
      RecyclerView orderListRv = ViewBindings.findChildViewById(rootView, id);
      if (orderListRv == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_server_price_tv;
      TextView orderServerPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderServerPriceTv == null) {
        break missingId;
      }

      id = R.id.order_server_remind_tv;
      // The lookup's result type is generic, so the view with this ID must really be a
      // NoPaddingTextView, or the assignment fails with ClassCastException.
      NoPaddingTextView orderServerRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (orderServerRemindTv == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID, between the other lookups; it is the same
      // object getRoot returns.
      VpSwipeRefreshLayout swipeRefreshLayout = (VpSwipeRefreshLayout) rootView;

      id = R.id.user_line1_view;
      View userLine1View = ViewBindings.findChildViewById(rootView, id);
      if (userLine1View == null) {
        break missingId;
      }

      id = R.id.user_line2_view;
      View userLine2View = ViewBindings.findChildViewById(rootView, id);
      if (userLine2View == null) {
        break missingId;
      }

      id = R.id.user_total_view;
      View userTotalView = ViewBindings.findChildViewById(rootView, id);
      if (userTotalView == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside swipeRefreshLayout, so both fields point to
      // one view.
      return new FragmentOrderListBinding((VpSwipeRefreshLayout) rootView, folAmountRl,
          orderAmountTv, orderListRv, orderNumTv, orderServerPriceTv, orderServerRemindTv,
          swipeRefreshLayout, userLine1View, userLine2View, userTotalView);
    }
    // Reached only through a break; getResourceName converts the int ID to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
