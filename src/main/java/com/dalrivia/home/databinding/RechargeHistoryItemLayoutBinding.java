/*
 * Binds recharge_history_item_layout, a CardView holding four text views, so a list row can set
 * their text directly. inflate creates the card and calls bind. bind looks up each id below the
 * card and builds the binding only if all four exist; otherwise it throws with the resource name
 * of the first missing id.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class RechargeHistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NoPaddingTextView dateTimeTv;

  @NonNull
  public final NoPaddingTextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  /**
   * dateTimeTv and moneyTv share a type, as do nameTv and statusTv, so bind must pass them in this
   * order. A swap would compile and send text to the wrong view.
   */
  private RechargeHistoryItemLayoutBinding(@NonNull CardView rootView,
      @NonNull NoPaddingTextView dateTimeTv, @NonNull NoPaddingTextView moneyTv,
      @NonNull TextView nameTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.dateTimeTv = dateTimeTv;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The addView below attaches the card, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.recharge_history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeHistoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, so if money_tv and status_tv are both absent, the exception names
    // money_tv. id keeps that value for the message after the block.
    missingId: {
      id = R.id.date_time_tv;
      NoPaddingTextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      NoPaddingTextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // This cast assumes the root is a CardView. inflate guarantees that for this resource, but
      // another view passed to bind fails here.
      return new RechargeHistoryItemLayoutBinding((CardView) rootView, dateTimeTv, moneyTv, nameTv,
          statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
