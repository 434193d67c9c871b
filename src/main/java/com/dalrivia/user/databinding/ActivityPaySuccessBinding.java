/*
 * Binds R.layout.activity_pay_success, whose root is itself the success_layout view.
 * ActivityPayParkingBinding.bind also runs this class's bind on its pay_success_include child, so
 * the checks here apply to that included copy too. Only confirm_tv and success_tv are looked up;
 * the root is taken directly.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTv;

  /**
   * The same object as the root, so successLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final NoPaddingTextView successTv;

  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmTv, @NonNull ConstraintLayout successLayout,
      @NonNull NoPaddingTextView successTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.successLayout = successLayout;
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
    // false makes inflate return this layout's root; attaching to parent, which must then be
    // non-null, is done by hand.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Only two lookups can fail, so the message names either confirm_tv or success_tv.
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // Taken by cast instead of lookup because findChildViewById searches only below rootView and
      // would never return the root itself.
      ConstraintLayout successLayout = (ConstraintLayout) rootView;

      id = R.id.success_tv;
      NoPaddingTextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the same object as successLayout.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, confirmTv, successLayout,
          successTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
