/*
 * Binds the activity_pay_success layout, either inflated on its own or, as within
 * ActivityPayConfirmBinding, bound over an included subtree. Both inflate overloads end in bind,
 * which checks the two required children and throws when one is absent.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTv;

  /**
   * Same object as rootView: bind does not look it up but casts the root, so both fields refer to
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NoPaddingTextView successTv;

  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmTv,
      @NonNull ConstraintLayout rootLayout, @NonNull NoPaddingTextView successTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.rootLayout = rootLayout;
    this.successTv = successTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException after confirm_tv is found but before success_tv is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.success_tv;
      NoPaddingTextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView and the public rootLayout field.
      return new ActivityPaySuccessBinding(rootLayout, confirmTv, rootLayout, successTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
