/*
 * Binds the activity_choose_stall layout, whose root is a LinearLayout, to ten typed child views
 * including a SeatTable, a RecyclerView and the title bar. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each id in order and either constructs the
 * binding with all views found or throws at the first missing one, naming its resource.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.SeatTable;

/**
 * getRoot returns the LinearLayout type, narrowing the View that ViewBinding declares.
 */
public final class ActivityChooseStallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelStallNumLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView rulesText;

  /**
   * SeatTable comes from com.dalrivia.weight; bind requires the seatViewId view to be of that
   * class.
   */
  @NonNull
  public final SeatTable seatTable;

  @NonNull
  public final LinearLayout showStallNumGroup;

  @NonNull
  public final TextView showStallNumText;

  @NonNull
  public final TextView takePositionRecordText;

  /**
   * A RecyclerView displays nothing until an adapter and layout manager are set on it; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView timeProgressList;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TitleRelative titleBar;

  private ActivityChooseStallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelStallNumLayout, @NonNull TextView confirmText,
      @NonNull TextView rulesText, @NonNull SeatTable seatTable,
      @NonNull LinearLayout showStallNumGroup, @NonNull TextView showStallNumText,
      @NonNull TextView takePositionRecordText, @NonNull RecyclerView timeProgressList,
      @NonNull TextView timeText, @NonNull TitleRelative titleBar) {
    this.rootView = rootView;
    this.cancelStallNumLayout = cancelStallNumLayout;
    this.confirmText = confirmText;
    this.rulesText = rulesText;
    this.seatTable = seatTable;
    this.showStallNumGroup = showStallNumGroup;
    this.showStallNumText = showStallNumText;
    this.takePositionRecordText = takePositionRecordText;
    this.timeProgressList = timeProgressList;
    this.timeText = timeText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseStallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: null parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the LinearLayout root rather than parent; parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_choose_stall, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseStallBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the exception code, with id left at the failing
    // id.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the earliest one in this sequence.
      id = R.id.cancel_stall_num;
      LinearLayout cancelStallNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelStallNumLayout == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.rules_tv;
      TextView rulesText = ViewBindings.findChildViewById(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      id = R.id.seatViewId;
      SeatTable seatTable = ViewBindings.findChildViewById(rootView, id);
      if (seatTable == null) {
        break missingId;
      }

      id = R.id.show_stall_num_group;
      LinearLayout showStallNumGroup = ViewBindings.findChildViewById(rootView, id);
      if (showStallNumGroup == null) {
        break missingId;
      }

      id = R.id.show_stall_num_tv;
      TextView showStallNumText = ViewBindings.findChildViewById(rootView, id);
      if (showStallNumText == null) {
        break missingId;
      }

      id = R.id.take_position_record_tv;
      TextView takePositionRecordText = ViewBindings.findChildViewById(rootView, id);
      if (takePositionRecordText == null) {
        break missingId;
      }

      id = R.id.time_progress_rv;
      RecyclerView timeProgressList = ViewBindings.findChildViewById(rootView, id);
      if (timeProgressList == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; another type throws ClassCastException.
      return new ActivityChooseStallBinding((LinearLayout) rootView, cancelStallNumLayout,
          confirmText, rulesText, seatTable, showStallNumGroup, showStallNumText,
          takePositionRecordText, timeProgressList, timeText, titleBar);
    }
    // Example: if both timeTv and title_bar_include are missing, the break happens at timeTv, so
    // only timeTv's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
