/*
 * Binds the bank_list_dialog layout, rooted in a ConstraintLayout, to typed fields. inflate loads
 * the resource and passes the root to bind. bind finds back_iv, bank_card_rv and title_tv by id,
 * in that order. It returns an instance holding all three, or throws a NullPointerException naming
 * the first id not found. All fields are final and set once by the private constructor.
 */
package com.mitetix.framework.databinding;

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

import com.mitetix.framework.R;

public final class BankListDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView bankCardRv;

  @NonNull
  public final TextView titleTv;

  private BankListDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull RecyclerView bankCardRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bankCardRv = bankCardRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params at this point. Attaching happens in the
    // addView below, which needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bank_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out leaves id on the missing view. For
    // example, if back_iv is found but bank_card_rv is not, title_tv is skipped and the error
    // names bank_card_rv.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bank_card_rv;
      RecyclerView bankCardRv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three lookups succeed.
      return new BankListDialogBinding((ConstraintLayout) rootView, backIv, bankCardRv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
