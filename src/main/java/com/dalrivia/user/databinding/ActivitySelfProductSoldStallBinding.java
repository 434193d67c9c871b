/*
 * Inflates the activity_self_product_sold_stall layout, whose root is a LinearLayout, and binds
 * thirteen of its children into final public fields. These are three RecyclerViews, five text
 * views, two image views, two nested LinearLayouts and a title bar. inflate builds the tree and
 * hands its root to bind, which looks up each child by id and calls the private constructor only
 * when all thirteen are found. The fields then give direct, typed access with no further lookups.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;

public final class ActivitySelfProductSoldStallBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelStallNum;

  @NonNull
  public final ImageView closeStallListIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView moreDataIv;

  @NonNull
  public final TextView rulesTv;

  @NonNull
  public final LinearLayout showStallNumGroup;

  @NonNull
  public final TextView showStallNumTv;

  @NonNull
  public final RecyclerView stallListRv;

  @NonNull
  public final RecyclerView stallSelectedStatusListRv;

  @NonNull
  public final TextView takePositionRecordTv;

  @NonNull
  public final RecyclerView timeProgressRv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleRelative titleBar;

  private ActivitySelfProductSoldStallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelStallNum, @NonNull ImageView closeStallListIv,
      @NonNull TextView confirmTv, @NonNull ImageView moreDataIv, @NonNull TextView rulesTv,
      @NonNull LinearLayout showStallNumGroup, @NonNull TextView showStallNumTv,
      @NonNull RecyclerView stallListRv, @NonNull RecyclerView stallSelectedStatusListRv,
      @NonNull TextView takePositionRecordTv, @NonNull RecyclerView timeProgressRv,
      @NonNull TextView timeTv, @NonNull TitleRelative titleBar) {
    this.rootView = rootView;
    this.cancelStallNum = cancelStallNum;
    this.closeStallListIv = closeStallListIv;
    this.confirmTv = confirmTv;
    this.moreDataIv = moreDataIv;
    this.rulesTv = rulesTv;
    this.showStallNumGroup = showStallNumGroup;
    this.showStallNumTv = showStallNumTv;
    this.stallListRv = stallListRv;
    this.stallSelectedStatusListRv = stallSelectedStatusListRv;
    this.takePositionRecordTv = takePositionRecordTv;
    this.timeProgressRv = timeProgressRv;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfProductSoldStallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfProductSoldStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root. If it were true, the inflater
    // would return the parent, and the LinearLayout cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_self_product_sold_stall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfProductSoldStallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // The thirteen lookups run in field order and leave the block at the first null, with id
    // holding that lookup's id. With cancel_stall_num present but close_stall_list_iv absent, the
    // error names close_stall_list_iv and no later id is tried.
    missingId: {
      id = R.id.cancel_stall_num;
      // cancelStallNum is typed LinearLayout, so the lookup is cast on assignment. A view of
      // another class at this id throws ClassCastException instead of the missing-view error.
      LinearLayout cancelStallNum = ViewBindings.findChildViewById(rootView, id);
      if (cancelStallNum == null) {
        break missingId;
      }

      id = R.id.close_stall_list_iv;
      ImageView closeStallListIv = ViewBindings.findChildViewById(rootView, id);
      if (closeStallListIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.more_data_iv;
      ImageView moreDataIv = ViewBindings.findChildViewById(rootView, id);
      if (moreDataIv == null) {
        break missingId;
      }

      id = R.id.rules_tv;
      TextView rulesTv = ViewBindings.findChildViewById(rootView, id);
      if (rulesTv == null) {
        break missingId;
      }

      id = R.id.show_stall_num_group;
      LinearLayout showStallNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (showStallNumGroup == null) {
        break missingId;
      }

      id = R.id.show_stall_num_tv;
      TextView showStallNumTv = ViewBindings.findChildViewById(rootView, id);
      if (showStallNumTv == null) {
        break missingId;
      }

      id = R.id.stall_list_rv;
      RecyclerView stallListRv = ViewBindings.findChildViewById(rootView, id);
      if (stallListRv == null) {
        break missingId;
      }

      id = R.id.stall_selected_status_list_rv;
      RecyclerView stallSelectedStatusListRv = ViewBindings.findChildViewById(rootView, id);
      if (stallSelectedStatusListRv == null) {
        break missingId;
      }

      id = R.id.take_position_record_tv;
      TextView takePositionRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (takePositionRecordTv == null) {
        break missingId;
      }

      id = R.id.time_progress_rv;
      RecyclerView timeProgressRv = ViewBindings.findChildViewById(rootView, id);
      if (timeProgressRv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root, matching getRoot's return type. A root view of
      // another class fails here with ClassCastException once every lookup has succeeded.
      return new ActivitySelfProductSoldStallBinding((LinearLayout) rootView, cancelStallNum,
          closeStallListIv, confirmTv, moreDataIv, rulesTv, showStallNumGroup, showStallNumTv,
          stallListRv, stallSelectedStatusListRv, takePositionRecordTv, timeProgressRv, timeTv,
          titleBar);
    }
    // The resource name comes from the root's Resources, so the message carries the full
    // package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
