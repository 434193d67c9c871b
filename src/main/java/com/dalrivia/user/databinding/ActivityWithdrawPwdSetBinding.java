/*
 * Holds typed references to the five views of the activity_withdraw_pwd_set layout under a
 * ConstraintLayout root. Either inflate overload produces the view tree and hands it to bind. bind
 * checks the views in declaration order and builds the binding only when none is missing;
 * otherwise it throws, naming the first absent id. The view with id set_pwd_code_view must be the
 * app's VerificationCode2View class.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.VerificationCode2View;

public final class ActivityWithdrawPwdSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final NoPaddingTextView marketNameTv;

  @NonNull
  public final TextView sendCodeHintTv;

  /**
   * Must be a VerificationCode2View or a subclass; any other view class under set_pwd_code_view
   * makes bind fail with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final VerificationCode2View setPwdCodeView;

  @NonNull
  public final NoPaddingTextView setWithdrawPwdHintTv;

  private ActivityWithdrawPwdSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmTv, @NonNull NoPaddingTextView marketNameTv,
      @NonNull TextView sendCodeHintTv, @NonNull VerificationCode2View setPwdCodeView,
      @NonNull NoPaddingTextView setWithdrawPwdHintTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.marketNameTv = marketNameTv;
    this.sendCodeHintTv = sendCodeHintTv;
    this.setPwdCodeView = setPwdCodeView;
    this.setWithdrawPwdHintTv = setWithdrawPwdHintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent: the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given; the
    // parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_withdraw_pwd_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawPwdSetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.market_name_tv;
      NoPaddingTextView marketNameTv = ViewBindings.findChildViewById(rootView, id);
      if (marketNameTv == null) {
        break missingId;
      }

      id = R.id.send_code_hint_tv;
      TextView sendCodeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeHintTv == null) {
        break missingId;
      }

      id = R.id.set_pwd_code_view;
      VerificationCode2View setPwdCodeView = ViewBindings.findChildViewById(rootView, id);
      if (setPwdCodeView == null) {
        break missingId;
      }

      id = R.id.set_withdraw_pwd_hint_tv;
      NoPaddingTextView setWithdrawPwdHintTv = ViewBindings.findChildViewById(rootView, id);
      if (setWithdrawPwdHintTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout.
      return new ActivityWithdrawPwdSetBinding((ConstraintLayout) rootView, confirmTv,
          marketNameTv, sendCodeHintTv, setPwdCodeView, setWithdrawPwdHintTv);
    }
    // Example: with confirm_tv and market_name_tv present but send_code_hint_tv absent, id is
    // R.id.send_code_hint_tv, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
