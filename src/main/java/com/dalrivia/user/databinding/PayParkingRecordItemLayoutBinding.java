/*
 * Holds direct references to the views of the pay_parking_record_item_layout layout, so a caller
 * can fill one parking payment record without repeated lookups. Either inflate overload creates
 * the view tree and passes it to bind. bind finds the thirteen child views by id and builds the
 * instance through the private constructor, which is its only way in. Every field is final and set
 * once, and getRoot returns the CardView that bind received.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;
import com.dalrivia.weight.MediumBoldTextView;
import com.dalrivia.weight.NumberTextView;

public final class PayParkingRecordItemLayoutBinding implements ViewBinding {
  /**
   * The layout's top view must be a CardView, because bind casts the root to that type and any
   * other root throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout amountLl;

  @NonNull
  public final NumberTextView amountUnitTv;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final MediumBoldTextView marketNameTv;

  @NonNull
  public final TextView orderCarNumberTv;

  @NonNull
  public final TextView orderDateTv;

  @NonNull
  public final TextView orderEndTimeTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderStartTimeTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTypeValueTv;

  /**
   * payAmountTv and amountUnitTv are typed as NumberTextView and marketNameTv as
   * MediumBoldTextView, so the layout must declare those widget types at these ids, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NumberTextView payAmountTv;

  @NonNull
  public final TextView payWayTv;

  /**
   * Reached only from bind, after every lookup has returned non-null, so none of the stored
   * references is null.
   */
  private PayParkingRecordItemLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout amountLl, @NonNull NumberTextView amountUnitTv,
      @NonNull LinearLayout detailLl, @NonNull MediumBoldTextView marketNameTv,
      @NonNull TextView orderCarNumberTv, @NonNull TextView orderDateTv,
      @NonNull TextView orderEndTimeTv, @NonNull TextView orderNumTv,
      @NonNull TextView orderStartTimeTv, @NonNull TextView orderStatusTv,
      @NonNull TextView orderTypeValueTv, @NonNull NumberTextView payAmountTv,
      @NonNull TextView payWayTv) {
    this.rootView = rootView;
    this.amountLl = amountLl;
    this.amountUnitTv = amountUnitTv;
    this.detailLl = detailLl;
    this.marketNameTv = marketNameTv;
    this.orderCarNumberTv = orderCarNumberTv;
    this.orderDateTv = orderDateTv;
    this.orderEndTimeTv = orderEndTimeTv;
    this.orderNumTv = orderNumTv;
    this.orderStartTimeTv = orderStartTimeTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTypeValueTv = orderTypeValueTv;
    this.payAmountTv = payAmountTv;
    this.payWayTv = payWayTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayParkingRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayParkingRecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the item's own root and not the
    // parent, while parent still supplies layout params; attaching, when asked for, happens in the
    // next step.
    View root = inflater.inflate(R.layout.pay_parking_record_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayParkingRecordItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before the null test, and the lookups run in a fixed order; for
    // example, if both detail_ll and pay_way_tv are absent, the error names detail_ll.
    missingId: {
      id = R.id.amount_ll;
      LinearLayout amountLl = ViewBindings.findChildViewById(rootView, id);
      if (amountLl == null) {
        break missingId;
      }

      id = R.id.amount_unit_tv;
      NumberTextView amountUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (amountUnitTv == null) {
        break missingId;
      }

      id = R.id.detail_ll;
      LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.market_name_tv;
      MediumBoldTextView marketNameTv = ViewBindings.findChildViewById(rootView, id);
      if (marketNameTv == null) {
        break missingId;
      }

      id = R.id.order_car_number_tv;
      TextView orderCarNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCarNumberTv == null) {
        break missingId;
      }

      id = R.id.order_date_tv;
      TextView orderDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTv == null) {
        break missingId;
      }

      id = R.id.order_end_time_tv;
      TextView orderEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderEndTimeTv == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_start_time_tv;
      TextView orderStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStartTimeTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_type_value_tv;
      TextView orderTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeValueTv == null) {
        break missingId;
      }

      id = R.id.pay_amount_tv;
      NumberTextView payAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.pay_way_tv;
      TextView payWayTv = ViewBindings.findChildViewById(rootView, id);
      if (payWayTv == null) {
        break missingId;
      }

      // The cast assumes a CardView root, so a different root type throws ClassCastException even
      // when all thirteen children were found.
      return new PayParkingRecordItemLayoutBinding((CardView) rootView, amountLl, amountUnitTv,
          detailLl, marketNameTv, orderCarNumberTv, orderDateTv, orderEndTimeTv, orderNumTv,
          orderStartTimeTv, orderStatusTv, orderTypeValueTv, payAmountTv, payWayTv);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message, so the exception shows which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
