/*
 * Binds the stock_detail_item layout, a LinearLayout root with name, time and weight text views
 * and a RelativeLayout row. inflate builds the tree unattached, attaches it if asked, and passes
 * it to bind. bind finds the four views by id in a fixed order and throws for the first one
 * absent. Several field names differ from the layout ids they come from, so changes to the layout
 * must follow the ids used in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;

public final class StockDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * goodsNameText, goodsTimeText and goodsWeightText come from goos_name_tv, goos_time_tv and
   * goos_weight_tv, and rowLayout comes from rl, so renaming an id in the layout means changing
   * the matching lookup in bind.
   */
  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView goodsTimeText;

  @NonNull
  public final TextView goodsWeightText;

  @NonNull
  public final RelativeLayout rowLayout;

  private StockDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView goodsNameText,
      @NonNull TextView goodsTimeText, @NonNull TextView goodsWeightText,
      @NonNull RelativeLayout rowLayout) {
    this.rootView = rootView;
    this.goodsNameText = goodsNameText;
    this.goodsTimeText = goodsTimeText;
    this.goodsWeightText = goodsWeightText;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays unattached so the LinearLayout item root is returned; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.stock_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is name, time, weight, then rl; for example, a layout lacking both goos_time_tv
    // and rl reports goos_time_tv.
    missingId: {
      id = R.id.goos_name_tv;
      TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameText == null) {
        break missingId;
      }

      id = R.id.goos_time_tv;
      TextView goodsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (goodsTimeText == null) {
        break missingId;
      }

      id = R.id.goos_weight_tv;
      TextView goodsWeightText = ViewBindings.findChildViewById(rootView, id);
      if (goodsWeightText == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new StockDetailItemBinding((LinearLayout) rootView, goodsNameText, goodsTimeText,
          goodsWeightText, rowLayout);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
