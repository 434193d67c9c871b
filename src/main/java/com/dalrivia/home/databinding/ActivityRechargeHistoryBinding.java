/*
 * Binds the recharge-history layout, whose root is a ConstraintLayout, to seven typed child
 * references. inflate loads the layout and always ends in bind. bind looks up each id in order and
 * builds the binding only if all seven are found. A missing id stops binding with an exception
 * naming it.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.home.R;
import com.dalrivia.weight.swiperefrehslayout.VpSwipeRefreshLayout;

public final class ActivityRechargeHistoryBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final CardView resetCv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final CardView selectDateCv;

  @NonNull
  public final TextView selectDateTv;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final RecyclerView withdrawHistoryRv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null.
   */
  private ActivityRechargeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull VpSwipeRefreshLayout refreshLayout, @NonNull CardView resetCv,
      @NonNull TextView resetTv, @NonNull CardView selectDateCv, @NonNull TextView selectDateTv,
      @NonNull TitleRelative titleBarInclude, @NonNull RecyclerView withdrawHistoryRv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.resetCv = resetCv;
    this.resetTv = resetTv;
    this.selectDateCv = selectDateCv;
    this.selectDateTv = selectDateTv;
    this.titleBarInclude = titleBarInclude;
    this.withdrawHistoryRv = withdrawHistoryRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved into params and the view stays
   * detached.
   */
  @NonNull
  public static ActivityRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout built from this layout, or the final cast fails.
   */
  @NonNull
  public static ActivityRechargeHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return, leaving id set to the lookup that failed. The fixed order means
    // only the first missing view is named.
    missingId: {
      id = R.id.refresh_layout;
      VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset_cv;
      CardView resetCv = ViewBindings.findChildViewById(rootView, id);
      if (resetCv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.select_date_cv;
      CardView selectDateCv = ViewBindings.findChildViewById(rootView, id);
      if (selectDateCv == null) {
        break missingId;
      }

      id = R.id.select_date_tv;
      TextView selectDateTv = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.withdraw_history_rv;
      RecyclerView withdrawHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawHistoryRv == null) {
        break missingId;
      }

      return new ActivityRechargeHistoryBinding((ConstraintLayout) rootView, refreshLayout, resetCv,
          resetTv, selectDateCv, selectDateTv, titleBarInclude, withdrawHistoryRv);
    }
    // Example: if reset_cv is found but reset_tv is not, id holds R.id.reset_tv, and its full
    // package:type/entry name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
