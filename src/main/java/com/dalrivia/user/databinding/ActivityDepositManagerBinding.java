/*
 * Binds the activity_deposit_manager layout, whose root is a NestedScrollView, to typed fields.
 * inflate creates the tree and hands the root to bind. bind finds each of fifteen required
 * children by id in a fixed order and passes them to the private constructor. The binding holds
 * only these final references, and getRoot returns the scroll view for use as the content view.
 * Any absent id stops bind with a NullPointerException carrying that id's resource name.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.NumberTextView;

public final class ActivityDepositManagerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as NoPaddingTextView, so the view with this id must be of that class or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final NoPaddingTextView addBankCardTv;

  @NonNull
  public final RelativeLayout balanceLl;

  /**
   * Declared as NumberTextView, like moneyTv, so both ids must name views of that class in the
   * layout.
   */
  @NonNull
  public final NumberTextView balanceUnitTv;

  /**
   * Plain View fields such as this one accept a widget of any type carrying the id.
   */
  @NonNull
  public final View bankCardBgView;

  @NonNull
  public final ImageView bankCardIconIv;

  @NonNull
  public final NoPaddingTextView bankCardNameTv;

  @NonNull
  public final NoPaddingTextView bankCardTailNumTv;

  @NonNull
  public final View depositBgView;

  @NonNull
  public final TextView depositLabelTv;

  @NonNull
  public final NumberTextView moneyTv;

  /**
   * This binding only finds the RecyclerView; it sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView requestRefundTv;

  @NonNull
  public final ImageView rightIconIv;

  @NonNull
  public final View splineBgView;

  @NonNull
  public final TitleRelative titleBarInclude;

  /**
   * Private, so bind is the only creator and every field is non-null once an instance exists.
   */
  private ActivityDepositManagerBinding(@NonNull NestedScrollView rootView,
      @NonNull NoPaddingTextView addBankCardTv, @NonNull RelativeLayout balanceLl,
      @NonNull NumberTextView balanceUnitTv, @NonNull View bankCardBgView,
      @NonNull ImageView bankCardIconIv, @NonNull NoPaddingTextView bankCardNameTv,
      @NonNull NoPaddingTextView bankCardTailNumTv, @NonNull View depositBgView,
      @NonNull TextView depositLabelTv, @NonNull NumberTextView moneyTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView requestRefundTv,
      @NonNull ImageView rightIconIv, @NonNull View splineBgView,
      @NonNull TitleRelative titleBarInclude) {
    this.rootView = rootView;
    this.addBankCardTv = addBankCardTv;
    this.balanceLl = balanceLl;
    this.balanceUnitTv = balanceUnitTv;
    this.bankCardBgView = bankCardBgView;
    this.bankCardIconIv = bankCardIconIv;
    this.bankCardNameTv = bankCardNameTv;
    this.bankCardTailNumTv = bankCardTailNumTv;
    this.depositBgView = depositBgView;
    this.depositLabelTv = depositLabelTv;
    this.moneyTv = moneyTv;
    this.recyclerView = recyclerView;
    this.requestRefundTv = requestRefundTv;
    this.rightIconIv = rightIconIv;
    this.splineBgView = splineBgView;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is deferred, so the inflater returns
    // the layout root itself.
    View root = inflater.inflate(R.layout.activity_deposit_manager, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, this addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the first view
    // not found. The final return is reached only when all fifteen views were found.
    missingId: {
      id = R.id.add_bank_card_tv;
      // findChildViewById searches below rootView and returns null when no descendant has the id,
      // which triggers the break.
      NoPaddingTextView addBankCardTv = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardTv == null) {
        break missingId;
      }

      id = R.id.balance_ll;
      RelativeLayout balanceLl = ViewBindings.findChildViewById(rootView, id);
      if (balanceLl == null) {
        break missingId;
      }

      id = R.id.balance_unit_tv;
      NumberTextView balanceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceUnitTv == null) {
        break missingId;
      }

      id = R.id.bank_card_bg_view;
      View bankCardBgView = ViewBindings.findChildViewById(rootView, id);
      if (bankCardBgView == null) {
        break missingId;
      }

      id = R.id.bank_card_icon_iv;
      ImageView bankCardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardIconIv == null) {
        break missingId;
      }

      id = R.id.bank_card_name_tv;
      NoPaddingTextView bankCardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNameTv == null) {
        break missingId;
      }

      id = R.id.bank_card_tail_num_tv;
      NoPaddingTextView bankCardTailNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardTailNumTv == null) {
        break missingId;
      }

      id = R.id.deposit_bg_view;
      View depositBgView = ViewBindings.findChildViewById(rootView, id);
      if (depositBgView == null) {
        break missingId;
      }

      id = R.id.deposit_label_tv;
      TextView depositLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (depositLabelTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      NumberTextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.request_refund_tv;
      TextView requestRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (requestRefundTv == null) {
        break missingId;
      }

      id = R.id.right_icon_iv;
      ImageView rightIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIconIv == null) {
        break missingId;
      }

      id = R.id.spline_bg_view;
      View splineBgView = ViewBindings.findChildViewById(rootView, id);
      if (splineBgView == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a NestedScrollView. The arguments follow the
      // constructor's parameter order, which must stay in step with it.
      return new ActivityDepositManagerBinding((NestedScrollView) rootView, addBankCardTv,
          balanceLl, balanceUnitTv, bankCardBgView, bankCardIconIv, bankCardNameTv,
          bankCardTailNumTv, depositBgView, depositLabelTv, moneyTv, recyclerView,
          requestRefundTv, rightIconIv, splineBgView, titleBarInclude);
    }
    // Converts the id into its full resource name before throwing; for example, when money_tv is
    // absent, the name ends in id/money_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
