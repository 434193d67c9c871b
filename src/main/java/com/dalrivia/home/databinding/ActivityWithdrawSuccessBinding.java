/*
 * Gives typed access to the withdraw success screen's views. An inflate overload loads
 * activity_withdraw_success and passes its root to bind, which finds five child views by id and,
 * with the root cast to ConstraintLayout, hands them to the private constructor. Any missing view
 * stops binding with an error naming its id, so a returned instance always has all fields set.
 */
package com.dalrivia.home.databinding;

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
import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView completeTv;

  @NonNull
  public final NoPaddingTextView moneyUnitTv;

  @NonNull
  public final NoPaddingTextView moneyValueTv;

  @NonNull
  public final ImageView successIconIv;

  @NonNull
  public final TitleRelative titleBarInclude;

  private ActivityWithdrawSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull TextView completeTv, @NonNull NoPaddingTextView moneyUnitTv,
      @NonNull NoPaddingTextView moneyValueTv, @NonNull ImageView successIconIv,
      @NonNull TitleRelative titleBarInclude) {
    this.root = root;
    this.completeTv = completeTv;
    this.moneyUnitTv = moneyUnitTv;
    this.moneyValueTv = moneyValueTv;
    this.successIconIv = successIconIv;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since attaching would make it return the parent; addView below
    // does the attaching so the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.activity_withdraw_success, parent, false);
    // A true attachToParent needs a non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Lookups run in declaration order, and the first null breaks here to the error path, leaving
    // id set to that view's id.
    missingId: {
      id = R.id.complete_tv;
      TextView completeTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTv == null) {
        break missingId;
      }

      id = R.id.money_unit_tv;
      NoPaddingTextView moneyUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnitTv == null) {
        break missingId;
      }

      id = R.id.money_value_tv;
      NoPaddingTextView moneyValueTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyValueTv == null) {
        break missingId;
      }

      id = R.id.success_icon_iv;
      ImageView successIconIv = ViewBindings.findChildViewById(rootView, id);
      if (successIconIv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new ActivityWithdrawSuccessBinding((ConstraintLayout) rootView, completeTv,
          moneyUnitTv, moneyValueTv, successIconIv, titleBarInclude);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
