/*
 * Binds the bank_list_item layout, whose root is a RelativeLayout, to typed fields. inflate loads
 * the resource and passes the root to bind. bind resolves bank_icon_iv, bank_name_tv and
 * is_select_iv by id, in that order. It builds an instance only when all three are present;
 * otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.R;

public final class BankListItemBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bankIconIv;

  @NonNull
  public final TextView bankNameTv;

  /**
   * An ImageView, separate from bankIconIv; both are required children and are looked up by
   * different ids.
   */
  @NonNull
  public final ImageView isSelectIv;

  private BankListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bankIconIv,
      @NonNull TextView bankNameTv, @NonNull ImageView isSelectIv) {
    this.rootView = rootView;
    this.bankIconIv = bankIconIv;
    this.bankNameTv = bankNameTv;
    this.isSelectIv = isSelectIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root that parent's layout params
    // without adding it. Passing true makes the addView below attach it, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.bank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the first null result. The
    // remaining lookups are skipped.
    missingId: {
      id = R.id.bank_icon_iv;
      ImageView bankIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bankIconIv == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.is_select_iv;
      ImageView isSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (isSelectIv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed.
      return new BankListItemBinding((RelativeLayout) rootView, bankIconIv, bankNameTv,
          isSelectIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
