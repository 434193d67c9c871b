/*
 * Binds the withdraw history screen layout, whose root is a ConstraintLayout, to seven typed
 * views: a refresh layout, two card views each with a text, the title bar and a RecyclerView.
 * inflate creates the view tree and passes its root to bind. bind checks each id in turn and
 * returns the holder only when all seven resolve. A missing id ends the sequence with a
 * NullPointerException carrying its resource name.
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

public final class ActivityWithdrawHistoryBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other screen bindings here, this root is a
   * ConstraintLayout, and bind casts to it.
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

  private ActivityWithdrawHistoryBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_withdraw_history, parent, false);
    if (attachToParent) {
      // Only for attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawHistoryBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was looked up last for the error message.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      // A view with this id but of a different class throws ClassCastException on assignment
      // rather than taking the missing-id path.
      VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset_cv;
      // The card and its text are separate fields both found from the root; a view nested inside
      // another is still found, since the search covers the descendants of rootView.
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

      // Requires the root to be a ConstraintLayout; another root class throws ClassCastException.
      return new ActivityWithdrawHistoryBinding((ConstraintLayout) rootView, refreshLayout, resetCv,
          resetTv, selectDateCv, selectDateTv, titleBarInclude, withdrawHistoryRv);
    }
    // Example: if refresh_layout and reset_cv resolve but reset_tv does not, id holds
    // R.id.reset_tv and the message names that resource; select_date_cv and later ids are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
