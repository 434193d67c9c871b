/*
 * Gives typed access to the withdraw review screen's views. Either inflate overload loads
 * activity_withdraw_review and passes the resulting root to bind. bind looks up seven child views
 * by id and passes them, with the root cast to NestedScrollView, to the private constructor. bind
 * is the only way to build an instance and it rejects any missing view, so every public field is
 * non-null once a binding exists.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.home.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class ActivityWithdrawReviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final NoPaddingTextView bankNameTv;

  @NonNull
  public final NoPaddingTextView bankNumTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View reviewingBgView;

  @NonNull
  public final View splineBgView;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final TextView withdrawMoneyTv;

  private ActivityWithdrawReviewBinding(@NonNull NestedScrollView root,
      @NonNull NoPaddingTextView bankNameTv, @NonNull NoPaddingTextView bankNumTv,
      @NonNull RecyclerView recyclerView, @NonNull View reviewingBgView,
      @NonNull View splineBgView, @NonNull TitleRelative titleBarInclude,
      @NonNull TextView withdrawMoneyTv) {
    this.root = root;
    this.bankNameTv = bankNameTv;
    this.bankNumTv = bankNumTv;
    this.recyclerView = recyclerView;
    this.reviewingBgView = reviewingBgView;
    this.splineBgView = splineBgView;
    this.titleBarInclude = titleBarInclude;
    this.withdrawMoneyTv = withdrawMoneyTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent and no layout params taken
    // from one; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would return the parent instead of
    // the inflated root when attaching; passing parent still lets the root get layout params from
    // it.
    View root = inflater.inflate(R.layout.activity_withdraw_review, parent, false);
    // Attaching requires a non-null parent; true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawReviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the shared error path; the return inside runs
    // only when all seven views were found.
    missingId: {
      id = R.id.bank_name_tv;
      NoPaddingTextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.bank_num_tv;
      NoPaddingTextView bankNumTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNumTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reviewing_bg_view;
      View reviewingBgView = ViewBindings.findChildViewById(rootView, id);
      if (reviewingBgView == null) {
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

      id = R.id.withdraw_money_tv;
      TextView withdrawMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyTv == null) {
        break missingId;
      }

      // The bound root must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return new ActivityWithdrawReviewBinding((NestedScrollView) rootView, bankNameTv, bankNumTv,
          recyclerView, reviewingBgView, splineBgView, titleBarInclude, withdrawMoneyTv);
    }
    // id still holds the first id that failed, so if only bank_num_tv were absent the message
    // would carry that resource's name; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
