/*
 * Inflates the activity_replace_car_history layout and holds typed references to three of its
 * children: a RecyclerView, a SwipeRefreshLayout and a title bar. Both inflate overloads end in
 * bind. bind finds each view by id under the root and passes them to the private constructor, so
 * an instance exists only with all three fields set.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout;

public final class ActivityReplaceCarHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleRelative titleBar;

  private ActivityReplaceCarHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyRv, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TitleRelative titleBar) {
    this.rootView = rootView;
    this.historyRv = historyRv;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceCarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceCarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. With true it would return the parent, and
    // bind would then search and cast the wrong view. A non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_replace_car_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceCarHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Suppose history_rv is found but refresh_layout is not. Then id holds refresh_layout's id
    // when the block is left, the message ends with id/refresh_layout, and title_bar_include is
    // never checked.
    missingId: {
      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityReplaceCarHistoryBinding((ConstraintLayout) rootView, historyRv,
          refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
