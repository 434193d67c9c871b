/*
 * Binds the housekeeper_chat_right_order layout, whose ten child views include five order text
 * views, to final typed fields. Both inflate methods create the tree and hand it to bind, and bind
 * may also be called on a view inflated elsewhere. bind checks each id in field order and stops at
 * the first missing one, throwing an exception that names it. Otherwise it builds the binding
 * around a ConstraintLayout root.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.weight.RadiusImageView;
import com.dalrivia.weight.RadiusTextView;

public final class HousekeeperChatRightOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a RelativeLayout; if the view under chat_order_view were another type, the assignment
   * in bind would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout chatOrderView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView orderActualAmountTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderProportionTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView orderTotalAmountTv;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final RadiusImageView rightAvatar;

  @NonNull
  public final RadiusTextView tagTv;

  private HousekeeperChatRightOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout chatOrderView, @NonNull FrameLayout contentLayout,
      @NonNull TextView orderActualAmountTv, @NonNull TextView orderNoTv,
      @NonNull TextView orderProportionTv, @NonNull TextView orderTimeTv,
      @NonNull TextView orderTotalAmountTv, @NonNull TextView readStatus,
      @NonNull RadiusImageView rightAvatar, @NonNull RadiusTextView tagTv) {
    this.rootView = rootView;
    this.chatOrderView = chatOrderView;
    this.contentLayout = contentLayout;
    this.orderActualAmountTv = orderActualAmountTv;
    this.orderNoTv = orderNoTv;
    this.orderProportionTv = orderProportionTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTotalAmountTv = orderTotalAmountTv;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousekeeperChatRightOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousekeeperChatRightOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final false keeps inflate from attaching; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.housekeeper_chat_right_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even when the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static HousekeeperChatRightOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in the same order as the fields; the first null breaks here past the return, so
    // later ids are never searched.
    missingId: {
      id = R.id.chat_order_view;
      RelativeLayout chatOrderView = ViewBindings.findChildViewById(rootView, id);
      if (chatOrderView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.order_actual_amount_tv;
      TextView orderActualAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderActualAmountTv == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.order_proportion_tv;
      TextView orderProportionTv = ViewBindings.findChildViewById(rootView, id);
      if (orderProportionTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.order_total_amount_tv;
      TextView orderTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountTv == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.right_avatar;
      RadiusImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      RadiusTextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type surfaces as ClassCastException only
      // when every child exists.
      return new HousekeeperChatRightOrderBinding((ConstraintLayout) rootView, chatOrderView,
          contentLayout, orderActualAmountTv, orderNoTv, orderProportionTv, orderTimeTv,
          orderTotalAmountTv, readStatus, rightAvatar, tagTv);
    }
    // Example: if chat_order_view through order_time_tv are found but order_total_amount_tv is
    // not, the message names order_total_amount_tv in its package:id/entry form and no later id is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
