/*
 * Binds the withdraw screen layout to twenty-one typed view fields, among them account and bank
 * card rows, a money edit text, hint and error texts, and two card layouts. inflate creates the
 * view tree from the withdraw layout and passes its root to bind. bind resolves every id in a
 * fixed sequence and builds the holder only when all of them are present. The first absent id
 * stops the sequence and is reported by resource name in a NullPointerException, and the root must
 * be a LinearLayout, which getRoot returns.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.home.R;
import com.dalrivia.weight.MoneyEditText;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.RmbBoldTextView;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountIconIv;

  @NonNull
  public final NoPaddingTextView accountTitleTv;

  @NonNull
  public final TextView accountTv;

  @NonNull
  public final NoPaddingTextView addBankCardTv;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ImageView arrowIv;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for line and withdrawBgView.
   */
  @NonNull
  public final View bankCardBgView;

  @NonNull
  public final ImageView bankCardIconIv;

  @NonNull
  public final NoPaddingTextView bankCardTailNumTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView errorTv;

  /**
   * hasCardLayout and noCardLayout are both required fields, so the layout must contain both; this
   * binding does not choose which one is visible.
   */
  @NonNull
  public final ConstraintLayout hasCardLayout;

  @NonNull
  public final AlignTextView hintTv;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final View line;

  @NonNull
  public final RmbBoldTextView moneyIconIv;

  @NonNull
  public final ConstraintLayout noCardLayout;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final View withdrawBgView;

  @NonNull
  public final MoneyEditText withdrawMoneyEt;

  @NonNull
  public final TextView withdrawMoneyHintTv;

  /**
   * Private so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountIconIv, @NonNull NoPaddingTextView accountTitleTv,
      @NonNull TextView accountTv, @NonNull NoPaddingTextView addBankCardTv,
      @NonNull TextView allTv, @NonNull ImageView arrowIv, @NonNull View bankCardBgView,
      @NonNull ImageView bankCardIconIv, @NonNull NoPaddingTextView bankCardTailNumTv,
      @NonNull TextView confirmTv, @NonNull TextView errorTv,
      @NonNull ConstraintLayout hasCardLayout, @NonNull AlignTextView hintTv,
      @NonNull TextView historyTv, @NonNull View line, @NonNull RmbBoldTextView moneyIconIv,
      @NonNull ConstraintLayout noCardLayout, @NonNull TitleRelative titleBarInclude,
      @NonNull View withdrawBgView, @NonNull MoneyEditText withdrawMoneyEt,
      @NonNull TextView withdrawMoneyHintTv) {
    this.rootView = rootView;
    this.accountIconIv = accountIconIv;
    this.accountTitleTv = accountTitleTv;
    this.accountTv = accountTv;
    this.addBankCardTv = addBankCardTv;
    this.allTv = allTv;
    this.arrowIv = arrowIv;
    this.bankCardBgView = bankCardBgView;
    this.bankCardIconIv = bankCardIconIv;
    this.bankCardTailNumTv = bankCardTailNumTv;
    this.confirmTv = confirmTv;
    this.errorTv = errorTv;
    this.hasCardLayout = hasCardLayout;
    this.hintTv = hintTv;
    this.historyTv = historyTv;
    this.line = line;
    this.moneyIconIv = moneyIconIv;
    this.noCardLayout = noCardLayout;
    this.titleBarInclude = titleBarInclude;
    this.withdrawBgView = withdrawBgView;
    this.withdrawMoneyEt = withdrawMoneyEt;
    this.withdrawMoneyHintTv = withdrawMoneyHintTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root itself; it must be handed to setContentView or added to a parent
    // for the screen to show.
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout's own root, which bind must receive; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was looked up last for the error message.
    int id;
    // Lookups run in the order written; each null result breaks out to the throw below, so later
    // ids are never checked once one is missing.
    missingId: {
      id = R.id.account_icon_iv;
      ImageView accountIconIv = ViewBindings.findChildViewById(rootView, id);
      if (accountIconIv == null) {
        break missingId;
      }

      id = R.id.account_title_tv;
      NoPaddingTextView accountTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTitleTv == null) {
        break missingId;
      }

      id = R.id.account_tv;
      TextView accountTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTv == null) {
        break missingId;
      }

      id = R.id.add_bank_card_tv;
      NoPaddingTextView addBankCardTv = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardTv == null) {
        break missingId;
      }

      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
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

      id = R.id.bank_card_tail_num_tv;
      NoPaddingTextView bankCardTailNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardTailNumTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.hasCardLayout;
      // Views whose visibility is GONE are still found by id, so hiding one of the card layouts
      // does not make this lookup fail.
      ConstraintLayout hasCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasCardLayout == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      AlignTextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.history_tv;
      TextView historyTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.money_icon_iv;
      RmbBoldTextView moneyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (moneyIconIv == null) {
        break missingId;
      }

      id = R.id.noCardLayout;
      ConstraintLayout noCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCardLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.withdraw_bg_view;
      View withdrawBgView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBgView == null) {
        break missingId;
      }

      id = R.id.withdraw_money_et;
      // If a view with this id exists but is of another class, the assignment throws
      // ClassCastException rather than taking the missing-id path, because findChildViewById
      // returns an unchecked generic type.
      MoneyEditText withdrawMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyEt == null) {
        break missingId;
      }

      id = R.id.withdraw_money_hint_tv;
      TextView withdrawMoneyHintTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyHintTv == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many share the TextView,
      // ImageView or View type, so a swap would still compile and bind a field to the wrong view.
      return new ActivityWithdrawBinding((LinearLayout) rootView, accountIconIv, accountTitleTv,
          accountTv, addBankCardTv, allTv, arrowIv, bankCardBgView, bankCardIconIv,
          bankCardTailNumTv, confirmTv, errorTv, hasCardLayout, hintTv, historyTv, line,
          moneyIconIv, noCardLayout, titleBarInclude, withdrawBgView, withdrawMoneyEt,
          withdrawMoneyHintTv);
    }
    // Example: if the first ten views resolve but R.id.error_tv does not, id still holds that
    // value and the exception message names the error_tv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
