/*
 * Binds the activity_pay_deposit layout's ten required child views to typed, final fields. inflate
 * creates the tree, optionally adds it to a parent, and calls bind. bind looks up each view by id
 * in field order. On the first missing id it stops and throws a NullPointerException naming that
 * id; otherwise it builds the instance. Callers then use getRoot() as the screen content and read
 * the fields.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class ActivityPayDepositBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final NoPaddingTextView depositTv;

  /**
   * Declared as TextView, so only TextView methods are reachable through this field; anything more
   * specific needs a cast by the caller.
   */
  @NonNull
  public final TextView inputMoneyEt;

  /**
   * Plain View fields such as this one and userInfoBgView expose only the base View API.
   */
  @NonNull
  public final View rechargeBgView;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final TextView userBalanceTv;

  /**
   * Declared as an ImageView, so the layout must put an ImageView or a subclass under
   * user_icon_tv, whatever its name suggests.
   */
  @NonNull
  public final ImageView userIconTv;

  @NonNull
  public final View userInfoBgView;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userTelTv;

  /**
   * Private; bind is the only caller and passes views already checked for null, which keeps every
   * public field non-null.
   */
  private ActivityPayDepositBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView confirmTv, @NonNull NoPaddingTextView depositTv,
      @NonNull TextView inputMoneyEt, @NonNull View rechargeBgView,
      @NonNull TitleRelative titleBarInclude, @NonNull TextView userBalanceTv,
      @NonNull ImageView userIconTv, @NonNull View userInfoBgView, @NonNull TextView userNameTv,
      @NonNull TextView userTelTv) {
    this.rootLayout = rootLayout;
    this.confirmTv = confirmTv;
    this.depositTv = depositTv;
    this.inputMoneyEt = inputMoneyEt;
    this.rechargeBgView = rechargeBgView;
    this.titleBarInclude = titleBarInclude;
    this.userBalanceTv = userBalanceTv;
    this.userIconTv = userIconTv;
    this.userInfoBgView = userInfoBgView;
    this.userNameTv = userNameTv;
    this.userTelTv = userTelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call and done through addView, so the same bind call
    // follows in both cases; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDepositBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order follows the fields, so confirm_tv is reported first when several views are
      // missing.
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.deposit_tv;
      NoPaddingTextView depositTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTv == null) {
        break missingId;
      }

      id = R.id.input_money_et;
      TextView inputMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (inputMoneyEt == null) {
        break missingId;
      }

      id = R.id.recharge_bg_view;
      View rechargeBgView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBgView == null) {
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

      id = R.id.user_tel_tv;
      TextView userTelTv = ViewBindings.findChildViewById(rootView, id);
      if (userTelTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityPayDepositBinding((ConstraintLayout) rootView, confirmTv, depositTv,
          inputMoneyEt, rechargeBgView, titleBarInclude, userBalanceTv, userIconTv, userInfoBgView,
          userNameTv, userTelTv);
    }
    // Reports the resource name of the failed lookup's id, for example a name ending in
    // id/user_tel_tv when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
