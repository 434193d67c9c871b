/*
 * Binds the activity_review_start layout, a LinearLayout root exposing eighteen views and
 * includes. Among them are several texts, layout sections, a VpSwipeRefreshLayout, a TitleRelative
 * toolbar and two banner includes. Either inflate overload creates the tree and ends in bind,
 * which walks the ids in a fixed order and returns only when all are present. topBannerLayout and
 * bottomBannerLayout are both bound through IncludeBannerLayoutBinding, giving two separate nested
 * bindings of the same shape, each over its own subtree.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.mitetix.merchant.R;
import com.dalrivia.weight.swiperefrehslayout.VpSwipeRefreshLayout;

public final class ActivityReviewStartBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to LinearLayout only when constructing, after
   * every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againReviewTv;

  /**
   * Nested binding over the bottomBannerLayout include; it is a different instance from
   * topBannerLayout even though both use IncludeBannerLayoutBinding.
   */
  @NonNull
  public final IncludeBannerLayoutBinding bottomBannerLayout;

  @NonNull
  public final LinearLayout commitResultLayout;

  @NonNull
  public final TextView failTitleTv;

  @NonNull
  public final ImageView ivFailure;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout problemLayout;

  @NonNull
  public final TextView problemTitleTv;

  @NonNull
  public final TextView reasonTv;

  /**
   * Held as its concrete VpSwipeRefreshLayout type, so code using it can call that class's own
   * methods without casting.
   */
  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout reviewFailureLayout;

  @NonNull
  public final TextView reviewRegisterTv;

  @NonNull
  public final TextView reviewingTimeTv;

  @NonNull
  public final TextView reviewingTv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * A TitleRelative view itself, not a nested binding like the two banners, so bind checks only
   * that it exists.
   */
  @NonNull
  public final TitleRelative toolbar;

  @NonNull
  public final IncludeBannerLayoutBinding topBannerLayout;

  /**
   * Private; only bind calls it, with every argument already checked for null.
   */
  private ActivityReviewStartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView againReviewTv, @NonNull IncludeBannerLayoutBinding bottomBannerLayout,
      @NonNull LinearLayout commitResultLayout, @NonNull TextView failTitleTv,
      @NonNull ImageView ivFailure, @NonNull TextView locationTv,
      @NonNull LinearLayout problemLayout, @NonNull TextView problemTitleTv,
      @NonNull TextView reasonTv, @NonNull VpSwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout reviewFailureLayout, @NonNull TextView reviewRegisterTv,
      @NonNull TextView reviewingTimeTv, @NonNull TextView reviewingTv,
      @NonNull ImageView settingIv, @NonNull LinearLayout statusLayout,
      @NonNull TitleRelative toolbar, @NonNull IncludeBannerLayoutBinding topBannerLayout) {
    this.rootView = rootView;
    this.againReviewTv = againReviewTv;
    this.bottomBannerLayout = bottomBannerLayout;
    this.commitResultLayout = commitResultLayout;
    this.failTitleTv = failTitleTv;
    this.ivFailure = ivFailure;
    this.locationTv = locationTv;
    this.problemLayout = problemLayout;
    this.problemTitleTv = problemTitleTv;
    this.reasonTv = reasonTv;
    this.refreshLayout = refreshLayout;
    this.reviewFailureLayout = reviewFailureLayout;
    this.reviewRegisterTv = reviewRegisterTv;
    this.reviewingTimeTv = reviewingTimeTv;
    this.reviewingTv = reviewingTv;
    this.settingIv = settingIv;
    this.statusLayout = statusLayout;
    this.toolbar = toolbar;
    this.topBannerLayout = topBannerLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only builds layout params; attaching is manual, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_review_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewStartBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Ids are checked in the order written, from again_review_tv to topBannerLayout. Because id is
    // updated before each lookup, the exception names exactly the first absent one. For example,
    // with location_tv and status_layout both missing, the message names location_tv and
    // status_layout is never searched.
    missingId: {
      id = R.id.again_review_tv;
      TextView againReviewTv = ViewBindings.findChildViewById(rootView, id);
      if (againReviewTv == null) {
        break missingId;
      }

      id = R.id.bottomBannerLayout;
      View bottomBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerLayout == null) {
        break missingId;
      }
      // The bottom banner is bound as soon as its root is found, well before the top banner, so a
      // fault inside it is reported ahead of any later missing id.
      IncludeBannerLayoutBinding binding_bottomBannerLayout = IncludeBannerLayoutBinding.bind(bottomBannerLayout);

      id = R.id.commitResultLayout;
      LinearLayout commitResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (commitResultLayout == null) {
        break missingId;
      }

      id = R.id.fail_title_tv;
      TextView failTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (failTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_failure;
      ImageView ivFailure = ViewBindings.findChildViewById(rootView, id);
      if (ivFailure == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.problem_layout;
      LinearLayout problemLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemLayout == null) {
        break missingId;
      }

      id = R.id.problem_title_tv;
      TextView problemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (problemTitleTv == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The lookup's result is cast to the declared type on assignment, so a view under
      // refresh_layout of another class fails with ClassCastException rather than the missing-id
      // error.
      VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.review_failure_layout;
      RelativeLayout reviewFailureLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewFailureLayout == null) {
        break missingId;
      }

      id = R.id.review_register_tv;
      TextView reviewRegisterTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewRegisterTv == null) {
        break missingId;
      }

      id = R.id.reviewing_time_tv;
      TextView reviewingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewingTimeTv == null) {
        break missingId;
      }

      id = R.id.reviewing_tv;
      TextView reviewingTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewingTv == null) {
        break missingId;
      }

      id = R.id.setting_iv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same rule as the other typed lookups: the view under this id must be a TitleRelative or
      // assignment throws ClassCastException.
      TitleRelative toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBannerLayout;
      View topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }
      // The top banner is bound last, from its own subtree, so its IncludeBannerLayoutBinding
      // refers to different views than binding_bottomBannerLayout.
      IncludeBannerLayoutBinding binding_topBannerLayout = IncludeBannerLayoutBinding.bind(topBannerLayout);

      // All eighteen references are known to be non-null here; the root cast is the last step that
      // can still fail.
      return new ActivityReviewStartBinding((LinearLayout) rootView, againReviewTv,
          binding_bottomBannerLayout, commitResultLayout, failTitleTv, ivFailure, locationTv,
          problemLayout, problemTitleTv, reasonTv, refreshLayout, reviewFailureLayout,
          reviewRegisterTv, reviewingTimeTv, reviewingTv, settingIv, statusLayout, toolbar,
          binding_topBannerLayout);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
