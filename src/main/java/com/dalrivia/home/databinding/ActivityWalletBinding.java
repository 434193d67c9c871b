/*
 * Binds the wallet screen layout to eight typed view fields plus its LinearLayout root. inflate
 * builds the view tree and hands the root to bind. bind resolves each id in a fixed order and
 * either returns a holder of all eight views or throws for the first id it cannot find. Fields are
 * final and set once in the private constructor, so callers reach the views only through a binding
 * returned by inflate or bind.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.home.R;
import com.dalrivia.weight.NumberTextView;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout balanceLl;

  @NonNull
  public final TextView balanceTipTv;

  @NonNull
  public final NumberTextView balanceTv;

  @NonNull
  public final NumberTextView balanceUnitTv;

  @NonNull
  public final TextView lookDetailTv;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final TextView withdrawTv;

  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout balanceLl, @NonNull TextView balanceTipTv,
      @NonNull NumberTextView balanceTv, @NonNull NumberTextView balanceUnitTv,
      @NonNull TextView lookDetailTv, @NonNull TextView rechargeTv,
      @NonNull TitleRelative titleBarInclude, @NonNull TextView withdrawTv) {
    this.rootView = rootView;
    this.balanceLl = balanceLl;
    this.balanceTipTv = balanceTipTv;
    this.balanceTv = balanceTv;
    this.balanceUnitTv = balanceUnitTv;
    this.lookDetailTv = lookDetailTv;
    this.rechargeTv = rechargeTv;
    this.titleBarInclude = titleBarInclude;
    this.withdrawTv = withdrawTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, so
    // the root stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false so inflate returns the
    // layout's own root, which bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was looked up last for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; only a run in which
    // all eight views resolve reaches the return.
    missingId: {
      id = R.id.balance_ll;
      RelativeLayout balanceLl = ViewBindings.findChildViewById(rootView, id);
      if (balanceLl == null) {
        break missingId;
      }

      id = R.id.balance_tip_tv;
      TextView balanceTipTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTipTv == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      // If a view with this id exists but is not a NumberTextView, the assignment throws
      // ClassCastException instead of taking the missing-id path, since findChildViewById returns
      // an unchecked generic type.
      NumberTextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.balance_unit_tv;
      NumberTextView balanceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceUnitTv == null) {
        break missingId;
      }

      id = R.id.look_detail_tv;
      TextView lookDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (lookDetailTv == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.withdraw_tv;
      TextView withdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTv == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, matching getRoot's return type.
      return new ActivityWalletBinding((LinearLayout) rootView, balanceLl, balanceTipTv, balanceTv,
          balanceUnitTv, lookDetailTv, rechargeTv, titleBarInclude, withdrawTv);
    }
    // id is the last value assigned before the break, e.g. R.id.recharge_tv when the five views
    // before it were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
