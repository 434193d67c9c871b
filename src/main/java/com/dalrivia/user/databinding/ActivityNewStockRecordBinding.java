/*
 * Binds the views of the activity_new_stock_record layout to typed, final fields so callers can
 * reach them without their own lookups. The static inflate methods build the view tree, and bind
 * then resolves all 22 required child views by id. If any one is missing, bind throws a
 * NullPointerException naming it. Callers normally call inflate (or bind on an already inflated
 * view), pass getRoot() to the screen, and then read the public fields. Each instance only holds
 * references and keeps no other state.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.swiperefrehslayout.VpSwipeRefreshLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityNewStockRecordBinding implements ViewBinding {
  /**
   * The inflated layout root itself, cast to LinearLayout in bind; a layout whose top element is
   * another class makes that cast throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView allCountRv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final RelativeLayout detailTitleRl;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView goosNameTv;

  @NonNull
  public final TextView goosTimeTv;

  @NonNull
  public final TextView goosWeightTv;

  /**
   * Chart view from the MPAndroidChart library, typed as LineChart; pieChart below is the same
   * library's PieChart.
   */
  @NonNull
  public final LineChart lineChat;

  @NonNull
  public final RelativeLayout movementsRl;

  @NonNull
  public final TextView movementsTv;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView speciesRv;

  @NonNull
  public final TextView stockMovementsTipTv;

  @NonNull
  public final TextView stockSwitchTv;

  @NonNull
  public final TextView stockWeightTipTv;

  @NonNull
  public final TextView stockWeightTv;

  /**
   * Resolved under the id title_bar_include and typed as TitleRelative, so the element carrying
   * that id in the layout must be a TitleRelative or a subclass.
   */
  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final LinearLayout topRl;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private ActivityNewStockRecordBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView allCountRv, @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout detailLl, @NonNull RelativeLayout detailTitleRl,
      @NonNull TextView detailTv, @NonNull TextView emptyTv, @NonNull TextView goosNameTv,
      @NonNull TextView goosTimeTv, @NonNull TextView goosWeightTv, @NonNull LineChart lineChat,
      @NonNull RelativeLayout movementsRl, @NonNull TextView movementsTv,
      @NonNull PieChart pieChart, @NonNull RecyclerView recordRv,
      @NonNull VpSwipeRefreshLayout refreshLayout, @NonNull RecyclerView speciesRv,
      @NonNull TextView stockMovementsTipTv, @NonNull TextView stockSwitchTv,
      @NonNull TextView stockWeightTipTv, @NonNull TextView stockWeightTv,
      @NonNull TitleRelative titleBarInclude, @NonNull LinearLayout topRl) {
    this.rootLayout = rootLayout;
    this.allCountRv = allCountRv;
    this.bottomLl = bottomLl;
    this.detailLl = detailLl;
    this.detailTitleRl = detailTitleRl;
    this.detailTv = detailTv;
    this.emptyTv = emptyTv;
    this.goosNameTv = goosNameTv;
    this.goosTimeTv = goosTimeTv;
    this.goosWeightTv = goosWeightTv;
    this.lineChat = lineChat;
    this.movementsRl = movementsRl;
    this.movementsTv = movementsTv;
    this.pieChart = pieChart;
    this.recordRv = recordRv;
    this.refreshLayout = refreshLayout;
    this.speciesRv = speciesRv;
    this.stockMovementsTipTv = stockMovementsTipTv;
    this.stockSwitchTv = stockSwitchTv;
    this.stockWeightTipTv = stockWeightTipTv;
    this.stockWeightTv = stockWeightTv;
    this.titleBarInclude = titleBarInclude;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNewStockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without a parent to generate its
    // layout params from; the caller attaches it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewStockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the root by hand if asked. The parent
    // still lets the inflater build layout params for the root. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_stock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Field lookup is shared with bind, so both entry points apply the same checks for missing
    // views.
    return bind(root);
  }

  @NonNull
  public static ActivityNewStockRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block's only normal exit is the return at its end; any break skips straight to
    // the error path after it.
    missingId: {
      // The lookups run in field order, so when several views are missing the first one in this
      // order is reported. For example, if both all_count_rv and top_rl are absent, the message
      // names all_count_rv.
      id = R.id.all_count_rv;
      // findChildViewById searches rootView's descendants, and its generic result is assigned to
      // the declared type. A view of a different class under this id throws ClassCastException
      // here rather than returning null.
      RecyclerView allCountRv = ViewBindings.findChildViewById(rootView, id);
      if (allCountRv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.detail_ll;
      LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.detail_title_rl;
      RelativeLayout detailTitleRl = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleRl == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.goos_name_tv;
      TextView goosNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goosNameTv == null) {
        break missingId;
      }

      id = R.id.goos_time_tv;
      TextView goosTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (goosTimeTv == null) {
        break missingId;
      }

      id = R.id.goos_weight_tv;
      TextView goosWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (goosWeightTv == null) {
        break missingId;
      }

      id = R.id.line_chat;
      LineChart lineChat = ViewBindings.findChildViewById(rootView, id);
      if (lineChat == null) {
        break missingId;
      }

      id = R.id.movements_rl;
      RelativeLayout movementsRl = ViewBindings.findChildViewById(rootView, id);
      if (movementsRl == null) {
        break missingId;
      }

      id = R.id.movements_tv;
      TextView movementsTv = ViewBindings.findChildViewById(rootView, id);
      if (movementsTv == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.record_rv;
      RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
      if (recordRv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Typed as VpSwipeRefreshLayout, while the parking-card binding types its own refresh_layout
      // as a different class, so each layout must hold the matching class under that shared id
      // name.
      VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.species_rv;
      RecyclerView speciesRv = ViewBindings.findChildViewById(rootView, id);
      if (speciesRv == null) {
        break missingId;
      }

      id = R.id.stock_movements_tip_tv;
      TextView stockMovementsTipTv = ViewBindings.findChildViewById(rootView, id);
      if (stockMovementsTipTv == null) {
        break missingId;
      }

      id = R.id.stock_switch_tv;
      TextView stockSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (stockSwitchTv == null) {
        break missingId;
      }

      id = R.id.stock_weight_tip_tv;
      TextView stockWeightTipTv = ViewBindings.findChildViewById(rootView, id);
      if (stockWeightTipTv == null) {
        break missingId;
      }

      id = R.id.stock_weight_tv;
      TextView stockWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (stockWeightTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.top_rl;
      LinearLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; rootView must be the LinearLayout this layout
      // declares at its top.
      return new ActivityNewStockRecordBinding((LinearLayout) rootView, allCountRv, bottomLl,
          detailLl, detailTitleRl, detailTv, emptyTv, goosNameTv, goosTimeTv, goosWeightTv,
          lineChat, movementsRl, movementsTv, pieChart, recordRv, refreshLayout, speciesRv,
          stockMovementsTipTv, stockSwitchTv, stockWeightTipTv, stockWeightTv, titleBarInclude,
          topRl);
    }
    // getResourceName gives the full name of the id, such as one ending in id/top_rl, so the
    // message points straight at the element to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
