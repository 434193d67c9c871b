/*
 * Holds typed references to the clock_in_item_layout views: a LinearLayout root containing a
 * ConstraintLayout and two TextViews with ids item_day_tv and item_status_tv. inflate builds the
 * tree and optionally adds it to a parent. bind then finds the three views under the root and
 * throws with the resource name of the first one missing.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;

public final class ClockInItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout found by id below the LinearLayout root, so it is a separate view from the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clockInItemLayout;

  @NonNull
  public final TextView itemDayTv;

  @NonNull
  public final TextView itemStatusTv;

  private ClockInItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clockInItemLayout, @NonNull TextView itemDayTv,
      @NonNull TextView itemStatusTv) {
    this.rootView = rootView;
    this.clockInItemLayout = clockInItemLayout;
    this.itemDayTv = itemDayTv;
    this.itemStatusTv = itemStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout parameters from that parent
    // without adding it; passing true adds it right after inflation.
    View root = inflater.inflate(R.layout.clock_in_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.clock_in_item_layout;
      ConstraintLayout clockInItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockInItemLayout == null) {
        break missingId;
      }

      id = R.id.item_day_tv;
      TextView itemDayTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDayTv == null) {
        break missingId;
      }

      id = R.id.item_status_tv;
      TextView itemStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusTv == null) {
        break missingId;
      }

      // Reached only when all three views are found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ClockInItemLayoutBinding((LinearLayout) rootView, clockInItemLayout, itemDayTv,
          itemStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
