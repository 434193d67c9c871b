/*
 * Keeps typed references to the bill-detail layout's amount, title, order number, payment method,
 * status and time texts, plus its TitleRelative title bar. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves seven ids in order and throws on the first
 * missing one, naming it. getRoot returns the LinearLayout that the references came from.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.home.R;

public final class ActivityBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView billTitleTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView paywayTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleRelative titleBarInclude;

  /**
   * The constructor is private, so bind is the only caller, and it passes only views it found
   * non-null.
   */
  private ActivityBillDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView billTitleTv, @NonNull TextView orderNoTv, @NonNull TextView paywayTv,
      @NonNull TextView statusTv, @NonNull TextView timeTv,
      @NonNull TitleRelative titleBarInclude) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.billTitleTv = billTitleTv;
    this.orderNoTv = orderNoTv;
    this.paywayTv = paywayTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the result is always the layout's own root; attaching, if
    // asked for, follows by hand.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id whose lookup failed.
    int id;
    // The checks run in a fixed order and stop at the first absent view, so only one id is ever
    // reported; for example, with both order_no_tv and status_tv absent, the message names
    // order_no_tv.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bill_title_tv;
      TextView billTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (billTitleTv == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.payway_tv;
      TextView paywayTv = ViewBindings.findChildViewById(rootView, id);
      if (paywayTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      // The title bar is taken as the TitleRelative widget directly, with no nested binding.
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException here.
      return new ActivityBillDetailBinding((LinearLayout) rootView, amountTv, billTitleTv,
          orderNoTv, paywayTv, statusTv, timeTv, titleBarInclude);
    }
    // The resource name gives the exception a readable id in place of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
