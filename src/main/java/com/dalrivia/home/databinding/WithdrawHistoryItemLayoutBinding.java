/*
 * Binds the withdraw history item layout, a CardView root with four text views, to typed fields.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and returns
 * a binding only when all four exist.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class WithdrawHistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NoPaddingTextView bankNameTv;

  @NonNull
  public final NoPaddingTextView dateTimeTv;

  @NonNull
  public final NoPaddingTextView moneyTv;

  @NonNull
  public final NoPaddingTextView withdrawStatusTv;

  private WithdrawHistoryItemLayoutBinding(@NonNull CardView rootView,
      @NonNull NoPaddingTextView bankNameTv, @NonNull NoPaddingTextView dateTimeTv,
      @NonNull NoPaddingTextView moneyTv, @NonNull NoPaddingTextView withdrawStatusTv) {
    this.rootView = rootView;
    this.bankNameTv = bankNameTv;
    this.dateTimeTv = dateTimeTv;
    this.moneyTv = moneyTv;
    this.withdrawStatusTv = withdrawStatusTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the item itself, not the parent;
    // passing the parent still lets the XML layout params resolve against it.
    View root = inflater.inflate(R.layout.withdraw_history_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawHistoryItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first id not found;
    // e.g. if money_tv is absent, the first two resolve and the error names money_tv.
    missingId: {
      id = R.id.bank_name_tv;
      NoPaddingTextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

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

      id = R.id.withdraw_status_tv;
      NoPaddingTextView withdrawStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawStatusTv == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; another view type throws ClassCastException
      // even when all children exist.
      return new WithdrawHistoryItemLayoutBinding((CardView) rootView, bankNameTv, dateTimeTv,
          moneyTv, withdrawStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
