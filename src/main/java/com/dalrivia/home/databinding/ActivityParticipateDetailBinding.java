/*
 * Holds the three required views of the activity_participate_detail layout, a RecyclerView, a
 * swipe refresh container and a title bar, under a LinearLayout root. inflate reads the layout and
 * passes its root to bind. bind checks participate_rv, refresh_layout and title_bar_include in
 * that order and throws, naming the first one absent.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.home.R;
import com.dalrivia.weight.swiperefrehslayout.VpSwipeRefreshLayout;

public final class ActivityParticipateDetailBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the other bindings here, because bind
   * casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView participateRv;

  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleRelative titleBarInclude;

  private ActivityParticipateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView participateRv, @NonNull VpSwipeRefreshLayout refreshLayout,
      @NonNull TitleRelative titleBarInclude) {
    this.rootView = rootView;
    this.participateRv = participateRv;
    this.refreshLayout = refreshLayout;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParticipateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParticipateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_participate_detail, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParticipateDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.participate_rv;
      RecyclerView participateRv = ViewBindings.findChildViewById(rootView, id);
      if (participateRv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      // If all three lookups succeed but the root is not a LinearLayout, this cast throws
      // ClassCastException instead of the missing-view message.
      return new ActivityParticipateDetailBinding((LinearLayout) rootView, participateRv,
          refreshLayout, titleBarInclude);
    }
    // getResourceName turns the failed id back into its full name, for example
    // com.dalrivia.home:id/participate_rv, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
