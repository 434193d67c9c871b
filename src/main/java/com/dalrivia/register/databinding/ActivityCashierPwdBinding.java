/*
 * Binds the cashier-password layout. inflate builds the view tree, and bind looks up the four
 * required child views by id and passes them, with the ConstraintLayout root, to the private
 * constructor. Callers then use the public final fields instead of searching for views themselves.
 */
package com.dalrivia.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.register.R;
import com.dalrivia.weight.MediumTextView;
import com.dalrivia.weight.NoPaddingTextView;

public final class ActivityCashierPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoPaddingTextView cashierPwdTv;

  @NonNull
  public final MediumTextView confirmTv;

  @NonNull
  public final NoPaddingTextView marketNameTv;

  @NonNull
  public final EditText pwdSetEt;

  private ActivityCashierPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoPaddingTextView cashierPwdTv, @NonNull MediumTextView confirmTv,
      @NonNull NoPaddingTextView marketNameTv, @NonNull EditText pwdSetEt) {
    this.rootView = rootView;
    this.cashierPwdTv = cashierPwdTv;
    this.confirmTv = confirmTv;
    this.marketNameTv = marketNameTv;
    this.pwdSetEt = pwdSetEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's XML layout params against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved; attaching happens
    // below through addView. For that reason, attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_cashier_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a view is absent the break leaves id
    // naming that view for the error below.
    missingId: {
      id = R.id.cashier_pwd_tv;
      NoPaddingTextView cashierPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (cashierPwdTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      MediumTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.market_name_tv;
      NoPaddingTextView marketNameTv = ViewBindings.findChildViewById(rootView, id);
      if (marketNameTv == null) {
        break missingId;
      }

      id = R.id.pwd_set_et;
      EditText pwdSetEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdSetEt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityCashierPwdBinding((ConstraintLayout) rootView, cashierPwdTv, confirmTv,
          marketNameTv, pwdSetEt);
    }
    // getResourceName gives "package:type/entry", for example "com.dalrivia.register:id/confirm_tv"
    // when confirm_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
