/*
 * Binds the recharge layout, whose root is a ConstraintLayout, to fourteen typed child references.
 * inflate loads the layout and passes the tree to bind. bind resolves each id in a fixed order and
 * constructs the binding only when every view is present. The declared types come from the
 * lookups, not from the id names: userIconTv is an ImageView, moneyIconIv is an RmbBoldTextView,
 * and lineView and userInfoBgView are plain Views. Changing a view's class in the layout means
 * changing the matching field, parameter and local here together.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, typed as ConstraintLayout rather than as the
   * interface's View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final MoneyEditText inputMoneyEt;

  @NonNull
  public final TextView labelTv;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup. userInfoBgView
   * works the same way.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RmbBoldTextView moneyIconIv;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final NoPaddingTextView payMoneyTv;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final TextView userBalanceTv;

  @NonNull
  public final ImageView userIconTv;

  @NonNull
  public final View userInfoBgView;

  @NonNull
  public final TextView userNameTv;

  /**
   * Only bind calls this, once all fourteen lookups have returned a view, so every field is
   * non-null.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmTv,
      @NonNull TextView hintTv, @NonNull TextView historyTv, @NonNull MoneyEditText inputMoneyEt,
      @NonNull TextView labelTv, @NonNull View lineView, @NonNull RmbBoldTextView moneyIconIv,
      @NonNull RelativeLayout moneyLayout, @NonNull NoPaddingTextView payMoneyTv,
      @NonNull TitleRelative titleBarInclude, @NonNull TextView userBalanceTv,
      @NonNull ImageView userIconTv, @NonNull View userInfoBgView, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.hintTv = hintTv;
    this.historyTv = historyTv;
    this.inputMoneyEt = inputMoneyEt;
    this.labelTv = labelTv;
    this.lineView = lineView;
    this.moneyIconIv = moneyIconIv;
    this.moneyLayout = moneyLayout;
    this.payMoneyTv = payMoneyTv;
    this.titleBarInclude = titleBarInclude;
    this.userBalanceTv = userBalanceTv;
    this.userIconTv = userIconTv;
    this.userInfoBgView = userInfoBgView;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root loses its layout attributes and the view is left detached
   * for the caller to place.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it. Passing
   * parent to the inflater lets it build layout params of the parent's type even though it does
   * not attach.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout built from this layout, or the cast in the final return
   * fails.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labelled block with id still set to the failed lookup, skipping the
    // return. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.history_tv;
      TextView historyTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTv == null) {
        break missingId;
      }

      id = R.id.input_money_et;
      MoneyEditText inputMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (inputMoneyEt == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.money_icon_iv;
      RmbBoldTextView moneyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (moneyIconIv == null) {
        break missingId;
      }

      // The id and field both use the camel-case name, unlike the snake_case ids around it. The
      // lookup itself is the same.
      id = R.id.moneyLayout;
      RelativeLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.pay_money_tv;
      NoPaddingTextView payMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.user_balance_tv;
      TextView userBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (userBalanceTv == null) {
        break missingId;
      }

      id = R.id.user_icon_tv;
      ImageView userIconTv = ViewBindings.findChildViewById(rootView, id);
      if (userIconTv == null) {
        break missingId;
      }

      id = R.id.user_info_bg_view;
      View userInfoBgView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBgView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded. The cast here is what fixes the root's type
      // to ConstraintLayout.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, confirmTv, hintTv,
          historyTv, inputMoneyEt, labelTv, lineView, moneyIconIv, moneyLayout, payMoneyTv,
          titleBarInclude, userBalanceTv, userIconTv, userInfoBgView, userNameTv);
    }
    // Example: if confirm_tv is found but hint_tv is not, id holds R.id.hint_tv, and its full
    // package:type/entry name is resolved for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
