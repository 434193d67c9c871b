/*
 * Wraps the views of the activity_take_position_record layout in one holder, so callers reach the
 * record list, the refresh layout, the start date, end date and reset text views and the title bar
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind, which finds each required child by id and then calls the private constructor. A
 * missing view makes bind throw, so a returned holder always has every field set.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.swiperefrehslayout.VpSwipeRefreshLayout;

/**
 * Only bind creates instances, and only after every lookup has returned a view, so each public
 * field is non-null for the lifetime of the holder.
 */
public final class ActivityTakePositionRecordBinding implements ViewBinding {

  /**
   * The top of the inflated tree; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView selectEndDateTv;

  @NonNull
  public final TextView selectStartDateTv;

  @NonNull
  public final TitleRelative titleBarInclude;

  private ActivityTakePositionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recordRv, @NonNull VpSwipeRefreshLayout refreshLayout,
      @NonNull TextView resetTv, @NonNull TextView selectEndDateTv,
      @NonNull TextView selectStartDateTv, @NonNull TitleRelative titleBarInclude) {
    this.rootView = rootView;
    this.recordRv = recordRv;
    this.refreshLayout = refreshLayout;
    this.resetTv = resetTv;
    this.selectEndDateTv = selectEndDateTv;
    this.selectStartDateTv = selectStartDateTv;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePositionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout_ attributes of the root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePositionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by addView instead. When attachToParent is true, parent must be non-null, or addView is
    // called on null.
    View root = inflater.inflate(R.layout.activity_take_position_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePositionRecordBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a failed lookup breaks out of the
    // block, the code below can name the exact view that was missing.
    int id;
    // The lookups run in a fixed order and the first null ends the block. For example, if
    // refresh_layout is absent, id still equals R.id.refresh_layout, and the later lookups never
    // run.
    missingId: {
      id = R.id.record_rv;
      RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
      if (recordRv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.select_end_date_tv;
      TextView selectEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (selectEndDateTv == null) {
        break missingId;
      }

      id = R.id.select_start_date_tv;
      TextView selectStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (selectStartDateTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTakePositionRecordBinding((ConstraintLayout) rootView, recordRv,
          refreshLayout, resetTv, selectEndDateTv, selectStartDateTv, titleBarInclude);
    }
    // getResourceName turns the numeric id into its readable resource name, so a layout mismatch
    // fails at once with a named view instead of a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
